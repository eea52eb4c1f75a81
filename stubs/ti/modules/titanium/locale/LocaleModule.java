// Stand-in for the Titanium SDK, which no registry serves: Ti.Locale, written from what the app's scripts call.
package ti.modules.titanium.locale;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiModule;

public class LocaleModule extends TiModule
{
	public LocaleModule(TiContext context)
	{
		super(context, "Locale");
	}
}
