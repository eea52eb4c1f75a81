// Stand-in for the Titanium SDK, which no registry serves: Ti.API, written from what the app's scripts call.
package ti.modules.titanium.api;

import android.util.Log;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiModule;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Undefined;

public class APIModule extends TiModule
{
	public APIModule(TiContext context)
	{
		super(context, "API");
		// Only info is defined; Titanium's Ti.API also has debug, warn and error.
		method("info", (cx, scope, args) -> {
			Log.i("TiAPI", ScriptRuntime.toString(arg(args, 0)));
			return Undefined.instance;
		});
	}
}
