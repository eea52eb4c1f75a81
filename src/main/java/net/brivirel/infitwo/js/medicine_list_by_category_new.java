/*
 * Builds a Titanium screen that lists drug categories from a bundled SQLite database and opens a
 * detail window for the tapped category. One class stands for both the script body (_id 0) and its
 * five functions (_id 1 to 5), and call routes each instance to its static body by _id. runScript
 * sets up the window, a search bar and a table view as script-scope names "search" and
 * "tableview", and attaches the listeners. Only then does it call setData, which fills the table;
 * the listeners and setData look those names up when they run, so they must be bound first.
 */
package net.brivirel.infitwo.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

public class medicine_list_by_category_new
    extends NativeFunction
    implements Script
{
    /**
     * Chooses which body this instance runs: 0 is the script, 1 setData, 2 to 5 the change,
     * return, cancel and click listeners; any other value also falls to the script body in call.
     */
    private int _id;

    private static Object setData(medicine_list_by_category_new function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // setData
        // runs in the enclosing script's scope
        scope = function.getParentScope();

        Object db = org.mozilla.javascript.Undefined.instance;
        Object rows = org.mozilla.javascript.Undefined.instance;
        Object dataArray = org.mozilla.javascript.Undefined.instance;

        // Copies the bundled database file into the app's database store under the name
        // "druglist", so the open call on the next line finds it.
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name( cx, scope, "Ti"), "Database", cx, scope), "install", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "/data/druglist.mp3", "druglist", cx, scope );

        db = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name( cx, scope, "Titanium"), "Database", cx, scope), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "druglist", cx, scope );

        // Categories come back sorted by DrugCategoryOrder, so the table rows keep that order; the
        // other two selected columns are never read below.
        rows = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(db, "execute", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "SELECT DrugCategory, DrugCategoryOrder, DrugCategoryType from DrugCategory ORDER BY DrugCategoryOrder", cx, scope );

        dataArray = OptRuntime.newArrayLiteral(org.mozilla.javascript.ScriptRuntime.emptyArgs, null, 0, cx, scope);

        // Walks the cursor until isValidRow is false; with no matching rows the loop never runs
        // and the table is given an empty array.
        while (ScriptRuntime.toBoolean(  OptRuntime.callProp0( rows, "isValidRow", cx, scope )) )
        {

            // Each row object gets a title, a fixed path to the detail page, a font and a color.
            // Wrapping the field in "" + value + "" forces a string, so a value of 5 becomes the
            // title "5". The _FontSize and _FontColor properties are read again for every row
            // rather than once.
            OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(dataArray, "push", cx, scope), ScriptRuntime.lastStoredScriptable(cx),  ScriptRuntime.newObjectLiteral(new Object[] {"title", "path", "font", "color"}, new Object[] {ScriptRuntime.add( (Object) ScriptRuntime.add("", OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(rows, "fieldByName", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "DrugCategory", cx, scope )), ""), "../medicine/detail_by_category_new.js", ScriptRuntime.newObjectLiteral(new Object[] {"fontSize"}, new Object[] {OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name( cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope )}, new int[] {0}, cx, scope ), OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name( cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, scope )}, new int[] {0, 0, 0, 0}, cx, scope ), cx, scope );

            // Without advancing the cursor here the loop would never end.
            OptRuntime.callProp0( rows, "next", cx, scope );

        }

        // The cursor is closed before the database it came from.
        OptRuntime.callProp0( rows, "close", cx, scope );

        OptRuntime.callProp0(db, "close", cx, scope );

        // Hands the whole array to the table view at once, replacing any rows it had; this needs
        // "tableview" to be bound already.
        OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name( cx, scope, "tableview"), "setData", cx, scope), ScriptRuntime.lastStoredScriptable(cx), dataArray, cx, scope );

        return org.mozilla.javascript.Undefined.instance;
    }

    private static Object onChange(medicine_list_by_category_new function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // onChange
        // runs in the enclosing script's scope
        scope = function.getParentScope();

        // A missing event argument is padded to undefined rather than left out of range; the same
        // pattern appears in each listener.
        Object e = (args.length < 1) ? org.mozilla.javascript.ScriptRuntime.padArguments(args, 1)[0] : args[0];

        // the search text is read but not used
        ScriptRuntime.getObjectProp( e, "value",  cx, scope );

        return org.mozilla.javascript.Undefined.instance;
    }

    private static Object onReturn(medicine_list_by_category_new function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // onReturn
        // runs in the enclosing script's scope
        scope = function.getParentScope();

        Object e = (args.length < 1) ? org.mozilla.javascript.ScriptRuntime.padArguments(args, 1)[0] : args[0];

        // Takes focus away from the search bar after the user submits a search.
        OptRuntime.callProp0( ScriptRuntime.name( cx, scope, "search"), "blur", cx, scope );

        return org.mozilla.javascript.Undefined.instance;
    }

    private static Object onCancel(medicine_list_by_category_new function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // onCancel
        // runs in the enclosing script's scope
        scope = function.getParentScope();

        Object e = (args.length < 1) ? org.mozilla.javascript.ScriptRuntime.padArguments(args, 1)[0] : args[0];

        // Same as the return handler: cancelling a search just removes focus from the bar.
        OptRuntime.callProp0( ScriptRuntime.name( cx, scope, "search"), "blur", cx, scope );

        return org.mozilla.javascript.Undefined.instance;
    }

    private static Object onClick(medicine_list_by_category_new function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // onClick
        // runs in the enclosing script's scope
        scope = function.getParentScope();

        Object e = (args.length < 1) ? org.mozilla.javascript.ScriptRuntime.padArguments(args, 1)[0] : args[0];

        Object win = org.mozilla.javascript.Undefined.instance;

        // Opens a window only when the tapped row has a truthy path; the no-warn lookup lets a row
        // without a path simply skip the branch.
        if (ScriptRuntime.toBoolean( ScriptRuntime.getObjectPropNoWarn( ScriptRuntime.getObjectProp(e, "rowData", cx, scope ),  "path", cx )) )
        {

            // The new window loads the row's path as its url and shows the category name as its
            // title.
            win = OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name( cx, scope, "Ti"), "UI", cx, scope), "createWindow", cx, scope), ScriptRuntime.lastStoredScriptable(cx),  ScriptRuntime.newObjectLiteral(new Object[] {"url", "title"}, new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, scope ),  "path", cx, scope ), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, scope ),  "title", cx, scope )}, new int[] {0, 0}, cx, scope ), cx, scope );

            // Stores the category name on the window as DrugCategoryTitle so the page it loads can
            // read it.
            ScriptRuntime.setObjectProp( win,  "DrugCategoryTitle", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, scope ),  "title", cx, scope ), cx );

            // Opening through the current tab stacks the detail window on this one.
            OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name( cx, scope, "Ti"), "UI", cx, scope), "currentTab", cx, scope), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), win, cx, scope );

        }

        return org.mozilla.javascript.Undefined.instance;
    }

    private static Object runScript(medicine_list_by_category_new script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Must run before any name is bound, because it prepares the script's declarations in this
        // scope.
        org.mozilla.javascript.ScriptRuntime.initScript(script, thisObj, cx, scope, false);

        // declare the setData function in the script scope
        medicine_list_by_category_new setDataFunction = new medicine_list_by_category_new(scope, cx, 1);
        setDataFunction.parentScript = script;

        // Binds the setData function in scope, so the callName0 at the end of runScript can find
        // it by name.
        OptRuntime.initFunction(setDataFunction, 1, scope, cx);

        // Both includes run before the properties below are read.
        OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name( cx, scope, "Ti"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "AppUISettings.js", cx, scope );

        OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name( cx, scope, "Ti"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "settings.js", cx, scope );

        // The window background comes from the _BackgroundColor app property.
        ScriptRuntime.setObjectProp( ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp( ScriptRuntime.name( cx, scope, "Titanium"), "UI", cx, scope ),  "currentWindow", cx, scope ),  "backgroundColor", OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name( cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_BackgroundColor", cx, scope ), cx );

        // Binds the global name "search"; the listeners and the table view below all refer to it
        // by that name.
        ScriptRuntime.setName( ScriptRuntime.bind( cx, scope, "search"), OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name( cx, scope, "Titanium"), "UI", cx, scope), "createSearchBar", cx, scope), ScriptRuntime.lastStoredScriptable(cx),  ScriptRuntime.newObjectLiteral(new Object[] {"barColor", "showCancel", "hintText"}, new Object[] {"#385292", Boolean.FALSE, "search"}, new int[] {0, 0, 0}, cx, scope ), cx, scope ), cx, scope, "search" );

        {
            // Each listener is a new instance with its own _id, and parentScript links it back to
            // the body instance.
            medicine_list_by_category_new changeListener = new medicine_list_by_category_new(scope, cx, 2);
            changeListener.parentScript = script;

            OptRuntime.call2( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name( cx, scope, "search"), "addEventListener", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "change", changeListener, cx, scope );

        }

        {
            medicine_list_by_category_new returnListener = new medicine_list_by_category_new(scope, cx, 3);
            returnListener.parentScript = script;

            OptRuntime.call2( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name( cx, scope, "search"), "addEventListener", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "return", returnListener, cx, scope );

        }

        {
            medicine_list_by_category_new cancelListener = new medicine_list_by_category_new(scope, cx, 4);
            cancelListener.parentScript = script;

            OptRuntime.call2( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name( cx, scope, "search"), "addEventListener", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "cancel", cancelListener, cx, scope );

        }

        // Autocorrect is turned off after the listeners are attached.
        ScriptRuntime.setObjectProp( ScriptRuntime.name( cx, scope, "search"),  "autocorrect", Boolean.FALSE, cx );

        // The search bar is attached to the table view and starts hidden.
        ScriptRuntime.setName( ScriptRuntime.bind( cx, scope, "tableview"), OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name( cx, scope, "Ti"), "UI", cx, scope), "createTableView", cx, scope), ScriptRuntime.lastStoredScriptable(cx),  ScriptRuntime.newObjectLiteral(new Object[] {"search", "searchHidden"}, new Object[] {ScriptRuntime.name( cx, scope, "search"), Boolean.TRUE}, new int[] {0, 0}, cx, scope ), cx, scope ), cx, scope, "tableview" );

        {
            medicine_list_by_category_new clickListener = new medicine_list_by_category_new(scope, cx, 5);
            clickListener.parentScript = script;

            OptRuntime.call2( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name( cx, scope, "tableview"), "addEventListener", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "click", clickListener, cx, scope );

        }

        // The table is added to the window before it is filled.
        OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name( cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name( cx, scope, "tableview"), cx, scope );

        // The script's result is whatever setData returns, which is undefined.
        return OptRuntime.callName0( "setData", cx, scope );
    }

    private medicine_list_by_category_new parentScript;

    private Object[] _reserved;

    // dispatches to the script body or one of its functions by _id
    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // When no top-level call is active on the context, doTopCall wraps this call and then
        // re-enters it; only after that is the body chosen by _id.
        return !org.mozilla.javascript.ScriptRuntime.hasTopCall(cx) ? org.mozilla.javascript.ScriptRuntime.doTopCall(this, cx, scope, thisObj, args):
            _id == 1 ? setData(this, cx, scope, thisObj, args) :
            _id == 2 ? onChange(this, cx, scope, thisObj, args) :
            _id == 3 ? onReturn(this, cx, scope, thisObj, args) :
            _id == 4 ? onCancel(this, cx, scope, thisObj, args) :
            _id == 5 ? onClick(this, cx, scope, thisObj, args) :
            runScript(this, cx, scope, thisObj, args);
    }

    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        // Runs as a script with the scope as both scope and this and no arguments; on a body
        // instance this reaches runScript.
        return call(cx, scope, scope, null);
    }

    @Override
    public String getParamOrVarName(int index)
    {
        // Gives debugger names for each body's locals: setData's db, rows and dataArray; e for the
        // listeners; e, win and DrugCategoryTitle for the click handler; search, tableview and
        // setData for the script body.
        if (_id == 1) {
        switch(index) {
        case 2: { return "dataArray"; }
        case 1: { return "rows"; }
        default: { return "db"; }
        }

        }
        if (_id == 2) {
        switch(index) {
        default: { return "e"; }
        }

        }
        if (_id == 3) {
        switch(index) {
        default: { return "e"; }
        }

        }
        if (_id == 4) {
        switch(index) {
        default: { return "e"; }
        }

        }
        if (_id == 5) {
        switch(index) {
        case 1: { return "win"; }
        case 2: { return "DrugCategoryTitle"; }
        default: { return "e"; }
        }

        }
        switch(index) {
        case 1: { return "search"; }
        case 2: { return "tableview"; }
        default: { return "setData"; }
        }
    }

    @Override
    public boolean getParamOrVarConst(int index)
    {
        // Every case returns false, so no local of any body is treated as const.
        if (_id == 1) {
        switch(index) {
        case 0: {
            return false;
        }
        case 2: {
            return false;
        }
        case 1: {
            return false;
        }
        }

        }
        if (_id == 2) {
        switch(index) {
        case 0: {
            return false;
        }
        }

        }
        if (_id == 3) {
        switch(index) {
        case 0: {
            return false;
        }
        }

        }
        if (_id == 4) {
        switch(index) {
        case 0: {
            return false;
        }
        }

        }
        if (_id == 5) {
        switch(index) {
        case 0: {
            return false;
        }
        case 1: {
            return false;
        }
        case 2: {
            return false;
        }
        }

        }
        if (_id == 0) {
        switch(index) {
        case 0: {
            return false;
        }
        case 1: {
            return false;
        }
        case 2: {
            return false;
        }
        }

        }
        return false;
    }

    @Override
    public String getFunctionName()
    {
        // Only setData has a name; the listeners and the script body report an empty name.
        return _id == 1 ? "setData" : _id == 2 ? "" : _id == 3 ? "" : _id == 4 ? "" : _id == 5 ? "" : "";
    }

    @Override
    public int getParamCount()
    {
        // Each listener takes one parameter, e; setData and the script body take none.
        return _id == 2 ? 1 : _id == 3 ? 1 : _id == 4 ? 1 : _id == 5 ? 1 : 0;
    }

    @Override
    public int getParamAndVarCount()
    {
        // Listeners 2 to 4 hold only e; setData, the click handler and the script body each report
        // three slots.
        return _id == 2 ? 1 : _id == 3 ? 1 : _id == 4 ? 1 : 3;
    }

    @Override
    public int getLanguageVersion()
    {
        // Zero is Rhino's default language version.
        return 0;
    }

    public static void main(String[] args)
    {
        // Passes a body instance (_id 0) and the command-line arguments to TiScriptRunner.main.
        TiScriptRunner.main(new medicine_list_by_category_new(), args);
    }

    public medicine_list_by_category_new() {
        _id = 0;    }

    /**
     * Every id, including 1 for setData, ends in the same initScriptFunction setup; the cases
     * differ only in which helper is named.
     */
    public medicine_list_by_category_new(Scriptable scope, Context cx, int id)
    {
        _id = id;
        switch (id) {
        case 2:
            initChange(cx, scope);
            break;
        case 3:
            initReturn(cx, scope);
            break;
        case 4:
            initCancel(cx, scope);
            break;
        case 5:
            initClick(cx, scope);
            break;
        default:
            initScript(cx, scope);
            break;
        }
    }

    private final void initScript(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initChange(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initReturn(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initCancel(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initClick(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

}
