// Stand-in for the Titanium SDK, which no registry serves: Ti.JSON, written from what the app's scripts call.
package ti.modules.titanium.json;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiModule;

public class JSONModule extends TiModule
{
	public JSONModule(TiContext context)
	{
		super(context, "JSON");
	}
}
