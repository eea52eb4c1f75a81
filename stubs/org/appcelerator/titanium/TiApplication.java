// Stand-in for the Titanium SDK, which no registry serves: the application that boots the runtime.
package org.appcelerator.titanium;

import java.util.ArrayList;
import java.util.List;

import android.app.Application;

public abstract class TiApplication extends Application
{
	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;
	protected final List<TiModule> modules = new ArrayList<TiModule>();
	private TiProperties systemProperties;

	@Override
	public void onCreate()
	{
		super.onCreate();
		systemProperties = new TiProperties(this);
	}

	protected void postAppInfo()
	{
	}

	protected void postOnCreate()
	{
	}

	public TiProperties getSystemProperties()
	{
		return systemProperties;
	}

	protected abstract void bootModules(TiContext context);
}
