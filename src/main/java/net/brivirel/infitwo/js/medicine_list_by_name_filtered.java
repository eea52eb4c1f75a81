/*
 * Builds a Titanium window that lists drug names from a bundled SQLite database, optionally
 * narrowed to one category, sub-category or chapter passed in on the current window. A single
 * Rhino NativeFunction class stands for six script functions, and functionId picks which body call
 * runs. The top-level script (id 0) builds the UI, creates the other five as function objects
 * sharing its scope, and finally calls setData (id 1) to fill the table. Ids 2–5 are search-bar
 * and table listeners. They reach shared state such as search, tableview and the category values
 * only by name through the scope they were created in.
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

public class medicine_list_by_name_filtered extends NativeFunction implements Script
{
    /**
     * Top-level body. It must run before any listener fires, because it defines the globals the
     * listeners look up by name.
     */
    private static Object runScript(medicine_list_by_name_filtered script,
            Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Sets up the script's declarations in scope before any statement runs.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        medicine_list_by_name_filtered setDataFunction;
        setDataFunction = new medicine_list_by_name_filtered(scope, cx, 1);
        setDataFunction.parentScript = script;
        OptRuntime.initFunction(setDataFunction, 1, scope, cx);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "AppUISettings.js", cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "settings.js", cx, scope);
        // bind followed by setName assigns the global currentWin, creating it if absent. The later
        // lines and listeners refer to it by name.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "currentWin"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "currentWin");
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "currentWin"), "backgroundColor", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_BackgroundColor", cx, scope), cx);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "drugCategoryId"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "currentWindow", cx, scope), "drugCategoryId", cx, scope), cx, scope, "drugCategoryId");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "drugCategory"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "currentWindow", cx, scope), "drugCategory", cx, scope), cx, scope, "drugCategory");
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "drugCategoryType"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "currentWindow", cx, scope), "drugCategoryType", cx, scope), cx, scope, "drugCategoryType");
        // Logs the three category values as one concatenated string, e.g. "drugCategoryId = 7
        // drugCategoryType = Chapter drugCategoryName = X".
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "API", cx, scope), "info", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add((Object) ScriptRuntime.add("drugCategoryId = ", ScriptRuntime.name(cx, scope, "drugCategoryId")), " drugCategoryType = "), ScriptRuntime.name(cx, scope, "drugCategoryType"), cx), " drugCategoryName = "), ScriptRuntime.name(cx, scope, "drugCategory"), cx), cx, scope);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "currentWin"), "layout", "vertical", cx);
        // Header container stacked at the top of the vertically laid-out window. It is added
        // before the table, so it appears above it.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "filterNoticeView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "contentWidth", "contentHeight", "layout", "top" }, new Object[] { "auto", "auto", "vertical", OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "filterNoticeView");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "currentWin"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "filterNoticeView"), cx, scope);
        // Header label whose text is the category name. Its font size is read as a string
        // property, and its colour is resolved by name at this moment, so headerFontColor must
        // already be in scope.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "lblFilterNotice"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, scope) }, new int[] { 0 }, cx, scope), ScriptRuntime.name(cx, scope, "headerFontColor"), OptRuntime.zeroObj, ScriptRuntime.name(cx, scope, "drugCategory") }, new int[] { 0, 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "lblFilterNotice");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "filterNoticeView"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "lblFilterNotice"), cx, scope);
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "search"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createSearchBar", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "barColor", "showCancel", "hintText" }, new Object[] { "#385292", Boolean.FALSE, "search" }, new int[] { 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "search");
        medicine_list_by_name_filtered changeListener;
        // Each listener is a new instance with its own functionId. It shares this call's scope as
        // its parent scope, which is how it later resolves search and tableview.
        changeListener = new medicine_list_by_name_filtered(scope, cx, 2);
        changeListener.parentScript = script;
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "search"), "addEventListener", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "change", changeListener, cx, scope);
        medicine_list_by_name_filtered returnListener;
        returnListener = new medicine_list_by_name_filtered(scope, cx, 3);
        returnListener.parentScript = script;
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "search"), "addEventListener", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "return", returnListener, cx, scope);
        medicine_list_by_name_filtered cancelListener;
        cancelListener = new medicine_list_by_name_filtered(scope, cx, 4);
        cancelListener.parentScript = script;
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "search"), "addEventListener", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "cancel", cancelListener, cx, scope);
        // Sets autocorrect and a blur property on the bar. This is separate from the blur() method
        // the return and cancel listeners call.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "search"), "autocorrect", Boolean.FALSE, cx);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "search"), "blur", Boolean.TRUE, cx);
        // The table owns the search bar and starts with it hidden. Row filtering by the typed text
        // is left to the table view, since onChange does nothing with the value.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tableview"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createTableView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "search", "searchHidden" }, new Object[] { ScriptRuntime.name(cx, scope, "search"), Boolean.TRUE }, new int[] { 0, 0 }, cx, scope), cx, scope), cx, scope, "tableview");
        medicine_list_by_name_filtered clickListener;
        clickListener = new medicine_list_by_name_filtered(scope, cx, 5);
        clickListener.parentScript = script;
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tableview"), "addEventListener", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "click", clickListener, cx, scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "currentWin"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tableview"), cx, scope);
        // Fills the table. The script's result is setData's result, which is undefined.
        return OptRuntime.callName0("setData", cx, scope);
    }
    
    /**
     * Queries the drugs, turns each row into a table row object and replaces the table's data only
     * if at least one row came back. It resolves every global through the function's parent scope,
     * not the scope passed to call.
     */
    private static Object setData(medicine_list_by_name_filtered function, 
            Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        Object db;
        Object rows = Undefined.instance;
        db = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "Database", cx, parentScope), "install", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "../data/druglist.mp3", "druglist", cx, parentScope);
        // query drugs, filtered by the window's category when one is given
        if (ScriptRuntime.name(cx, parentScope, "drugCategoryId") == null || ScriptRuntime.name(cx, parentScope, "drugCategoryId") == Undefined.instance) {
            rows = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(db, "execute", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "SELECT Drug, Category FROM DrugDetails ORDER BY Drug", cx, parentScope);
        } 
        else if (!ScriptRuntime.eq(ScriptRuntime.name(cx, parentScope, "drugCategoryType"), "Category")) {
            if (!ScriptRuntime.eq(ScriptRuntime.name(cx, parentScope, "drugCategoryType"), "Sub-Category")) {
                // Only "Chapter" is handled after Category and Sub-Category are excluded. Any
                // other type string runs no query here.
                if (ScriptRuntime.eq(ScriptRuntime.name(cx, parentScope, "drugCategoryType"), "Chapter")) {
                    rows = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(db, "execute", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "SELECT Drug, Chapter FROM DrugDetails WHERE Chapter=? ORDER BY Drug", ScriptRuntime.name(cx, parentScope, "drugCategoryId"), cx, parentScope);
                } 
            } 
            else {
                rows = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(db, "execute", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "SELECT Drug, SubCategory FROM DrugDetails WHERE SubCategory=? ORDER BY Drug", ScriptRuntime.name(cx, parentScope, "drugCategoryId"), cx, parentScope);
            }
        } 
        else {
            rows = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(db, "execute", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "SELECT Drug, Category FROM DrugDetails WHERE Category=? ORDER BY Drug", ScriptRuntime.name(cx, parentScope, "drugCategoryId"), cx, parentScope);
        }
        Scriptable dataArray;
        // Starts as an empty JS array. Its length later decides whether the table is updated.
        dataArray = OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parentScope);
        // Walks the result set with the Titanium cursor pattern: test isValidRow, read, then next.
        // Without next the loop would never end.
        for (;;) {
            if (!ScriptRuntime.toBoolean(OptRuntime.callProp0(rows, "isValidRow", cx, parentScope)))
                break; 
            // Each row's title is the Drug column. The path points every row at the same detail
            // script, which onClick uses. The font size and colour are read from app properties
            // once per row.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(dataArray, "push", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "title", "path", "font", "color" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(rows, "fieldByName", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "Drug", cx, parentScope), "../medicine/detail_by_name_new.js", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "Properties", cx, parentScope), "getString", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, parentScope) }, new int[] { 0 }, cx, parentScope), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "Properties", cx, parentScope), "getString", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, parentScope) }, new int[] { 0, 0, 0, 0 }, cx, parentScope), cx, parentScope);
            OptRuntime.callProp0(rows, "next", cx, parentScope);
        }
        // The result set is closed before the database, after all fields have been copied into
        // dataArray.
        OptRuntime.callProp0(rows, "close", cx, parentScope);
        OptRuntime.callProp0(db, "close", cx, parentScope);
        // cmp_LT(0, length) is true only for a non-empty array. An empty result therefore leaves
        // whatever the table already shows in place.
        if (ScriptRuntime.cmp_LT(OptRuntime.zeroObj, ScriptRuntime.getObjectProp(dataArray, "length", cx, parentScope))) {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "tableview"), "setData", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), dataArray, cx, parentScope);
        }
        return Undefined.instance;
    }
    
    /**
     * Change listener for the search bar. It reads the event's value and returns undefined without
     * changing any state.
     */
    private static Object onChange(medicine_list_by_name_filtered function, 
            Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        // Listeners may be called with no arguments. padArguments fills the missing event with
        // undefined, so e is never an out-of-bounds read.
        Object e = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        ScriptRuntime.getObjectProp(e, "value", cx, parentScope);
        return Undefined.instance;
    }
    
    /**
     * Return-key listener: dismisses the keyboard by calling blur() on the search bar found by
     * name.
     */
    private static Object onReturn(medicine_list_by_name_filtered function, 
            Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        Object e = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "search"), "blur", cx, parentScope);
        return Undefined.instance;
    }
    
    /**
     * Cancel listener. It does the same as onReturn: it blurs the search bar.
     */
    private static Object onCancel(medicine_list_by_name_filtered function, 
            Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        Object e = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "search"), "blur", cx, parentScope);
        return Undefined.instance;
    }
    
    /**
     * Table click listener: opens the tapped row's detail window in the current tab.
     */
    private static Object onClick(medicine_list_by_name_filtered function, 
            Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Scriptable parentScope = function.getParentScope();
        Object e = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        Object win;
        // Only rows with a truthy rowData.path open anything. The NoWarn read avoids a strict-mode
        // warning when path is missing. Every row built by setData carries a path.
        if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "path", cx))) {
            // The new window's url is the row's path and its title is the drug name.
            win = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "createWindow", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "url", "title" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "path", cx, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "title", cx, parentScope) }, new int[] { 0, 0 }, cx, parentScope), cx, parentScope);
            // Passes the drug name to the opened window as the custom property prodName for its
            // script to read.
            ScriptRuntime.setObjectProp(win, "prodName", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "title", cx, parentScope), cx);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "currentTab", cx, parentScope), "open", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), win, cx, parentScope);
        }
        return Undefined.instance;
    }
    
    /**
     * No-argument constructor used by main. functionId 0 makes call run the top-level script.
     */
    public medicine_list_by_name_filtered() {
        functionId = 0;
    }
    
    /**
     * Ids 2–5 pick their own init method. Every other id, including 1, goes through initFn1. All
     * five do the same initScriptFunction setup with the given scope as parent.
     */
    public medicine_list_by_name_filtered(Scriptable scope, Context cx, int id)
    {
        functionId = id;
        switch (id) {
            case 2: initFn2(cx, scope); break;
            case 3: initFn3(cx, scope); break;
            case 4: initFn4(cx, scope); break;
            case 5: initFn5(cx, scope); break;
            default: initFn1(cx, scope); break;
        }
    }
    
    private final void initFn1(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }
    
    private final void initFn2(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }
    
    private final void initFn3(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }
    
    private final void initFn4(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }
    
    private final void initFn5(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }
    
    
    /**
     * Entry point that hands a top-level instance and the command-line arguments to Titanium's
     * script runner.
     */
    public static void main(String[] args)
    {
        TiScriptRunner.main(new medicine_list_by_name_filtered(), args);
    }
    
    /**
     * Single dispatch point for all six functions. The body to run is chosen only by functionId,
     * so an instance created with id 3 always acts as the return listener.
     */
    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // If no top-level call is active yet, doTopCall sets one up and re-enters call. The switch
        // below therefore always runs inside a top call.
        if (!ScriptRuntime.hasTopCall(cx))
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);

        switch (functionId) {
            case 1:
                return setData(this, cx, scope, thisObj, args);

            case 2:
                return onChange(this, cx, scope, thisObj, args);

            case 3:
                return onReturn(this, cx, scope, thisObj, args);

            case 4:
                return onCancel(this, cx, scope, thisObj, args);

            case 5:
                return onClick(this, cx, scope, thisObj, args);

            default:
                return runScript(this, cx, scope, thisObj, args);
        }
    }
    
    /**
     * Runs the instance as a script: the scope serves as both scope and this, and no arguments are
     * passed.
     */
    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }
    
    /**
     * Declared parameter counts: 0 for the script and setData, 1 (the event) for each listener.
     * Unknown ids report 0.
     */
    @Override
    public int getParamCount()
    {
        switch (functionId) {
            case 0:
                return 0;
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
        }
        return 0;
    }
    
    /**
     * Parameters plus locals per function. The counts match the names getParamOrVarName returns: 3
     * for setData (db, rows, dataArray), 3 for onClick (e, win, prodName), 1 for the other
     * listeners, and 9 for the top-level script.
     */
    @Override
    public int getParamAndVarCount()
    {
        switch (functionId) {
            case 1:
                return 3;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 3;
            default:
                return 9;
        }
    }
    
    /**
     * Maps a slot index to its name. Index 0 is the first name in each list (db, e or currentWin),
     * and every out-of-range index also falls to that default.
     */
    @Override
    public String getParamOrVarName(int index)
    {
        switch (functionId) {
            case 1:
                switch (index) {
                    case 1: return "rows";
                    case 2: return "dataArray";
                    default: return "db";
                }
            case 2:
                return "e";
            case 3:
                return "e";
            case 4:
                return "e";
            case 5:
                switch (index) {
                    case 1: return "win";
                    case 2: return "prodName";
                    default: return "e";
                }
            default:
                switch (index) {
                    case 1: return "drugCategoryId";
                    case 2: return "drugCategory";
                    case 3: return "drugCategoryType";
                    case 4: return "setData";
                    case 5: return "filterNoticeView";
                    case 6: return "lblFilterNotice";
                    case 7: return "search";
                    case 8: return "tableview";
                    default: return "currentWin";
                }
        }
    }
    
    /**
     * Returns 0, Rhino's default language version.
     */
    @Override
    public int getLanguageVersion()
    {
        return 0;
    }
    
    /**
     * Only id 1 has a name. The script and the four listeners report an empty string.
     */
    @Override
    public String getFunctionName()
    {
        switch (functionId) {
            case 0:
                return "";
            case 1:
                return "setData";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            case 5:
                return "";
        }
        return "";
    }
    
    /**
     * Every path through the nested switches, including fall-through into later cases, returns
     * false, so no parameter or variable is reported as const.
     */
    @Override
    public boolean getParamOrVarConst(int index)
    {
        switch (functionId) {
            case 0:
                switch (index) {
                    case 0: return false;
                    case 1: return false;
                    case 2: return false;
                    case 3: return false;
                    case 4: return false;
                    case 5: return false;
                    case 6: return false;
                    case 7: return false;
                    case 8: return false;
                }
            case 1:
                switch (index) {
                    case 0: return false;
                    case 1: return false;
                    case 2: return false;
                }
            case 2:
                switch (index) {
                    case 0: return false;
                }
            case 3:
                switch (index) {
                    case 0: return false;
                }
            case 4:
                switch (index) {
                    case 0: return false;
                }
            case 5:
                switch (index) {
                    case 0: return false;
                    case 1: return false;
                    case 2: return false;
                }
            default:
                return false;
        }
    }
    
    /**
     * Set on each nested function object to the top-level instance that created it.
     */
    private medicine_list_by_name_filtered parentScript;
    private Object[] regExps;
    /**
     * Chooses which body call runs and which metadata the getters return: 0 is the script, 1
     * setData, 2 change, 3 return, 4 cancel, 5 click.
     */
    private int functionId;
}
