// Stand-in for the Titanium SDK, which no registry serves: Ti.UI.TabGroup, the root activity's content.
package ti.modules.titanium.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiProxy;
import org.appcelerator.titanium.TiRootActivity;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Undefined;

/**
 * Fills layout titanium_tabgroup with a tab bar, one icon a tab, and the stage where the active
 * tab's top window shows.
 */
public class TabGroupProxy extends TiProxy
{
	private final TiContext context;
	private final List<TabProxy> tabs = new ArrayList<TabProxy>();
	private final LinearLayout tabBar;
	private final FrameLayout stage;
	private final CharSequence appTitle;
	private TabProxy active;

	public TabGroupProxy(TiContext context)
	{
		this.context = context;
		Activity activity = context.getActivity();
		tabBar = new LinearLayout(activity);
		stage = new FrameLayout(activity);
		appTitle = activity.getTitle();
		method("addTab", (cx, scope, args) -> {
			TabProxy tab = (TabProxy) arg(args, 0);
			tab.group = this;
			tabs.add(tab);
			return Undefined.instance;
		});
		method("open", (cx, scope, args) -> {
			open();
			active = tabs.get(0);
			active.open(active.getWindow(), scope);
			return Undefined.instance;
		});
	}

	private void open()
	{
		Activity activity = context.getActivity();
		ViewGroup root = (ViewGroup) activity.getLayoutInflater().inflate(
			activity.getResources().getIdentifier("titanium_tabgroup", "layout", activity.getPackageName()), null);
		for (TabProxy tab : tabs) {
			// Icons get no tap handler and no title, so the user cannot switch tabs, unlike
			// Titanium's tab group.
			ImageView icon = new ImageView(activity);
			try (InputStream in = activity.getAssets().open("Resources/" + tab.icon)) {
				icon.setImageDrawable(Drawable.createFromStream(in, tab.icon));
			} catch (IOException e) {
				throw new IllegalStateException("No tab icon " + tab.icon, e);
			}
			tabBar.addView(icon);
		}
		root.addView(tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		root.addView(stage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		activity.setContentView(root);
		((TiRootActivity) activity).setBackHandler(() -> active.back());
	}

	/**
	 * Shows win with its title, and the tab bar unless win hid it.
	 */
	void show(WindowProxy win)
	{
		stage.removeAllViews();
		stage.addView(win.view);
		tabBar.setVisibility(win.tabBarHidden ? View.GONE : View.VISIBLE);
		Object title = win.get("title", win);
		context.getActivity().setTitle(title instanceof CharSequence ? ScriptRuntime.toString(title) : appTitle);
	}
}
