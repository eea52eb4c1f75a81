// Stand-in for the Titanium SDK, which no registry serves: Ti.UI.Notification as an Android toast.
package ti.modules.titanium.ui;

import android.content.Context;
import android.widget.Toast;

import org.appcelerator.titanium.TiProxy;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Undefined;

public class NotificationProxy extends TiProxy
{
	public NotificationProxy(final Context context)
	{
		method("show", (cx, scope, args) -> {
			Object duration = get("duration", this);
			Toast.makeText(context, ScriptRuntime.toString(get("message", this)),
				duration instanceof Number ? ((Number) duration).intValue() : Toast.LENGTH_SHORT).show();
			return Undefined.instance;
		});
	}
}
