// Stand-in for the Titanium SDK, which no registry serves: runs the app's compiled scripts with Rhino.
package org.appcelerator.titanium;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * The one path that runs a compiled script. Each run gets a scope of its own whose prototype holds
 * the standard objects; its Ti and Titanium are one object that stands on the shared Ti, with a
 * UI of its own naming the window and tab the script runs for.
 */
public final class TiScriptRunner
{
	/**
	 * A script's scope, which knows the folder of its script so that relative paths resolve.
	 */
	private static final class TiScope extends NativeObject
	{
		private final String folder;

		TiScope(String folder)
		{
			this.folder = folder;
		}
	}

	private TiScriptRunner()
	{
	}

	public static void main(Script script, String[] args)
	{
		run(script, "", null, null);
	}

	/**
	 * Runs the script at path, relative to the Resources folder, with Ti.UI.currentWindow and
	 * Ti.UI.currentTab set to window and tab.
	 */
	public static Object run(String path, Object window, Object tab)
	{
		return run(load(path), path.substring(0, path.lastIndexOf('/') + 1), window, tab);
	}

	private static Object run(Script script, String folder, Object window, Object tab)
	{
		TiContext tiContext = TiApplication.getInstance().getTiContext();
		Context cx = Context.enter();
		try {
			Scriptable global = global(cx, tiContext);
			TiScope scope = new TiScope(folder);
			scope.setPrototype(global);
			Scriptable sharedTi = (Scriptable) global.get("Ti", global);
			Scriptable ui = cx.newObject(global);
			ui.setPrototype((Scriptable) sharedTi.get("UI", sharedTi));
			if (window != null) {
				ui.put("currentWindow", ui, window);
				ui.put("currentTab", ui, tab);
			}
			Scriptable ti = cx.newObject(global);
			ti.setPrototype(sharedTi);
			ti.put("UI", ti, ui);
			scope.put("Ti", scope, ti);
			scope.put("Titanium", scope, ti);
			return script.exec(cx, scope);
		} finally {
			Context.exit();
		}
	}

	private static Scriptable global(Context cx, TiContext tiContext)
	{
		if (tiContext.global == null) {
			ScriptableObject global = cx.initStandardObjects();
			Scriptable string = (Scriptable) global.get("String", global);
			string.put("format", string, TiProxy.function((callCx, scope, args) -> {
				Object[] values = new Object[Math.max(args.length - 1, 0)];
				for (int i = 0; i < values.length; i++) {
					Object value = args[i + 1];
					values[i] = value instanceof Number ? (Object) ((Number) value).doubleValue() : ScriptRuntime.toString(value);
				}
				return String.format(Locale.ROOT, ScriptRuntime.toString(TiProxy.arg(args, 0)), values);
			}));
			Scriptable ti = cx.newObject(global);
			for (TiModule module : tiContext.getTiApp().getModules()) {
				ti.put(module.getName(), ti, module);
			}
			ti.put("include", ti, TiProxy.function((callCx, scope, args) ->
				load(resolve(scope, ScriptRuntime.toString(TiProxy.arg(args, 0)))).exec(callCx, scope)));
			global.put("Ti", global, ti);
			global.put("Titanium", global, ti);
			tiContext.global = global;
		}
		return tiContext.global;
	}

	/**
	 * Resolves a path against the folder of the script whose scope is given; a leading '/' is the
	 * Resources folder. From medicine/, "../html/Appendix3.html" is "html/Appendix3.html".
	 */
	public static String resolve(Scriptable scope, String path)
	{
		Scriptable top = ScriptableObject.getTopLevelScope(scope);
		String folder = top instanceof TiScope ? ((TiScope) top).folder : "";
		Deque<String> parts = new ArrayDeque<String>();
		for (String part : (path.startsWith("/") ? path : folder + path).split("/")) {
			if (part.equals("..")) {
				parts.pollLast();
			} else if (!part.isEmpty() && !part.equals(".")) {
				parts.addLast(part);
			}
		}
		return String.join("/", parts);
	}

	/**
	 * The compiled class of the script at path: medicine/about.js is class medicine_about in the
	 * package of the app id plus ".js".
	 */
	public static Script load(String path)
	{
		String name = TiApplication.getInstance().getAppInfo().getId() + ".js."
			+ path.replaceAll("\\.js$", "").replace('/', '_');
		try {
			return (Script) Class.forName(name).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("No compiled script for " + path, e);
		}
	}
}
