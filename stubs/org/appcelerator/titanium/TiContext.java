// Stand-in for the Titanium SDK, which no registry serves: what the modules share of the running app.
package org.appcelerator.titanium;

public class TiContext
{
	private final TiApplication application;

	public TiContext(TiApplication application)
	{
		this.application = application;
	}

	public TiApplication getTiApp()
	{
		return application;
	}
}
