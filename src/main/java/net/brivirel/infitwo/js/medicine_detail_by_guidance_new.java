/*
 * Pulls in AppUISettings.js and then settings.js through Ti.include, before any window work. It
 * then takes Titanium.UI.currentWindow as winGuidance and sets its backgroundColor from the app
 * property _BackgroundColor. Next it creates a web view whose url is the window's appendixPath and
 * adds that view to the window. Entry follows the same call and exec routing into runScript, and
 * the result of the final add call becomes the script's result.
 */
package net.brivirel.infitwo.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.optimizer.OptRuntime;

public class medicine_detail_by_guidance_new extends NativeFunction implements Script {

  private medicine_detail_by_guidance_new parentScript;
  private Object[] regExps;
  private int scriptId = 0;


  private static Object runScript(medicine_detail_by_guidance_new script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
    ScriptRuntime.initScript(script, thisObj, cx, scope, false);
    Object tiForSettings = ScriptRuntime.name(cx, scope, "Ti");
    // getPropFunctionAndThis looks up the function and stores its receiver in the context.
    // lastStoredScriptable must be read right after, because the next lookup overwrites that
    // stored value.
    Callable includeSettingsFn = ScriptRuntime.getPropFunctionAndThis(tiForSettings, "include", cx, scope);
    Scriptable includeSettingsThis = ScriptRuntime.lastStoredScriptable(cx);
    // The two includes run in this order, and both finish before the window is touched.
    OptRuntime.call1(includeSettingsFn, includeSettingsThis, "AppUISettings.js", cx, scope);
    Object tiForProperties = ScriptRuntime.name(cx, scope, "Ti");
    Callable includePropertiesFn = ScriptRuntime.getPropFunctionAndThis(tiForProperties, "include", cx, scope);
    Scriptable includePropertiesThis = ScriptRuntime.lastStoredScriptable(cx);
    OptRuntime.call1(includePropertiesFn, includePropertiesThis, "settings.js", cx, scope);
    Scriptable winGuidanceScope = ScriptRuntime.bind(cx, scope, "winGuidance");
    Object titaniumForWindow = ScriptRuntime.name(cx, scope, "Titanium");
    Object uiForWindow = ScriptRuntime.getObjectProp(titaniumForWindow, "UI", cx, scope);
    Object currentWindow = ScriptRuntime.getObjectProp(uiForWindow, "currentWindow", cx, scope);
    ScriptRuntime.setName(winGuidanceScope, currentWindow, cx, scope, "winGuidance");
    Object winGuidance = ScriptRuntime.name(cx, scope, "winGuidance");
    Object titaniumForColor = ScriptRuntime.name(cx, scope, "Titanium");
    Object app = ScriptRuntime.getObjectProp(titaniumForColor, "App", cx, scope);
    Object properties = ScriptRuntime.getObjectProp(app, "Properties", cx, scope);
    Callable getStringFn = ScriptRuntime.getPropFunctionAndThis(properties, "getString", cx, scope);
    Scriptable getStringThis = ScriptRuntime.lastStoredScriptable(cx);
    // Whatever getString returns for this key is assigned directly as the window color, with no
    // check on it.
    Object backgroundColor = OptRuntime.call1(getStringFn, getStringThis, "_BackgroundColor", cx, scope);
    ScriptRuntime.setObjectProp(winGuidance, "backgroundColor", backgroundColor, cx);
    Scriptable webViewScope = ScriptRuntime.bind(cx, scope, "guidanceWebView");
    Object titaniumForWebView = ScriptRuntime.name(cx, scope, "Titanium");
    Object uiForWebView = ScriptRuntime.getObjectProp(titaniumForWebView, "UI", cx, scope);
    Callable createWebViewFn = ScriptRuntime.getPropFunctionAndThis(uiForWebView, "createWebView", cx, scope);
    Scriptable createWebViewThis = ScriptRuntime.lastStoredScriptable(cx);
    // The url value comes from the appendixPath property already set on the current window.
    Object[] webViewValues = new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "winGuidance"), "appendixPath", cx, scope)};
    // The object literal has a single property, url. The 0 in the int array marks it as a plain
    // value rather than a getter or setter.
    Object guidanceWebView = OptRuntime.call1(createWebViewFn, createWebViewThis, ScriptRuntime.newObjectLiteral(new Object[] {"url"}, webViewValues, new int[] {0}, cx, scope), cx, scope);
    ScriptRuntime.setName(webViewScope, guidanceWebView, cx, scope, "guidanceWebView");
    Object winGuidanceForAdd = ScriptRuntime.name(cx, scope, "winGuidance");
    Callable addFn = ScriptRuntime.getPropFunctionAndThis(winGuidanceForAdd, "add", cx, scope);
    Scriptable addThis = ScriptRuntime.lastStoredScriptable(cx);
    // The view is added only after it has been bound to guidanceWebView, because the argument is
    // read back by name.
    return OptRuntime.call1(addFn, addThis, ScriptRuntime.name(cx, scope, "guidanceWebView"), cx, scope);
  }

  /**
   * Two names are declared. Index 1 is guidanceWebView, and every other index yields winGuidance.
   */
  public int getParamAndVarCount() {
    return 2;
  }

  public int getParamCount() {
    return 0;
  }

  public String getParamOrVarName(int index) {
    switch(index) {
      case 1: return "guidanceWebView";
      default: return "winGuidance";
    }
  }

  public boolean getParamOrVarConst(int index) {
    return false;
  }

  public String getFunctionName() { return ""; }

  public int getLanguageVersion() {
    return 0;
  }

  public static void main(String[] args) {
    TiScriptRunner.main(new medicine_detail_by_guidance_new(), args);
  }

  /**
   * This uses the same top-call routing as the settings script: doTopCall when none is active,
   * otherwise runScript directly.
   */
  public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
    return !(ScriptRuntime.hasTopCall(cx)) ?
      ScriptRuntime.doTopCall(this, cx, scope, thisObj, args) :
      runScript(this, cx, scope, thisObj, args);
  }

  public final Object exec(Context cx, Scriptable scope) {
    return call(cx, scope, scope, null);
  }

}
