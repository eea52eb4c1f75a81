/*
 * Reads the display's platformWidth and platformHeight from Ti.Platform.displayCaps into the
 * script variables pWidth and pHeight. It then stores the shorter side as Ti.App.SCREEN_WIDTH and
 * the longer side as Ti.App.SCREEN_HEIGHT, and derives layout variables in scope from those two
 * properties. Order matters: every derived value reads SCREEN_WIDTH or SCREEN_HEIGHT back from
 * Ti.App, so both must be assigned first. Entry goes through exec or call, which route into
 * runScript either directly or via ScriptRuntime.doTopCall.
 */
package net.brivirel.infitwo.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.optimizer.OptRuntime;

public class medicine_AppUISettings extends NativeFunction implements Script {

  private medicine_AppUISettings parentScript;
  private Object[] regExps;
  private int scriptId = 0;
  /**
   * Multipliers applied to the screen sides, each wrapped once as a Double and converted back with
   * toNumber at each use.
   */
  private static Double K_0_05 = OptRuntime.wrapDouble(0.05);
  private static Double K_0_1 = OptRuntime.wrapDouble(0.1);
  private static Double K_0_55 = OptRuntime.wrapDouble(0.55);
  private static Double K_0_15 = OptRuntime.wrapDouble(0.15);


  /**
   * initScript declares the script's variables in scope before any assignment. Each later bind
   * finds the scope object holding a name, and setName writes the value into that object.
   */
  private static Object runScript(medicine_AppUISettings script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
    ScriptRuntime.initScript(script, thisObj, cx, scope, false);
    Scriptable pWidthScope = ScriptRuntime.bind(cx, scope, "pWidth");
    Object tiForWidth = ScriptRuntime.name(cx, scope, "Ti");
    Object platformForWidth = ScriptRuntime.getObjectProp(tiForWidth, "Platform", cx, scope);
    Object displayCapsForWidth = ScriptRuntime.getObjectProp(platformForWidth, "displayCaps", cx, scope);
    Object platformWidth = ScriptRuntime.getObjectProp(displayCapsForWidth, "platformWidth", cx, scope);
    ScriptRuntime.setName(pWidthScope, platformWidth, cx, scope, "pWidth");
    Scriptable pHeightScope = ScriptRuntime.bind(cx, scope, "pHeight");
    Object tiForHeight = ScriptRuntime.name(cx, scope, "Ti");
    Object platformForHeight = ScriptRuntime.getObjectProp(tiForHeight, "Platform", cx, scope);
    Object displayCapsForHeight = ScriptRuntime.getObjectProp(platformForHeight, "displayCaps", cx, scope);
    Object platformHeight = ScriptRuntime.getObjectProp(displayCapsForHeight, "platformHeight", cx, scope);
    ScriptRuntime.setName(pHeightScope, platformHeight, cx, scope, "pHeight");
    // SCREEN_WIDTH gets the shorter and SCREEN_HEIGHT the longer side of the display
    Object appForWidth = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "App", cx, scope);
    Object widthForWidth = ScriptRuntime.name(cx, scope, "pWidth");
    // cmp_LT applies JavaScript less-than. Portrait 1080x1920 gives false, so pWidth 1080 is
    // picked. Landscape 1920x1080 gives true, so pHeight 1080 is picked. Equal sides give false
    // and fall back to pWidth.
    Object heightSmallerForWidth = ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, scope, "pHeight"), widthForWidth) ? Boolean.TRUE : Boolean.FALSE;
    Object screenWidth = ScriptRuntime.toBoolean(heightSmallerForWidth) ? ScriptRuntime.name(cx, scope, "pHeight") : ScriptRuntime.name(cx, scope, "pWidth");
    ScriptRuntime.setObjectProp(appForWidth, "SCREEN_WIDTH", screenWidth, cx);
    Object appForHeight = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "App", cx, scope);
    Object widthForHeight = ScriptRuntime.name(cx, scope, "pWidth");
    Object heightSmallerForHeight = ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, scope, "pHeight"), widthForHeight) ? Boolean.TRUE : Boolean.FALSE;
    // The same test as for SCREEN_WIDTH with the branches swapped, so the two properties never
    // both take the same side unless the sides are equal.
    Object screenHeight = ScriptRuntime.toBoolean(heightSmallerForHeight) ? ScriptRuntime.name(cx, scope, "pWidth") : ScriptRuntime.name(cx, scope, "pHeight");
    // setObjectProp returns the assigned value, which runScript returns at its end.
    Object screenHeightResult = ScriptRuntime.setObjectProp(appForHeight, "SCREEN_HEIGHT", screenHeight, cx);
    Scriptable paddingScope = ScriptRuntime.bind(cx, scope, "uiControlPadding");
    Object tiForPadding = ScriptRuntime.name(cx, scope, "Ti");
    Object appForPadding = ScriptRuntime.getObjectProp(tiForPadding, "App", cx, scope);
    Object heightForPadding = ScriptRuntime.getObjectProp(appForPadding, "SCREEN_HEIGHT", cx, scope);
    double paddingFactor = ScriptRuntime.toNumber(K_0_05);
    double paddingBase = ScriptRuntime.toNumber(heightForPadding);
    // Padding is 5% of SCREEN_HEIGHT, for example 0.05 * 1920 = 96. A non-numeric SCREEN_HEIGHT
    // turns into NaN through toNumber.
    Object padding = OptRuntime.wrapDouble(paddingFactor * paddingBase);
    ScriptRuntime.setName(paddingScope, padding, cx, scope, "uiControlPadding");
    Scriptable leftScope = ScriptRuntime.bind(cx, scope, "uiControlLeft");
    Object tiForLeft = ScriptRuntime.name(cx, scope, "Ti");
    Object appForLeft = ScriptRuntime.getObjectProp(tiForLeft, "App", cx, scope);
    Object widthForLeft = ScriptRuntime.getObjectProp(appForLeft, "SCREEN_WIDTH", cx, scope);
    double leftFactor = ScriptRuntime.toNumber(K_0_1);
    double leftBase = ScriptRuntime.toNumber(widthForLeft);
    // Left offset is 10% of SCREEN_WIDTH, for example 0.1 * 1080 = 108.
    Object left = OptRuntime.wrapDouble(leftFactor * leftBase);
    ScriptRuntime.setName(leftScope, left, cx, scope, "uiControlLeft");
    Scriptable widthScope = ScriptRuntime.bind(cx, scope, "uiControlWidth");
    // A literal percentage string, stored as is and not computed from the screen size.
    ScriptRuntime.setName(widthScope, "80%", cx, scope, "uiControlWidth");
    Scriptable heightScope = ScriptRuntime.bind(cx, scope, "uiControlHeight");
    Object tiForControlHeight = ScriptRuntime.name(cx, scope, "Ti");
    Object appForControlHeight = ScriptRuntime.getObjectProp(tiForControlHeight, "App", cx, scope);
    Object heightForControlHeight = ScriptRuntime.getObjectProp(appForControlHeight, "SCREEN_HEIGHT", cx, scope);
    double controlHeightFactor = ScriptRuntime.toNumber(K_0_1);
    double controlHeightBase = ScriptRuntime.toNumber(heightForControlHeight);
    // Control height is 10% of SCREEN_HEIGHT, for example 0.1 * 1920 = 192.
    Object controlHeight = OptRuntime.wrapDouble(controlHeightFactor * controlHeightBase);
    ScriptRuntime.setName(heightScope, controlHeight, cx, scope, "uiControlHeight");
    Scriptable leftMiddleScope = ScriptRuntime.bind(cx, scope, "uiControlLeftMiddle");
    Object tiForLeftMiddle = ScriptRuntime.name(cx, scope, "Ti");
    Object appForLeftMiddle = ScriptRuntime.getObjectProp(tiForLeftMiddle, "App", cx, scope);
    Object widthForLeftMiddle = ScriptRuntime.getObjectProp(appForLeftMiddle, "SCREEN_WIDTH", cx, scope);
    double leftMiddleFactor = ScriptRuntime.toNumber(K_0_55);
    double leftMiddleBase = ScriptRuntime.toNumber(widthForLeftMiddle);
    // Middle left offset is 55% of SCREEN_WIDTH, for example 0.55 * 1080 = 594.
    Object leftMiddle = OptRuntime.wrapDouble(leftMiddleFactor * leftMiddleBase);
    ScriptRuntime.setName(leftMiddleScope, leftMiddle, cx, scope, "uiControlLeftMiddle");
    Scriptable widthHalfScope = ScriptRuntime.bind(cx, scope, "uiControlWidthHalf");
    // Also a fixed string, like uiControlWidth.
    ScriptRuntime.setName(widthHalfScope, "35%", cx, scope, "uiControlWidthHalf");
    Scriptable heightDoubleScope = ScriptRuntime.bind(cx, scope, "uiControlHeightDouble");
    Object tiForHeightDouble = ScriptRuntime.name(cx, scope, "Ti");
    Object appForHeightDouble = ScriptRuntime.getObjectProp(tiForHeightDouble, "App", cx, scope);
    Object heightForHeightDouble = ScriptRuntime.getObjectProp(appForHeightDouble, "SCREEN_HEIGHT", cx, scope);
    double heightDoubleFactor = ScriptRuntime.toNumber(K_0_15);
    double heightDoubleBase = ScriptRuntime.toNumber(heightForHeightDouble);
    // Double height is 15% of SCREEN_HEIGHT, for example 0.15 * 1920 = 288, which is 1.5 times
    // uiControlHeight.
    Object heightDouble = OptRuntime.wrapDouble(heightDoubleFactor * heightDoubleBase);
    ScriptRuntime.setName(heightDoubleScope, heightDouble, cx, scope, "uiControlHeightDouble");
    return screenHeightResult;
  }

  /**
   * Counts the nine names reported by getParamOrVarName. None of them are parameters, because
   * getParamCount is 0.
   */
  public int getParamAndVarCount() {
    return 9;
  }

  public int getParamCount() {
    return 0;
  }

  /**
   * Index 0, and any index outside 1 to 8, falls to the default and yields pWidth.
   */
  public String getParamOrVarName(int index) {
    switch(index) {
      case 1: return "pHeight";
      case 2: return "uiControlPadding";
      case 3: return "uiControlLeft";
      case 4: return "uiControlWidth";
      case 5: return "uiControlHeight";
      case 6: return "uiControlLeftMiddle";
      case 7: return "uiControlWidthHalf";
      case 8: return "uiControlHeightDouble";
      default: return "pWidth";
    }
  }

  public boolean getParamOrVarConst(int index) {
    return false;
  }

  public String getFunctionName() { return ""; }

  public int getLanguageVersion() {
    return 0;
  }

  /**
   * Passes a fresh instance and the command-line arguments to TiScriptRunner.main.
   */
  public static void main(String[] args) {
    TiScriptRunner.main(new medicine_AppUISettings(), args);
  }

  /**
   * When the context has no top-level call active, doTopCall sets one up around this function.
   * Otherwise the body runs directly.
   */
  public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
    return !(ScriptRuntime.hasTopCall(cx)) ?
      ScriptRuntime.doTopCall(this, cx, scope, thisObj, args) :
      runScript(this, cx, scope, thisObj, args);
  }

  /**
   * Runs the script with scope as both the scope and this, and with null arguments.
   */
  public final Object exec(Context cx, Scriptable scope) {
    return call(cx, scope, scope, null);
  }

}
