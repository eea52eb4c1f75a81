/*
 * Empty TiStylesheet subclass that the application creates as its stylesheet.
 */
package net.brivirel.infitwo;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
	
	public ApplicationStylesheet()
	{
		super();
	}
	
}
