// Stand-in for the Titanium SDK, which no registry serves: Ti.App, written from what the app's scripts call.
package ti.modules.titanium.app;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiModule;
import org.appcelerator.titanium.TiProperties;
import org.appcelerator.titanium.TiProxy;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Undefined;

/**
 * Takes the plain properties that scripts set on it, such as SCREEN_WIDTH; Properties keeps
 * strings in the app's preferences, across restarts.
 */
public class AppModule extends TiModule
{
	private static final class Properties extends TiProxy
	{
		Properties(final TiProperties properties)
		{
			// A second argument is ignored, so an unset key gives null, whereas Titanium's
			// getString returns the default passed second.
			method("getString", (cx, scope, args) -> properties.getString(ScriptRuntime.toString(arg(args, 0))));
			method("setString", (cx, scope, args) -> {
				properties.setString(ScriptRuntime.toString(arg(args, 0)), ScriptRuntime.toString(arg(args, 1)));
				return Undefined.instance;
			});
		}
	}

	public AppModule(TiContext context)
	{
		super(context, "App");
		defineProperty("Properties", new Properties(context.getTiApp().getSystemProperties()), READONLY);
	}
}
