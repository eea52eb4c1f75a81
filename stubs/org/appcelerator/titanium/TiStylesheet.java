// Stand-in for the Titanium SDK, which no registry serves: the app's stylesheet holds no rules.
package org.appcelerator.titanium;

public class TiStylesheet
{
}
