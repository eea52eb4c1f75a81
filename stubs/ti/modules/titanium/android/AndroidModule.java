// Stand-in for the Titanium SDK, which no registry serves: Ti.Android, written from what the app's scripts call.
package ti.modules.titanium.android;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiModule;

/**
 * Empty here; Titanium's Ti.Android creates intents and more.
 */
public class AndroidModule extends TiModule
{
	public AndroidModule(TiContext context)
	{
		super(context, "Android");
	}
}
