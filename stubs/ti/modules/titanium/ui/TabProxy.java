// Stand-in for the Titanium SDK, which no registry serves: Ti.UI.Tab, a stack of windows.
package ti.modules.titanium.ui;

import java.util.ArrayDeque;
import java.util.Deque;

import org.appcelerator.titanium.TiProxy;
import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class TabProxy extends TiProxy
{
	TabGroupProxy group;
	/**
	 * The icon's path in the Resources folder.
	 */
	final String icon;
	private final Deque<WindowProxy> windows = new ArrayDeque<WindowProxy>();

	public TabProxy(String icon)
	{
		this.icon = icon;
		// Only open is defined; Titanium's tab also offers close(window), which scripts cannot
		// call here.
		method("open", (cx, scope, args) -> {
			open((WindowProxy) arg(args, 0), scope);
			return Undefined.instance;
		});
	}

	WindowProxy getWindow()
	{
		return (WindowProxy) get("window", this);
	}

	/**
	 * Shows win on top of this tab and runs its url script, resolved against the folder of the
	 * script that opens it.
	 */
	void open(WindowProxy win, Scriptable scope)
	{
		windows.push(win);
		win.tab = this;
		Object url = win.get("url", win);
		try {
			if (url instanceof CharSequence) {
				TiScriptRunner.run(TiScriptRunner.resolve(scope, url.toString()), win, this);
			}
		} finally {
			group.show(win);
		}
	}

	/**
	 * Closes the top window and shows the one below; false on the tab's first window.
	 */
	boolean back()
	{
		if (windows.size() < 2) {
			return false;
		}
		windows.pop();
		group.show(windows.peek());
		return true;
	}
}
