// Stand-in for the Titanium SDK, which no registry serves: Ti.Analytics, written from what the app's scripts call.
package ti.modules.titanium.analytics;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiModule;

/**
 * Defines nothing, unlike Titanium's Ti.Analytics, which has featureEvent.
 */
public class AnalyticsModule extends TiModule
{
	public AnalyticsModule(TiContext context)
	{
		super(context, "Analytics");
	}
}
