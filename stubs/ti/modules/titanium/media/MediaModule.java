// Stand-in for the Titanium SDK, which no registry serves: Ti.Media, written from what the app's scripts call.
package ti.modules.titanium.media;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiModule;

public class MediaModule extends TiModule
{
	public MediaModule(TiContext context)
	{
		super(context, "Media");
	}
}
