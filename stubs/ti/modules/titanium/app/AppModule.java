// Stand-in for the Titanium SDK, which no registry serves: Ti.App, written from what the app's scripts call.
package ti.modules.titanium.app;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiModule;

public class AppModule extends TiModule
{
	public AppModule(TiContext context)
	{
		super(context, "App");
	}
}
