// Stand-in for the Titanium SDK, which no registry serves: Ti.API, written from what the app's scripts call.
package ti.modules.titanium.api;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiModule;

public class APIModule extends TiModule
{
	public APIModule(TiContext context)
	{
		super(context, "API");
	}
}
