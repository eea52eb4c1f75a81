// Stand-in for the Titanium SDK, which no registry serves: what the modules share of the running app.
package org.appcelerator.titanium;

import android.app.Activity;

import org.mozilla.javascript.Scriptable;

public class TiContext
{
	private final TiApplication application;
	private Activity activity;
	/**
	 * The standard objects and the shared Ti object, built once by TiScriptRunner.
	 */
	Scriptable global;

	public TiContext(TiApplication application)
	{
		this.application = application;
	}

	public TiApplication getTiApp()
	{
		return application;
	}

	/**
	 * The root activity that shows the app's windows.
	 */
	public Activity getActivity()
	{
		return activity;
	}

	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}
}
