/*
 * Runs the application's startup script on the Rhino engine. The script creates a tab group, a
 * window that loads homepage.js, and a tab that holds that window with an icon, then adds the tab
 * to the group and opens it. call enters a top-level call when none is active, after which
 * runScript does the work using the variables tabGroup, main and tab on the given scope. The
 * metadata methods describe those three variables to Rhino.
 */
package net.brivirel.infitwo.js;

public class app extends org.mozilla.javascript.NativeFunction implements org.mozilla.javascript.Script {

	private app enclosingScript;
	private Object[] resources;
	private int scriptId = 0;

	public static void main(String[] args) {
		// Passes a fresh instance and the command-line arguments to TiScriptRunner.main.
		org.appcelerator.titanium.TiScriptRunner.main(new app(), args);
	}

	public final Object call(org.mozilla.javascript.Context ctx, org.mozilla.javascript.Scriptable scope, org.mozilla.javascript.Scriptable thisObj, Object[] args) {
		// Without an active top call, doTopCall sets one up and calls back into this method, which
		// then takes the runScript branch.
		if (!org.mozilla.javascript.ScriptRuntime.hasTopCall(ctx)) {
			return org.mozilla.javascript.ScriptRuntime.doTopCall(this, ctx, scope, thisObj, args);
		} else {
			return runScript(this, ctx, scope, thisObj, args);
		}
	}

	@Override
	public final Object exec(org.mozilla.javascript.Context ctx, org.mozilla.javascript.Scriptable scope) {
		// The scope doubles as the this object, and no arguments are passed.
		return call(ctx, scope, scope, null);
	}

	@Override
	public String getFunctionName() {
		return "";
	}

	@Override
	public int getLanguageVersion() {
		return 0;
	}

	@Override
	public int getParamAndVarCount() {
		// With getParamCount returning 0, all three slots are variables rather than parameters.
		return 3;
	}

	@Override
	public int getParamCount() {
		return 0;
	}

	@Override
	public boolean getParamOrVarConst(int index) {
		// Every index yields false, so none of the variables is constant.
		switch (index) {
		case 0:
			return false;
		}
		return false;
	}

	@Override
	public String getParamOrVarName(int index) {
		// Index 0, and any index other than 1 or 2, maps to tabGroup.
		switch (index) {
		case 1:
			return "main";
		case 2:
			return "tab";
		default:
			return "tabGroup";
		}
	}

	private static Object runScript(app script, org.mozilla.javascript.Context ctx, org.mozilla.javascript.Scriptable scope, org.mozilla.javascript.Scriptable thisObj,
			Object[] args) {
		// Declares the script's variables in the scope so that the later bind and setName calls
		// find them there.
		org.mozilla.javascript.ScriptRuntime.initScript(script, thisObj, ctx, scope, false);
		org.mozilla.javascript.Callable temp;
		// var tabGroup
		// call: Ti.UI.createTabGroup(); assign tabGroup
		org.mozilla.javascript.ScriptRuntime.setName(
		// target
				org.mozilla.javascript.ScriptRuntime.bind(ctx, scope, "tabGroup"),
				// value
				org.mozilla.javascript.optimizer.OptRuntime.callProp0(
						// target
						org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(ctx, scope, "Ti"), "UI", ctx, scope), "createTabGroup", ctx, scope), ctx, scope, "tabGroup");

		// var main
		// call: Ti.UI.createWindow({url:'homepage.js'}) assign main
		temp = org.mozilla.javascript.ScriptRuntime
		// function
				.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(ctx, scope, "Ti"), "UI", ctx, scope), "createWindow", ctx, scope);
		// lastStoredScriptable returns the this object saved by the preceding
		// getPropFunctionAndThis, so no other lookup that stores one may come between the two.
		org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(ctx, scope, "main"), org.mozilla.javascript.optimizer.OptRuntime.call1(
		// function
				temp,
				// this
				org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(ctx),
				// objectLiteral 1
				org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "url" }, new Object[] { "homepage.js" }, new int[] { 0 }, ctx, scope), ctx, scope), ctx, scope, "main");

		// var tab
		// call: Ti.UI.createTab({window:main, icon:'images/tabs/tabicon_48.png'}) assign tab
		temp = org.mozilla.javascript.ScriptRuntime
		// function
				.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(ctx, scope, "Ti"), "UI", ctx, scope), "createTab", ctx, scope);
		// The window value is looked up by name, so main must already be assigned by the step
		// above.
		org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(ctx, scope, "tab"), org.mozilla.javascript.optimizer.OptRuntime.call1(
		// function
				temp,
				// this
				org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(ctx),
				// objectLiteral 1
				org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] { "icon", "window" }, new Object[] { "images/tabs/tabicon_48.png", org.mozilla.javascript.ScriptRuntime.name(ctx, scope, "main") },

				new int[] { 0, 0 }, ctx, scope), ctx, scope), ctx, scope, "tab");

		// call: tabGroup.addTab(tab)
		temp = org.mozilla.javascript.ScriptRuntime
		// function
				.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(ctx, scope, "tabGroup"), "addTab", ctx, scope);
		// addTab runs before open so that the group is opened with its tab already added; the
		// result of addTab is discarded, while open's result becomes the script's return value.
		org.mozilla.javascript.optimizer.OptRuntime.call1(
		// function
				temp,
				// this
				org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(ctx), org.mozilla.javascript.ScriptRuntime.name(ctx, scope, "tab"), ctx, scope);

		// call: tabGroup.open()
		return org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(ctx, scope, "tabGroup"), "open", ctx, scope);
	}
}
