package net.brivirel.infitwo;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;

import ti.modules.titanium.analytics.AnalyticsModule;
import ti.modules.titanium.android.AndroidModule;
import ti.modules.titanium.api.APIModule;
import ti.modules.titanium.app.AppModule;
import ti.modules.titanium.database.DatabaseModule;
import ti.modules.titanium.filesystem.FilesystemModule;
import ti.modules.titanium.json.JSONModule;
import ti.modules.titanium.locale.LocaleModule;
import ti.modules.titanium.media.MediaModule;
import ti.modules.titanium.platform.PlatformModule;
import ti.modules.titanium.ui.UIModule;

/**
 * Sets up the application in two parts. onCreate fills the inherited appInfo and stylesheet
 * fields. bootModules fills the inherited modules list with built-in Titanium modules, each built
 * on the one TiContext it is given.
 */
public final class Nfi2011Application extends TiApplication {
	private static final String TAG = "Nfi2011Application";
	
    @Override
    public void onCreate() {
        super.onCreate();
		// appInfo is set before postAppInfo and stylesheet before postOnCreate, so each inherited
		// step runs with its field already filled; building Nfi2011AppInfo also writes the system
		// properties.
		appInfo = new Nfi2011AppInfo(this);
        postAppInfo();
		stylesheet = new ApplicationStylesheet();
        postOnCreate();
    }
	
	@Override
	protected void bootModules(TiContext context)
	{
		// pre-load modules into the modules list
		modules.add(new PlatformModule(context));
		modules.add(new LocaleModule(context));
		modules.add(new MediaModule(context));
		modules.add(new AppModule(context));

		modules.add(new AnalyticsModule(context));

		modules.add(new JSONModule(context));
		modules.add(new APIModule(context));
		modules.add(new UIModule(context));
		modules.add(new DatabaseModule(context));
		modules.add(new FilesystemModule(context));
		// Eleven modules are added in all, and the order of the calls here is the order they take
		// in the list.
		modules.add(new AndroidModule(context));	
	}
}
