// Stand-in for the Titanium SDK, which no registry serves: the application that boots the runtime.
package org.appcelerator.titanium;

import java.util.ArrayList;
import java.util.List;

import android.app.Application;

public abstract class TiApplication extends Application
{
	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;
	protected final List<TiModule> modules = new ArrayList<TiModule>();
	private TiProperties systemProperties;
	private TiContext tiContext;

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
		systemProperties = new TiProperties(this);
	}

	/**
	 * Runs once appInfo is set: the context names the app whose scripts it runs.
	 */
	protected void postAppInfo()
	{
		tiContext = new TiContext(this);
	}

	/**
	 * Runs last in the subclass's onCreate and fills the module list.
	 */
	protected void postOnCreate()
	{
		bootModules(tiContext);
	}

	public static TiApplication getInstance()
	{
		return instance;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public TiContext getTiContext()
	{
		return tiContext;
	}

	public List<TiModule> getModules()
	{
		return modules;
	}

	public TiProperties getSystemProperties()
	{
		return systemProperties;
	}

	protected abstract void bootModules(TiContext context);
}
