/*
 * Builds a user customization screen for a Titanium app on the Rhino JavaScript engine. It shows a
 * font-size slider with a live value label, a high/low contrast switch, three numbered help labels
 * and an Apply Changes button, all inside a vertical scroll view. Their starting values come from
 * the app properties "_FontSize", "_FontColor" and "_BackgroundColor". A single class plays four
 * roles chosen by its id: id 0 runs the screen setup, and ids 1, 2 and 3 are the slider-change,
 * switch-change and button-click listeners. The setup binds every control as a name in the shared
 * scope, and the listeners later look those names up through their parent scope, so the setup must
 * run before any handler fires. Applying writes the current colors and font size back to the
 * properties and then disables the controls.
 */
package net.brivirel.infitwo.js;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Extends NativeFunction and implements Script, so the same type can be run as a script and also
 * handed to addEventListener as a callable JavaScript function.
 */
public class medicine_user_customizations extends org.mozilla.javascript.NativeFunction implements org.mozilla.javascript.Script {

  /**
   * Lower bound given to the slider as "min". With maxSliderValue it limits the font size to the
   * range 10 to 40. It is static, so every instance shares it.
   */
  private static Integer minSliderValue = 10;
/**
 * Upper bound given to the slider as "max". It is read only once, when runScript creates the
 * slider.
 */
private static Integer maxSliderValue = 40;
/**
 * Set on each listener instance to the setup instance that created it. The handlers resolve their
 * names through getParentScope, not through this field.
 */
private medicine_user_customizations parentScript;
private Object[] regExps;
/**
 * Selects this instance's role: 0 is the screen script, 1 the slider listener, 2 the switch
 * listener and 3 the button listener. It drives every switch in call and in the parameter metadata
 * methods.
 */
private int id;
  /**
   * Creates the top-level instance with id 0, which is the instance built by main and the one exec
   * runs.
   */
  public medicine_user_customizations() { id = 0; }

  /**
   * Hands a fresh top-level instance and the command-line arguments to the Titanium script runner.
   */
  public static void main(String[] args) {
    org.appcelerator.titanium.TiScriptRunner.main(new medicine_user_customizations(), args);
  }

  /**
   * Runs the screen setup by calling this instance with the scope as both the scope and "this",
   * and with null arguments; runScript never reads its arguments.
   */
  public Object exec(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope) {
    return call(cx, scope, scope, null);
  }

  /**
   * Every instance reports an empty function name, whatever its id.
   */
  public String getFunctionName() {
    return "";
  }

  /**
   * Each inner switch is empty and falls through to the end, so the method returns false for every
   * id and index, and no parameter or variable is treated as constant.
   */
  public boolean getParamOrVarConst(int varIndex) {
    switch (id) {
    case 0: switch (varIndex) {
    }
    case 2: switch (varIndex) {
    }
    case 1: switch (varIndex) {
    }
    case 3: switch (varIndex) {
    }
    }
    return false;
  }

  /**
   * The count covers parameters plus locals. The top level has nine names (indexes 0 to 8 in
   * getParamOrVarName). The slider and switch handlers have only e. The button handler has e and
   * toastChangesSaved. Unknown ids fall back to 9.
   */
  public int getParamAndVarCount() {
    switch (id) {
    case 0: return 9;
    case 2: return 1;
    case 1: return 1;
    case 3: return 2;
    }
    return 9;
  }

  /**
   * Maps an index to a name for each role. For id 3, index 1 gives toastChangesSaved and any other
   * index gives e. For id 0 or an unknown id, index 3 gives sliderFontSize, and index 0 or any
   * index outside 1 to 8 gives winUserCustomization.
   */
  public String getParamOrVarName(int varIndex) {
    switch (id) {
    case 2: return "e";
    case 1: return "e";
    case 3: switch (varIndex) {
      case 1: return "toastChangesSaved";
      default: return "e";
    }
    default: switch (varIndex) {
      case 1: return "viewUserCustomization";
      case 2: return "labelFontSizeHelp";
      case 3: return "sliderFontSize";
      case 4: return "labelFontSize";
      case 5: return "labelContrastHelp";
      case 6: return "switchBackgroundColor";
      case 7: return "labelApplyChangesHelp";
      case 8: return "buttonApplyChanges";
      default: return "winUserCustomization";
    }
    }
  }

  /**
   * Only the three listeners declare a parameter, the event object e. The top-level script and any
   * unknown id return 0.
   */
  public int getParamCount() {
    switch (id) {
    case 0: return 0;
    case 2: return 1;
    case 1: return 1;
    case 3: return 1;
    }
    return 0;
  }

  /**
   * Reports language version 0 for every role.
   */
  public int getLanguageVersion() { return 0; }

  /**
   * Used for the listener instances. It stores the id first, so the init method and every later
   * dispatch see the right role. All three init methods do the same thing and call
   * initScriptFunction with this scope, which becomes the parent scope the handlers read. Any id
   * other than 2 or 3, including 1, takes the slider path.
   */
  public medicine_user_customizations(org.mozilla.javascript.Scriptable scope, org.mozilla.javascript.Context cx, int id) {
    this.id = id;
    switch (id) {
      case 2: initSwitchChangeListener(cx, scope); break;
      case 3: initButtonClickListener(cx, scope); break;
      default: initSliderChangeListener(cx, scope); break;
    }
  }

  /**
   * Single entry point for both the script and the listeners. The event system and exec both
   * arrive here.
   */
  public final Object call(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope, org.mozilla.javascript.Scriptable thisObj, Object[] args) {
    Object result;
    // When no top-level call is active on the context, doTopCall sets one up and re-enters this
    // method. The dispatch below therefore always runs inside a top call.
    if (!org.mozilla.javascript.ScriptRuntime.hasTopCall(cx))
      return org.mozilla.javascript.ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
    // For example, the slider listener (id 1) goes to onSliderChange. Any id other than 1, 2 or 3
    // runs the full screen setup.
    switch (id) {
      case 2: result = onContrastChange(this, cx, scope, thisObj, args); break;
      case 1: result = onSliderChange(this, cx, scope, thisObj, args); break;
      case 3: result = onApplyChanges(this, cx, scope, thisObj, args); break;
      default: result = runScript(this, cx, scope, thisObj, args); break;
    }
    return result;
  }

  /**
   * Builds the screen in a fixed order. It creates each control, binds it by name in the scope,
   * and adds it to the scroll view. The add order sets the top-to-bottom position in the vertical
   * layout. It then shows the window.
   */
  private static Object runScript(medicine_user_customizations script, org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope, org.mozilla.javascript.Scriptable thisObj, Object[] args) {
    // Prepares the script's declared top-level names on the scope before the body runs, so the
    // bind and setName pairs below have a variable to write to.
    org.mozilla.javascript.ScriptRuntime.initScript(script, thisObj, cx, scope, false);
    // App UI Settings come from a separate file. Please make sure to include it!
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "AppUISettings.js", cx, scope);

// Later steps look up uiControlWidth, uiControlPadding, uiControlLeft and uiControlHeight by name,
// so these must be in scope once both includes return. Otherwise the name lookups fail.
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "settings.js", cx, scope);

// use the current window with the stored background color and a vertical layout
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "winUserCustomization"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "winUserCustomization");

// Reads the background from "_BackgroundColor", the same key onApplyChanges writes. A saved choice
// therefore appears the next time this screen loads.
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "winUserCustomization"),"backgroundColor",OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_BackgroundColor", cx, scope),cx);

// With a vertical layout, children are stacked in the order they are added instead of being placed
// by absolute position.
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "winUserCustomization"),"layout","vertical",cx);

// create the view to hold the three major action items for the user on the user customization screen.
// Please note that the view gets a content width and height of auto
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "viewUserCustomization"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createScrollView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "contentWidth","contentHeight","top","showVerticalScrollIndicator","layout" }, new Object[] { "auto","auto",OptRuntime.zeroObj,Boolean.TRUE,"vertical" }, new int[] { 0,0,0,0,0 }, cx, scope), cx, scope), cx, scope, "viewUserCustomization");

// Adds the scroll view to the current window, which is the same object just bound as
// winUserCustomization. Everything added to the view later appears inside this window.
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "viewUserCustomization"), cx, scope);

// Font Size label
// This label describes what the first slider does.
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "labelFontSizeHelp"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "text","width","top","left","font","color" }, new Object[] { "1. Set the text size using the slider.",ScriptRuntime.name(cx, scope, "uiControlWidth"),ScriptRuntime.name(cx, scope, "uiControlPadding"),ScriptRuntime.name(cx, scope, "uiControlLeft"),ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope) }, new int[] { 0,0,0,0,0,0 }, cx, scope), cx, scope), cx, scope, "labelFontSizeHelp");

// The add calls give the vertical order: font help label, slider, value label, contrast help
// label, switch, apply help label, then the button.
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewUserCustomization"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "labelFontSizeHelp"), cx, scope);

// Font Size slider
// This slider ranges between the minimum and maximum values defined above
// The default value is read from the application settings (via Titanium.App.Properties.getString('_FontSize')). 
// Default values can be changed from within the app.
// See onSliderChange
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "sliderFontSize"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createSlider", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "width","top","min","max","value" }, new Object[] { ScriptRuntime.name(cx, scope, "uiControlWidth"),ScriptRuntime.name(cx, scope, "uiControlPadding"),minSliderValue,maxSliderValue,OptRuntime.callName(new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, "parseInt", cx, scope) }, new int[] { 0,0,0,0,0 }, cx, scope), cx, scope), cx, scope, "sliderFontSize");

// Label showing the actual font size the first slider defines
// It shows the actual value and it directly indicates the font size in use
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "labelFontSize"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "text","height","width","top","textAlign","font","color" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "sliderFontSize"), "value", cx, scope),"auto",ScriptRuntime.name(cx, scope, "uiControlWidth"),ScriptRuntime.name(cx, scope, "uiControlPadding"),ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "TEXT_ALIGNMENT_CENTER", cx, scope),ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope) }, new int[] { 0,0,0,0,0,0,0 }, cx, scope), cx, scope), cx, scope, "labelFontSize");

// Tie the the event listener to the slider object and use the label to show the result
Callable sliderAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "sliderFontSize"), "addEventListener", cx, scope);
// getPropFunctionAndThis stores the slider as the receiver for the next call. It must be read
// here, before any other property lookup replaces the stored object.
Scriptable sliderThis = ScriptRuntime.lastStoredScriptable(cx);
// Creates the slider listener with id 1 and the current scope as its parent. onSliderChange can
// then find labelFontSize in the scope where it was bound.
medicine_user_customizations sliderChangeListener = new medicine_user_customizations(scope, cx, 1);
sliderChangeListener.parentScript = script;
// Registers the listener for "change" events, so each slider move calls this instance's call
// method with the event as its only argument.
OptRuntime.call2(sliderAddListener, sliderThis, "change",sliderChangeListener,cx, scope);

// The slider is added after its listener is registered, and the value label is added right after
// it, so the label sits directly below the slider.
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewUserCustomization"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "sliderFontSize"), cx, scope);

OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewUserCustomization"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "labelFontSize"), cx, scope);

// Contrast label
// This label describes the second switch
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "labelContrastHelp"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "text","width","top","left","font","color" }, new Object[] { "2. Set the background and text color using the contrast button.",ScriptRuntime.name(cx, scope, "uiControlWidth"),ScriptRuntime.name(cx, scope, "uiControlPadding"),ScriptRuntime.name(cx, scope, "uiControlLeft"),ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope) }, new int[] { 0,0,0,0,0,0 }, cx, scope), cx, scope), cx, scope, "labelContrastHelp");

// Places the contrast help label after the font-size controls.
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewUserCustomization"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "labelContrastHelp"), cx, scope);

// Contrast Switch
// This is the main function for switching from black on white contrast to white on black contrast.
// The function has several vital points:
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "switchBackgroundColor"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createSwitch", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "height","width","top","left","titleOff","titleOn" }, new Object[] { ScriptRuntime.name(cx, scope, "uiControlHeight"),ScriptRuntime.name(cx, scope, "uiControlWidth"),ScriptRuntime.name(cx, scope, "uiControlPadding"),ScriptRuntime.name(cx, scope, "uiControlLeft"),"Low Contrast","High Contrast" }, new int[] { 0,0,0,0,0,0 }, cx, scope), cx, scope), cx, scope, "switchBackgroundColor");

// 1. check what is the initial value of the color. 
if (!(ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope), "Black"))) {
// The switch starts on ("High Contrast") whenever the stored "_FontColor" is not loosely equal to
// "Black". For example, "White" turns it on.
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "switchBackgroundColor"),"value",Boolean.TRUE,cx);
} else {
// A stored "Black" starts the switch off ("Low Contrast"), which matches black text.
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "switchBackgroundColor"),"value",Boolean.FALSE,cx);
}

// The switch is added before its listener is attached. Setting its initial value above happens
// before the listener exists.
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewUserCustomization"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "switchBackgroundColor"), cx, scope);

// 2. Tie the the event listener, changing the background of the title window and the color of all fonts in use.
Callable switchAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "switchBackgroundColor"), "addEventListener", cx, scope);
// Same pattern as the slider: the switch must be read as the receiver immediately after the
// addEventListener lookup.
Scriptable switchThis = ScriptRuntime.lastStoredScriptable(cx);
// The switch listener gets id 2 and the same parent scope, so onContrastChange can recolor the
// labels and the window by name.
medicine_user_customizations switchChangeListener = new medicine_user_customizations(scope, cx, 2);
switchChangeListener.parentScript = script;
// The switch fires "change". The handler reads the switch's own value rather than relying only on
// the event.
OptRuntime.call2(switchAddListener, switchThis, "change",switchChangeListener,cx, scope);

// The label three of the workflow displays a explanation about the third button
// Which is needed to actually save the changes
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "labelApplyChangesHelp"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "text","width","top","left","font","color" }, new Object[] { "3. Press apply changes and restart the app!",ScriptRuntime.name(cx, scope, "uiControlWidth"),ScriptRuntime.name(cx, scope, "uiControlPadding"),ScriptRuntime.name(cx, scope, "uiControlLeft"),ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope) }, new int[] { 0,0,0,0,0,0 }, cx, scope), cx, scope), cx, scope, "labelApplyChangesHelp");

// Places the third help label between the switch and the button.
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewUserCustomization"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "labelApplyChangesHelp"), cx, scope);

// The third action was created using a regular button which is used to apply all changes.
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "buttonApplyChanges"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "title","height","width","top","left" }, new Object[] { "Apply Changes",ScriptRuntime.name(cx, scope, "uiControlHeight"),ScriptRuntime.name(cx, scope, "uiControlWidth"),ScriptRuntime.name(cx, scope, "uiControlPadding"),ScriptRuntime.name(cx, scope, "uiControlLeft") }, new int[] { 0,0,0,0,0 }, cx, scope), cx, scope), cx, scope, "buttonApplyChanges");

// The button is the last control in the view.
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewUserCustomization"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "buttonApplyChanges"), cx, scope);

// event listener functionality to save the changes when the button is clicked
Callable buttonAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "buttonApplyChanges"), "addEventListener", cx, scope);
// The button becomes the receiver for the addEventListener call that follows.
Scriptable buttonThis = ScriptRuntime.lastStoredScriptable(cx);
// The click listener gets id 3. onApplyChanges reads and disables controls that were bound earlier
// in this method, so it must be created after all of them.
medicine_user_customizations buttonClickListener = new medicine_user_customizations(scope, cx, 3);
buttonClickListener.parentScript = script;
// Registers on "click" instead of "change", because a button has no value to change.
OptRuntime.call2(buttonAddListener, buttonThis, "click",buttonClickListener,cx, scope);

// Shows the window and returns what show returns as the script's result.
return OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "winUserCustomization"), "show", cx, scope);
  }

  /**
   * Only sets the function's parent scope and prototype through initScriptFunction. It is also the
   * fallback for any id other than 2 or 3.
   */
  private final void initSliderChangeListener(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope) {
    initScriptFunction(cx, scope);
  }

  /**
   * Slider handler. It writes the new value into labelFontSize as text and also as that label's
   * font size, giving a live preview.
   */
  private static Object onSliderChange(medicine_user_customizations function, org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope, org.mozilla.javascript.Scriptable thisObj, Object[] args) {
    // All lookups use the parent scope stored at construction, where runScript bound the controls,
    // and not the scope the event system passes in.
    org.mozilla.javascript.Scriptable parentScope = function.getParentScope();
// padArguments guarantees index 0 exists. With no arguments, e becomes undefined instead of
// raising an index error.
Object e = (args.length < 1 ? ScriptRuntime.padArguments(args,1) : args)[0];

// event listener functionality to show the actual value in the label
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "labelFontSize"),"text",OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "String"), "format", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "%3.1f",ScriptRuntime.getObjectProp(e, "value", cx, parentScope),cx, parentScope),cx);

// set the font size of the label element "labelFontSize" to the font size defined by the user
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "labelFontSize"),"font",ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { ScriptRuntime.getObjectProp(e, "value", cx, parentScope) }, new int[] { 0 }, cx, parentScope),cx);
// The handler returns undefined. The label text set above (for example "24.0" for a slider value
// of 24) is what onApplyChanges later saves as "_FontSize".
return org.mozilla.javascript.Undefined.instance;
  }

  /**
   * Same body as the other init methods. It is reached only for id 2.
   */
  private final void initSwitchChangeListener(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope) {
    initScriptFunction(cx, scope);
  }

  /**
   * Switch handler. It sets white text on a black window when the switch is on, and black on white
   * otherwise. It does not save anything.
   */
  private static Object onContrastChange(medicine_user_customizations function, org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope, org.mozilla.javascript.Scriptable thisObj, Object[] args) {
    // Names resolve in the setup scope, so the four labels and the window are the same objects
    // runScript created.
    org.mozilla.javascript.Scriptable parentScope = function.getParentScope();
// e is read only for logging. The branch below uses the switch's current value.
Object e = (args.length < 1 ? ScriptRuntime.padArguments(args,1) : args)[0];

// function to change the background color
// check what is the actual value of the switch
if (!(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "switchBackgroundColor"), "value", cx, parentScope), Boolean.FALSE))) {
// change the color of the label titles and the background of the window.
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "labelFontSize"),"color","White",cx);

// All four labels change together with the window. onApplyChanges reads the color from
// labelFontSize alone, so this keeps the saved font color matching the others.
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "labelFontSizeHelp"),"color","White",cx);

ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "labelContrastHelp"),"color","White",cx);

ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "labelApplyChangesHelp"),"color","White",cx);

// The window background goes to black, and onApplyChanges saves it as "_BackgroundColor".
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "winUserCustomization"),"backgroundColor","Black",cx);
} else {
// switch back to black text on a white background
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "labelFontSize"),"color","Black",cx);

// In the off branch the same labels go back to black text.
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "labelFontSizeHelp"),"color","Black",cx);

ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "labelContrastHelp"),"color","Black",cx);

ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "labelApplyChangesHelp"),"color","Black",cx);

// The window returns to white, giving the pair that sets the switch off on the next load.
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "winUserCustomization"),"backgroundColor","White",cx);
}

// Logs the event value next to the switch's current value, for example "Basic Switch value = true
// act val true".
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add(ScriptRuntime.add((Object)ScriptRuntime.add("Basic Switch value = ",ScriptRuntime.getObjectProp(e, "value", cx, parentScope))," act val ")
,ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "switchBackgroundColor"), "value", cx, parentScope),cx),cx, parentScope);
// Returns undefined. The button and switch keep their own colors in both branches.
return org.mozilla.javascript.Undefined.instance;
  }

  /**
   * Same body as the other init methods. It is reached only for id 3.
   */
  private final void initButtonClickListener(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope) {
    initScriptFunction(cx, scope);
  }

  /**
   * Click handler. It saves the three settings, shows a notification and then disables the
   * controls, in that order.
   */
  private static Object onApplyChanges(medicine_user_customizations function, org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope, org.mozilla.javascript.Scriptable thisObj, Object[] args) {
    // Uses the setup scope, so labelFontSize and winUserCustomization are the same objects the
    // other handlers changed.
    org.mozilla.javascript.Scriptable parentScope = function.getParentScope();
// The click event is padded like the others but is not read after this point.
Object e = (args.length < 1 ? ScriptRuntime.padArguments(args,1) : args)[0];
Object toastChangesSaved = org.mozilla.javascript.Undefined.instance;

// save all changed control values 
OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "App", cx, parentScope), "Properties", cx, parentScope), "setString", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "labelFontSize"), "color", cx, parentScope), cx, parentScope);

// The window's current backgroundColor is saved as "_BackgroundColor". At load this becomes the
// window background, set in runScript.
OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "App", cx, parentScope), "Properties", cx, parentScope), "setString", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "_BackgroundColor", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "winUserCustomization"), "backgroundColor", cx, parentScope), cx, parentScope);

// The font size is saved from labelFontSize.text, not from the slider. For example, after a move
// to 24 the text is "24.0", and on the next load parseInt("24.0") gives 24 for the slider. If the
// slider was never moved, the text is still the value shown at load.
OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "App", cx, parentScope), "Properties", cx, parentScope), "setString", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "labelFontSize"), "text", cx, parentScope), cx, parentScope);

// show a toast to let the user know, the actions have been executed
OptRuntime.callProp0(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "UI", cx, parentScope), "createNotification", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "duration","message" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "NOTIFICATION_DURATION_LONG", cx, parentScope),"Your changes will take effect on restart! Press back key twice, and re-start the app." }, new int[] { 0,0 }, cx, parentScope), cx, parentScope), "show", cx, parentScope);

// disable the controls, so that they can't be changed again.
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "sliderFontSize"),"enabled",Boolean.FALSE,cx);

// The value label is disabled along with the input controls, so every control tied to the saved
// values is locked.
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "labelFontSize"),"enabled",Boolean.FALSE,cx);

ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "switchBackgroundColor"),"enabled",Boolean.FALSE,cx);

// Disabling the button stops the settings from being saved again from this screen.
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "buttonApplyChanges"),"enabled",Boolean.FALSE,cx);
// Returns undefined. The saved values take effect only when the screen is built again.
return org.mozilla.javascript.Undefined.instance;
  }

}
