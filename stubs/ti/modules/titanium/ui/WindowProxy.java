// Stand-in for the Titanium SDK, which no registry serves: Ti.UI.Window, shown in a tab of the root activity.
package ti.modules.titanium.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.mozilla.javascript.Undefined;

/**
 * Keeps the custom properties an opener sets on it, such as prodName, for the script it runs.
 */
public class WindowProxy extends ViewProxy
{
	TabProxy tab;
	boolean tabBarHidden;

	public WindowProxy(Context context)
	{
		super(new FrameLayout(context), true);
		// No open or close is defined here; Titanium windows have both.
		method("hideTabBar", (cx, scope, args) -> {
			tabBarHidden = true;
			return Undefined.instance;
		});
		method("show", (cx, scope, args) -> {
			view.setVisibility(View.VISIBLE);
			return Undefined.instance;
		});
	}
}
