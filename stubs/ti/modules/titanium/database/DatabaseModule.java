// Stand-in for the Titanium SDK, which no registry serves: Ti.Database, written from what the app's scripts call.
package ti.modules.titanium.database;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiModule;

public class DatabaseModule extends TiModule
{
	public DatabaseModule(TiContext context)
	{
		super(context, "Database");
	}
}
