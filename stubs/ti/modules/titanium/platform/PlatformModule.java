// Stand-in for the Titanium SDK, which no registry serves: Ti.Platform, written from what the app's scripts call.
package ti.modules.titanium.platform;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiModule;

public class PlatformModule extends TiModule
{
	public PlatformModule(TiContext context)
	{
		super(context, "Platform");
	}
}
