/*
 * Declares a root activity that adds nothing to TiRootActivity's inherited behaviour.
 */
package net.brivirel.infitwo;

import org.appcelerator.titanium.TiRootActivity;

public final class Nfi2011Activity 
	extends TiRootActivity
{
}
