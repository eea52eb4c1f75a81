// Stand-in for the Titanium SDK, which no registry serves: Ti.Filesystem, written from what the app's scripts call.
package ti.modules.titanium.filesystem;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiModule;

/**
 * Empty here; Titanium's Ti.Filesystem has getFile and directory properties.
 */
public class FilesystemModule extends TiModule
{
	public FilesystemModule(TiContext context)
	{
		super(context, "Filesystem");
	}
}
