// Stand-in for the Titanium SDK, which no registry serves: Ti.Platform, written from what the app's scripts call.
package ti.modules.titanium.platform;

import android.util.DisplayMetrics;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiModule;
import org.mozilla.javascript.NativeObject;

public class PlatformModule extends TiModule
{
	public PlatformModule(TiContext context)
	{
		super(context, "Platform");
		defineProperty("name", "android", READONLY);
		// Read once at construction, so these pixel sizes don't follow rotation, unlike Titanium's
		// displayCaps, which reports the current size.
		DisplayMetrics display = context.getTiApp().getResources().getDisplayMetrics();
		NativeObject displayCaps = new NativeObject();
		displayCaps.put("platformWidth", displayCaps, display.widthPixels);
		displayCaps.put("platformHeight", displayCaps, display.heightPixels);
		defineProperty("displayCaps", displayCaps, READONLY);
	}
}
