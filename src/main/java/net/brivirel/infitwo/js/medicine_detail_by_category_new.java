/*
 * Builds a Titanium detail screen for one drug category using a Rhino function object that plays
 * two roles, chosen by functionId: id 0 runs the script body and id 1 is the click handler for the
 * "Related Drugs" button. call routes to buildDetailWindow or openCategoryFilter, after first
 * making sure a top-level call is set up on the Context. The body reads the category title from
 * the current window and queries the DrugCategory table. It then fills a header label and a
 * scrolling content area, and finally shows the window. The handler is created with the body's
 * scope as its parent, so it reads the same "rows" result and Ti globals from there and opens a
 * filtered list window in the current tab. The remaining overrides describe each function's
 * variables and parameters to the runtime.
 */
package net.brivirel.infitwo.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * The top-level script and its nested click function are both instances of this class. An
 * instance's functionId, fixed at construction, decides which body call runs and what the metadata
 * getters report.
 */
public class medicine_detail_by_category_new extends NativeFunction implements Script {
    private Object[] results;

    /**
     * Runs the script body. Every top-level variable is written with bind plus setName, so it
     * lives in scope rather than in a Java local, and each later step reads it again with
     * ScriptRuntime.name. The value returned is whatever winCategoryDetailed.show() returns.
     */
    private static Object buildDetailWindow(medicine_detail_by_category_new script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Script-level variables become properties of scope here. That is what lets the click
        // handler, built on the same scope, find "rows" later by name.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        // The two includes run before anything else, so they can define names the rest of the body
        // looks up in scope, such as headerFontColor, uiControlWidth and uiControlLeft.
        // ScriptRuntime.name throws a ReferenceError for a name that is still undefined when it is
        // read.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "AppUISettings.js", cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "settings.js", cx, scope);
        // The window being filled is the one this script runs in, not a new one. Later lines add
        // children through Titanium.UI.currentWindow directly, which is the same object.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "winCategoryDetailed"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "winCategoryDetailed");
        // backgroundColor takes the string stored under the app property _BackgroundColor; the
        // click handler uses the same property for the window it opens.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "winCategoryDetailed"), "backgroundColor", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_BackgroundColor", cx, scope), cx);
        // With vertical layout, the header view and the scroll view added below stack top to
        // bottom in the order they are added.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "winCategoryDetailed"), "layout", "vertical", cx);
        // DrugCategoryTitle is read as a property of the current window object, so whatever code
        // created the window must attach it before this runs. The value becomes the WHERE
        // parameter of the query that follows.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "DrugCategoryTitle"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), "DrugCategoryTitle", cx, scope), cx, scope, "DrugCategoryTitle");
        // Ti.Database.install is given a bundled file path and the database name "druglist", and
        // its returned handle is kept as db for the query below.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "db"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Database", cx, scope), "install", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "../data/druglist.mp3", "druglist", cx, scope), cx, scope, "db");
        // the category title is bound as a query parameter
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "rows"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "db"), "execute", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "SELECT DrugCategory, DrugCategoryDescription, DrugCategoryType, Id FROM DrugCategory WHERE DrugCategory = ?", ScriptRuntime.name(cx, scope, "DrugCategoryTitle"), cx, scope), cx, scope, "rows");
        // The header is a plain view with auto content size and top 0; the only child it gets is
        // the heading label.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "viewCategoryDetailHeader"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"contentWidth", "contentHeight", "top"}, new Object[]{"auto", "auto", OptRuntime.zeroObj}, new int[]{0, 0, 0}, cx, scope), cx, scope), cx, scope, "viewCategoryDetailHeader");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "viewCategoryDetailHeader"), cx, scope);
        // The heading text is the DrugCategoryType field plus " Overview", joined with JavaScript
        // + semantics, so a type of "Analgesic" gives "Analgesic Overview". The field is read from
        // the row the result set is positioned on. Font size comes from the _FontSize property.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblViewHeading"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"font", "color", "width", "left", "text"}, new Object[]{ScriptRuntime.newObjectLiteral(new Object[]{"fontSize"}, new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope)}, new int[]{0}, cx, scope), ScriptRuntime.name(cx, scope, "headerFontColor"), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlLeft"), ScriptRuntime.add(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "DrugCategoryType", cx, scope), " Overview")}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "lblViewHeading");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewCategoryDetailHeader"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblViewHeading"), cx, scope);
        // The content area below the header scrolls vertically and stacks its children in the
        // order they are added: the description label, then the Related Drugs button, then the
        // spacer label.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "viewCategoryDetailContent"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createScrollView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"contentWidth", "contentHeight", "top", "showVerticalScrollIndicator", "layout"}, new Object[]{"auto", "auto", OptRuntime.zeroObj, Boolean.TRUE, "vertical"}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "viewCategoryDetailContent");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "viewCategoryDetailContent"), cx, scope);
        // Decides what the content label says. The test uses JavaScript loose equality, so a
        // description equal to "" (or loosely equal to it, as 0 is) gets the fixed fallback
        // message, as does the text "null" in the inner test; any other value is shown with a
        // trailing newline.
        if ( !ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "DrugCategoryDescription", cx, scope), "")) {
            // Catches a description stored as the four-letter text "null", which the outer test
            // lets through.
            if ( !ScriptRuntime.eq(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "DrugCategoryDescription", cx, scope), "null")) {
                // The trailing "\n" adds one blank line below the description inside the label.
                // Color comes from _FontColor, and top 0 places the label at the start of the
                // scroll view.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblCategoryContent"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "width", "top", "left"}, new Object[]{ScriptRuntime.add(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "rows"), "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "DrugCategoryDescription", cx, scope), "\n"), ScriptRuntime.newObjectLiteral(new Object[]{"fontSize"}, new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope)}, new int[]{0}, cx, scope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope), ScriptRuntime.name(cx, scope, "uiControlWidth"), OptRuntime.zeroObj, ScriptRuntime.name(cx, scope, "uiControlLeft")}, new int[]{0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "lblCategoryContent");
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewCategoryDetailContent"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblCategoryContent"), cx, scope);
            }
            else {
                // Same label settings as the description case; only the text differs. Both
                // fallback branches build the same label, so lblCategoryContent is defined on
                // every path through this if/else.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblCategoryContent"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "width", "top", "left"}, new Object[]{"No additional information provided. Please refer \"Related Drugs\" for more", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize"}, new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope)}, new int[]{0}, cx, scope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope), ScriptRuntime.name(cx, scope, "uiControlWidth"), OptRuntime.zeroObj, ScriptRuntime.name(cx, scope, "uiControlLeft")}, new int[]{0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "lblCategoryContent");
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewCategoryDetailContent"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblCategoryContent"), cx, scope);
            }
        }
        else {
            // Reached when the description loosely equals ""; see the note on the outer test.
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblCategoryContent"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"text", "font", "color", "width", "top", "left"}, new Object[]{"No additional information provided. Please refer \"Related Drugs\" for more", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize"}, new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope)}, new int[]{0}, cx, scope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope), ScriptRuntime.name(cx, scope, "uiControlWidth"), OptRuntime.zeroObj, ScriptRuntime.name(cx, scope, "uiControlLeft")}, new int[]{0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "lblCategoryContent");
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewCategoryDetailContent"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblCategoryContent"), cx, scope);
        }
        // Closes the database once this body's own reads of rows are done.
        OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "db"), "close", cx, scope);
        // The button title "Related Drugs" matches the wording of the fallback message above,
        // which points the user to this button.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "btnRelatedDrugs"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createButton", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"title", "color", "width", "left"}, new Object[]{"Related Drugs", ScriptRuntime.name(cx, scope, "headerFontColor"), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlLeft")}, new int[]{0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "btnRelatedDrugs");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewCategoryDetailContent"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "btnRelatedDrugs"), cx, scope);
        // getPropFunctionAndThis leaves the receiver in the Context, and lastStoredScriptable must
        // be read before another such lookup overwrites it. Both values are saved now because
        // building the handler on the next lines runs between this lookup and the call.
        Callable addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "btnRelatedDrugs"), "addEventListener", cx, scope);
        Scriptable addListenerThis = ScriptRuntime.lastStoredScriptable(cx);
        // Id 1 makes call dispatch to openCategoryFilter. Passing scope makes the script's scope
        // the handler's parent scope, which is where the handler finds rows and the Ti globals.
        medicine_detail_by_category_new clickHandler = new medicine_detail_by_category_new(scope, cx, 1);
        clickHandler.outer = script;
        // Registers the handler for "click". The handler does not read the arguments it is called
        // with.
        OptRuntime.call2(addListener, addListenerThis, "click", clickHandler, cx, scope);
        // A label whose text is just "\n" leaves a line of space under the button, using the same
        // font size and color properties as the description.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblCategorySpacer"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"font", "color", "width", "left", "text"}, new Object[]{ScriptRuntime.newObjectLiteral(new Object[]{"fontSize"}, new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope)}, new int[]{0}, cx, scope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope), ScriptRuntime.name(cx, scope, "uiControlWidth"), ScriptRuntime.name(cx, scope, "uiControlLeft"), "\n"}, new int[]{0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "lblCategorySpacer");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "viewCategoryDetailContent"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblCategorySpacer"), cx, scope);
        // Showing the window is the last step, after every child has been added; its return value
        // becomes the script's result.
        return OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "winCategoryDetailed"), "show", cx, scope);
    }

    /**
     * Click handler body. It ignores the scope argument it is called with and uses the parent
     * scope set at construction, so every name it reads or writes, winCategoryFilter included,
     * resolves in the script's scope.
     */
    private static Object openCategoryFilter(medicine_detail_by_category_new function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = function.getParentScope();
        // The three fields are read once into Java locals and then reused for the log line, the
        // window title and the window properties. They are the handler's variables 0, 1 and 2 in
        // getParamOrVarName.
        Object drugCategory = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "rows"), "fieldByName", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "DrugCategory", cx, parentScope);
        Object drugCategoryType = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "rows"), "fieldByName", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "DrugCategoryType", cx, parentScope);
        Object drugCategoryId = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "rows"), "fieldByName", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "Id", cx, parentScope);
        // Logs through Ti.API.info. For Id 7 and DrugCategory "X", the message is "Drug category
        // id = 7 drug category title = X".
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "API", cx, parentScope), "info", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add(ScriptRuntime.add((Object) ScriptRuntime.add("Drug category id = ", drugCategoryId), " drug category title = "), drugCategory, cx), cx, parentScope);
        // The new window loads list_by_name_filtered.js and is titled "Filtered by " plus the
        // category type, for example "Filtered by Analgesic". Its background uses the same
        // _BackgroundColor property as this window.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, parentScope, "winCategoryFilter"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "UI", cx, parentScope), "createWindow", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{"url", "title", "layout", "backgroundColor"}, new Object[]{"list_by_name_filtered.js", ScriptRuntime.add("Filtered by ", drugCategoryType), "vertical", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "Properties", cx, parentScope), "getString", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "_BackgroundColor", cx, parentScope)}, new int[]{0, 0, 0, 0}, cx, parentScope), cx, parentScope), cx, parentScope, "winCategoryFilter");
        // The three values go onto the new window object, the same way this script reads
        // DrugCategoryTitle from its own current window, and they are all set before open is
        // called.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "winCategoryFilter"), "drugCategory", drugCategory, cx);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "winCategoryFilter"), "drugCategoryType", drugCategoryType, cx);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "winCategoryFilter"), "drugCategoryId", drugCategoryId, cx);
        // Opens the window inside the tab from Ti.UI.currentTab rather than as a standalone
        // window.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "currentTab", cx, parentScope), "open", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, parentScope, "winCategoryFilter"), cx, parentScope);
        // The handler has no result of its own and returns JavaScript undefined.
        return Undefined.instance;
    }

    /**
     * Selects the body: 0 for the script itself and 1 for the click handler. Any other value
     * behaves like 0 in call and in every metadata getter.
     */
    private int functionId;
    // script function that created this nested function
    private medicine_detail_by_category_new outer;

    /**
     * The no-argument form is the script body with id 0. It does not call initScriptFunction, and
     * it gets its scope only when exec or call is invoked.
     */
    public medicine_detail_by_category_new() {
        functionId = 0;
    }

    /**
     * This form creates a nested function with the given id, bound to scope.
     */
    public medicine_detail_by_category_new(Scriptable scope, Context cx, int id) {
        functionId = id;
        // Through initScriptFunction, this records scope as the parent scope that
        // openCategoryFilter later reads back with getParentScope.
        initFunction(cx, scope);
    }

    private final void initFunction(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    /**
     * Entry point: hands a fresh id-0 instance and the command-line arguments to TiScriptRunner.
     */
    public static void main(String[] args) {
        TiScriptRunner.main(new medicine_detail_by_category_new(), args);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // The first entry into script code on a Context goes through doTopCall, which sets up the
        // top-level call and then calls back into this method. The dispatch below therefore always
        // runs with a top call in place.
        if ( !ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        // Once a top call exists, the id alone picks the body; a click event reaching the handler
        // lands in case 1.
        switch (functionId) {
            case 1:
                return openCategoryFilter(this, cx, scope, thisObj, args);
            default:
                return buildDetailWindow(this, cx, scope, thisObj, args);
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope) {
        // Runs the body as a Script: scope also serves as the this object, and args is null, which
        // buildDetailWindow never reads.
        return call(cx, scope, scope, null);
    }

    @Override
    public String getFunctionName() {
        // Every id reports an empty name, so neither function is named.
        switch (functionId) {
            default:
                return "";
        }
    }

    @Override
    public int getLanguageVersion() {
        return 0;
    }

    @Override
    public int getParamAndVarCount() {
        // These counts must agree with getParamOrVarName: 10 names for the script (indices 0 to 9)
        // and 3 for the handler (0 to 2).
        switch (functionId) {
            case 1:
                return 3;
            default:
                return 10;
        }
    }

    @Override
    public int getParamCount() {
        // Neither function declares parameters, so every id reports 0.
        switch (functionId) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public boolean getParamOrVarConst(int index) {
        // Every slot of both functions reports false, so none is treated as a const.
        switch (functionId) {
            case 0:
                switch (index) {
                    case 0:
                        return false;
                    case 1:
                        return false;
                    case 2:
                        return false;
                    case 3:
                        return false;
                    case 4:
                        return false;
                    case 5:
                        return false;
                    case 6:
                        return false;
                    case 7:
                        return false;
                    case 8:
                        return false;
                    case 9:
                        return false;
                    default:
                        return false;
                }
            case 1:
                switch (index) {
                    case 0:
                        return false;
                    case 1:
                        return false;
                    case 2:
                        return false;
                    default:
                        return false;
                }
            default:
                return false;
        }
    }

    @Override
    public String getParamOrVarName(int index) {
        // Index 0 falls to the default in each inner switch, giving "winCategoryDetailed" for the
        // script and "drugCategory" for the handler; an out-of-range index gets the same names.
        switch (functionId) {
            case 1:
                switch (index) {
                    case 1:
                        return "drugCategoryType";
                    case 2:
                        return "drugCategoryId";
                    default:
                        return "drugCategory";
                }
            default:
                switch (index) {
                    case 1:
                        return "DrugCategoryTitle";
                    case 2:
                        return "db";
                    case 3:
                        return "rows";
                    case 4:
                        return "viewCategoryDetailHeader";
                    case 5:
                        return "lblViewHeading";
                    case 6:
                        return "viewCategoryDetailContent";
                    case 7:
                        return "lblCategoryContent";
                    case 8:
                        return "btnRelatedDrugs";
                    case 9:
                        return "lblCategorySpacer";
                    default:
                        return "winCategoryDetailed";
                }
        }
    }
}
