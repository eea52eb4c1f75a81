// Stand-in for the Titanium SDK, which no registry serves: Ti.UI, written from what the app's scripts call.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiModule;

public class UIModule extends TiModule
{
	public UIModule(TiContext context)
	{
		super(context, "UI");
	}
}
