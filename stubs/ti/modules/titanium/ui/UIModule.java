// Stand-in for the Titanium SDK, which no registry serves: Ti.UI, written from what the app's scripts call.
package ti.modules.titanium.ui;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiModule;
import org.appcelerator.titanium.TiProxy;
import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Each create call builds its view with the root activity and applies the options given.
 */
public class UIModule extends TiModule
{
	public UIModule(final TiContext context)
	{
		super(context, "UI");
		defineProperty("TEXT_ALIGNMENT_CENTER", "center", READONLY);
		defineProperty("NOTIFICATION_DURATION_LONG", Toast.LENGTH_LONG, READONLY);
		method("createTabGroup", (cx, scope, args) -> new TabGroupProxy(context));
		method("createTab", (cx, scope, args) -> {
			Object icon = ScriptableObject.getProperty((Scriptable) arg(args, 0), "icon");
			return create(new TabProxy(TiScriptRunner.resolve(scope, ScriptRuntime.toString(icon))), arg(args, 0));
		});
		method("createWindow", (cx, scope, args) -> create(new WindowProxy(activity()), arg(args, 0)));
		method("createTableView", (cx, scope, args) -> create(new TableViewProxy(activity()), arg(args, 0)));
		method("createLabel", (cx, scope, args) -> create(new ViewProxy(new TextView(activity()), false), arg(args, 0)));
		method("createView", (cx, scope, args) -> create(new ViewProxy(new FrameLayout(activity()), true), arg(args, 0)));
		method("createSearchBar", (cx, scope, args) -> create(new SearchBarProxy(activity()), arg(args, 0)));
		method("createButton", (cx, scope, args) -> {
			final ViewProxy button = new ViewProxy(new Button(activity()), false);
			button.getView().setOnClickListener(v -> button.fire("click"));
			return create(button, arg(args, 0));
		});
		method("createWebView", (cx, scope, args) -> {
			WebView web = new WebView(activity());
			Object url = ScriptableObject.getProperty((Scriptable) arg(args, 0), "url");
			// Every url is taken as a file under Resources, so a remote address won't load, unlike
			// Titanium's web view.
			web.loadUrl("file:///android_asset/Resources/" + TiScriptRunner.resolve(scope, ScriptRuntime.toString(url)));
			return create(new ViewProxy(web, false), arg(args, 0));
		});
		method("createSlider", (cx, scope, args) -> create(new SliderProxy(activity()), arg(args, 0)));
		method("createSwitch", (cx, scope, args) -> create(new SwitchProxy(activity()), arg(args, 0)));
		method("createNotification", (cx, scope, args) -> create(new NotificationProxy(activity()), arg(args, 0)));
		method("createScrollView", (cx, scope, args) -> create(new ViewProxy(new ScrollView(activity()), true), arg(args, 0)));
	}

	private Activity activity()
	{
		return context.getActivity();
	}

	private static <T extends TiProxy> T create(T proxy, Object options)
	{
		proxy.applyOptions(options);
		return proxy;
	}
}
