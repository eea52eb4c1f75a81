package net.brivirel.infitwo.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * One class stands for the top-level script and its five nested functions. functionId picks the
 * body that call runs: 0 the script, 1 setData, 2 the search change handler, 3 return, 4 cancel, 5
 * the table click handler.
 */
public class medicine_list_by_name_filtered extends NativeFunction implements Script
{
    private static Object _c_script_0(medicine_list_by_name_filtered _c_script_0,
            Context __cx, Scriptable __scope, Scriptable thisObj, Object[] args)
    {
        ScriptRuntime.initScript(_c_script_0, thisObj, __cx, __scope, false);
        medicine_list_by_name_filtered _c_setData_1;
        _c_setData_1 = new medicine_list_by_name_filtered(__scope, __cx, 1);
        _c_setData_1.parentScript = _c_script_0;
        // setData is bound in scope before any other statement runs, so the call by name at the
        // end of the script finds it.
        OptRuntime.initFunction(_c_setData_1, 1, __scope, __cx);
        Object _r = Undefined.instance;
        // headerFontColor is read by name at the label below but never assigned in this script. It
        // must already exist in scope by then, and these includes run before that point.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "Ti"), "include", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), "AppUISettings.js", __cx, __scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "Ti"), "include", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), "settings.js", __cx, __scope);
        ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "currentWin"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Ti"), "UI", __cx, __scope), "currentWindow", __cx, __scope), __cx, __scope, "currentWin");
        ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "currentWin"), "backgroundColor", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Titanium"), "App", __cx, __scope), "Properties", __cx, __scope), "getString", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), "_BackgroundColor", __cx, __scope), __cx);
        // These three values come from properties that the opener put on this window. Any that
        // were not set read as undefined, and an undefined drugCategoryId makes setData list every
        // drug.
        ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "drugCategoryId"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Ti"), "UI", __cx, __scope), "currentWindow", __cx, __scope), "drugCategoryId", __cx, __scope), __cx, __scope, "drugCategoryId");
        ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "drugCategory"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Ti"), "UI", __cx, __scope), "currentWindow", __cx, __scope), "drugCategory", __cx, __scope), __cx, __scope, "drugCategory");
        ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "drugCategoryType"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Ti"), "UI", __cx, __scope), "currentWindow", __cx, __scope), "drugCategoryType", __cx, __scope), __cx, __scope, "drugCategoryType");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Ti"), "API", __cx, __scope), "info", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add((Object) ScriptRuntime.add("drugCategoryId = ", ScriptRuntime.name(__cx, __scope, "drugCategoryId")), " drugCategoryType = "), ScriptRuntime.name(__cx, __scope, "drugCategoryType"), __cx), " drugCategoryName = "), ScriptRuntime.name(__cx, __scope, "drugCategory"), __cx), __cx, __scope);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "currentWin"), "layout", "vertical", __cx);
        // With the window in vertical layout, this notice view sits at the top and the table added
        // later stacks beneath it.
        ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "filterNoticeView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Titanium"), "UI", __cx, __scope), "createView", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.newObjectLiteral(new Object[] { "contentWidth", "contentHeight", "layout", "top" }, new Object[] { "auto", "auto", "vertical", OptRuntime.zeroObj }, new int[] { 0, 0, 0, 0 }, __cx, __scope), __cx, __scope), __cx, __scope, "filterNoticeView");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "currentWin"), "add", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.name(__cx, __scope, "filterNoticeView"), __cx, __scope);
        // The label text is the category name passed in, so it is blank or "undefined" when the
        // full list is shown.
        ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "lblFilterNotice"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Ti"), "UI", __cx, __scope), "createLabel", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.newObjectLiteral(new Object[] { "font", "color", "left", "text" }, new Object[] { ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Titanium"), "App", __cx, __scope), "Properties", __cx, __scope), "getString", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), "_FontSize", __cx, __scope) }, new int[] { 0 }, __cx, __scope), ScriptRuntime.name(__cx, __scope, "headerFontColor"), OptRuntime.zeroObj, ScriptRuntime.name(__cx, __scope, "drugCategory") }, new int[] { 0, 0, 0, 0 }, __cx, __scope), __cx, __scope), __cx, __scope, "lblFilterNotice");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "filterNoticeView"), "add", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.name(__cx, __scope, "lblFilterNotice"), __cx, __scope);
        ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "search"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Titanium"), "UI", __cx, __scope), "createSearchBar", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.newObjectLiteral(new Object[] { "barColor", "showCancel", "hintText" }, new Object[] { "#385292", Boolean.FALSE, "search" }, new int[] { 0, 0, 0 }, __cx, __scope), __cx, __scope), __cx, __scope, "search");
        medicine_list_by_name_filtered _c_change_2;
        _c_change_2 = new medicine_list_by_name_filtered(__scope, __cx, 2);
        _c_change_2.parentScript = _c_script_0;
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "search"), "addEventListener", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), "change", _c_change_2, __cx, __scope);
        medicine_list_by_name_filtered _c_return_3;
        _c_return_3 = new medicine_list_by_name_filtered(__scope, __cx, 3);
        _c_return_3.parentScript = _c_script_0;
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "search"), "addEventListener", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), "return", _c_return_3, __cx, __scope);
        medicine_list_by_name_filtered _c_cancel_4;
        _c_cancel_4 = new medicine_list_by_name_filtered(__scope, __cx, 4);
        _c_cancel_4.parentScript = _c_script_0;
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "search"), "addEventListener", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), "cancel", _c_cancel_4, __cx, __scope);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "search"), "autocorrect", Boolean.FALSE, __cx);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(__cx, __scope, "search"), "blur", Boolean.TRUE, __cx);
        // The bar is attached through the table's search property and starts hidden. The table
        // filters its own rows by the bar's text.
        ScriptRuntime.setName(ScriptRuntime.bind(__cx, __scope, "tableview"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, __scope, "Ti"), "UI", __cx, __scope), "createTableView", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.newObjectLiteral(new Object[] { "search", "searchHidden" }, new Object[] { ScriptRuntime.name(__cx, __scope, "search"), Boolean.TRUE }, new int[] { 0, 0 }, __cx, __scope), __cx, __scope), __cx, __scope, "tableview");
        medicine_list_by_name_filtered _c_click_5;
        _c_click_5 = new medicine_list_by_name_filtered(__scope, __cx, 5);
        _c_click_5.parentScript = _c_script_0;
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "tableview"), "addEventListener", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), "click", _c_click_5, __cx, __scope);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, __scope, "currentWin"), "add", __cx, __scope), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.name(__cx, __scope, "tableview"), __cx, __scope);
        // This runs last, after tableview is bound, because setData looks the table up by name.
        // Its result becomes the script's result.
        return OptRuntime.callName0("setData", __cx, __scope);
    }
    
    private static Object _c_setData_1(medicine_list_by_name_filtered parentScript, 
            Context __cx, Scriptable __scope, Scriptable thisObj, Object[] args)
    {
        Scriptable s = parentScript.getParentScope();
        Object db;
        Object rows = Undefined.instance;
        // This opens the bundled database file under the name "druglist". Every branch below
        // queries through this handle.
        db = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, s, "Ti"), "Database", __cx, s), "install", __cx, s), ScriptRuntime.lastStoredScriptable(__cx), "../data/druglist.mp3", "druglist", __cx, s);
        // query drugs, filtered by the window's category when one is given
        if (ScriptRuntime.name(__cx, s, "drugCategoryId") == null || ScriptRuntime.name(__cx, s, "drugCategoryId") == Undefined.instance) {
            // Only null or undefined selects the unfiltered query. An empty string or 0 is a given
            // id and goes on to the type checks.
            rows = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(db, "execute", __cx, s), ScriptRuntime.lastStoredScriptable(__cx), "SELECT Drug, Category FROM DrugDetails ORDER BY Drug", __cx, s);
        } 
        else if (!ScriptRuntime.eq(ScriptRuntime.name(__cx, s, "drugCategoryType"), "Category")) {
            if (!ScriptRuntime.eq(ScriptRuntime.name(__cx, s, "drugCategoryType"), "Sub-Category")) {
                if (ScriptRuntime.eq(ScriptRuntime.name(__cx, s, "drugCategoryType"), "Chapter")) {
                    // The id is bound to the ? placeholder rather than joined into the SQL text,
                    // so quotes in it cannot change the statement.
                    rows = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(db, "execute", __cx, s), ScriptRuntime.lastStoredScriptable(__cx), "SELECT Drug, Chapter FROM DrugDetails WHERE Chapter=? ORDER BY Drug", ScriptRuntime.name(__cx, s, "drugCategoryId"), __cx, s);
                } 
            } 
            else {
                rows = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(db, "execute", __cx, s), ScriptRuntime.lastStoredScriptable(__cx), "SELECT Drug, SubCategory FROM DrugDetails WHERE SubCategory=? ORDER BY Drug", ScriptRuntime.name(__cx, s, "drugCategoryId"), __cx, s);
            }
        } 
        else {
            rows = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(db, "execute", __cx, s), ScriptRuntime.lastStoredScriptable(__cx), "SELECT Drug, Category FROM DrugDetails WHERE Category=? ORDER BY Drug", ScriptRuntime.name(__cx, s, "drugCategoryId"), __cx, s);
        }
        Scriptable dataArray;
        dataArray = OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, __cx, s);
        // isValidRow turns false once next() has stepped past the last row. An empty result pushes
        // nothing.
        for (;;) {
            if (!ScriptRuntime.toBoolean(OptRuntime.callProp0(rows, "isValidRow", __cx, s)))
                break; 
            // Each row carries a fixed path to the detail script, and the click handler needs it
            // to open anything. Font size and colour are read from app properties again for every
            // row.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(dataArray, "push", __cx, s), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.newObjectLiteral(new Object[] { "title", "path", "font", "color" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(rows, "fieldByName", __cx, s), ScriptRuntime.lastStoredScriptable(__cx), "Drug", __cx, s), "../medicine/detail_by_name_new.js", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize" }, new Object[] { OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, s, "Titanium"), "App", __cx, s), "Properties", __cx, s), "getString", __cx, s), ScriptRuntime.lastStoredScriptable(__cx), "_FontSize", __cx, s) }, new int[] { 0 }, __cx, s), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, s, "Titanium"), "App", __cx, s), "Properties", __cx, s), "getString", __cx, s), ScriptRuntime.lastStoredScriptable(__cx), "_FontColor", __cx, s) }, new int[] { 0, 0, 0, 0 }, __cx, s), __cx, s);
            OptRuntime.callProp0(rows, "next", __cx, s);
        }
        OptRuntime.callProp0(rows, "close", __cx, s);
        OptRuntime.callProp0(db, "close", __cx, s);
        // The test is 0 < length. An empty result leaves the table's current data in place instead
        // of clearing it.
        if (ScriptRuntime.cmp_LT(OptRuntime.zeroObj, ScriptRuntime.getObjectProp(dataArray, "length", __cx, s))) {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(__cx, s, "tableview"), "setData", __cx, s), ScriptRuntime.lastStoredScriptable(__cx), dataArray, __cx, s);
        }
        return Undefined.instance;
    }
    
    private static Object _c_change_2(medicine_list_by_name_filtered parentScript, 
            Context __cx, Scriptable __scope, Scriptable thisObj, Object[] args)
    {
        Scriptable s = parentScript.getParentScope();
        // The event argument is padded to undefined when the handler is called with none, so e is
        // always defined.
        Object e = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        ScriptRuntime.getObjectProp(e, "value", __cx, s);
        return Undefined.instance;
    }
    
    private static Object _c_return_3(medicine_list_by_name_filtered parentScript, 
            Context __cx, Scriptable __scope, Scriptable thisObj, Object[] args)
    {
        Scriptable s = parentScript.getParentScope();
        Object e = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        // Blurring the bar dismisses the keyboard when return is pressed. Cancel does the same
        // below.
        OptRuntime.callProp0(ScriptRuntime.name(__cx, s, "search"), "blur", __cx, s);
        return Undefined.instance;
    }
    
    private static Object _c_cancel_4(medicine_list_by_name_filtered parentScript, 
            Context __cx, Scriptable __scope, Scriptable thisObj, Object[] args)
    {
        Scriptable s = parentScript.getParentScope();
        Object e = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        OptRuntime.callProp0(ScriptRuntime.name(__cx, s, "search"), "blur", __cx, s);
        return Undefined.instance;
    }
    
    private static Object _c_click_5(medicine_list_by_name_filtered parentScript, 
            Context __cx, Scriptable __scope, Scriptable thisObj, Object[] args)
    {
        Scriptable s = parentScript.getParentScope();
        Object e = (args.length < 1) ? ScriptRuntime.padArguments(args, 1)[0] : args[0];
        Object win;
        Object _r = Undefined.instance;
        // The NoWarn read gives undefined, without a strict-mode warning, for rows that have no
        // path. Such rows are ignored.
        if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(e, "rowData", __cx, s), "path", __cx))) {
            // The new window loads the script named by the row's path and is titled with the drug
            // name.
            win = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, s, "Ti"), "UI", __cx, s), "createWindow", __cx, s), ScriptRuntime.lastStoredScriptable(__cx), ScriptRuntime.newObjectLiteral(new Object[] { "url", "title" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", __cx, s), "path", __cx, s), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", __cx, s), "title", __cx, s) }, new int[] { 0, 0 }, __cx, s), __cx, s);
            // The drug name is passed on the window object, the same way this window receives
            // drugCategoryId. The opened script reads it as a property of its current window.
            ScriptRuntime.setObjectProp(win, "prodName", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", __cx, s), "title", __cx, s), __cx);
            // Opening through the current tab stacks the detail window on this tab.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(__cx, s, "Ti"), "UI", __cx, s), "currentTab", __cx, s), "open", __cx, s), ScriptRuntime.lastStoredScriptable(__cx), win, __cx, s);
        }
        return Undefined.instance;
    }
    
    /**
     * This no-argument form builds the top-level script, functionId 0, and is the one main runs.
     */
    public medicine_list_by_name_filtered() {
        functionId = 0;
    }
    
    /**
     * Ids 2 to 5 have their own init, and any other id falls to initFn1. All of them do the same
     * setup.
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
    
    
    public static void main(String[] args)
    {
        TiScriptRunner.main(new medicine_list_by_name_filtered(), args);
    }
    
    @Override
    public final Object call(Context __cx, Scriptable __scope, Scriptable thisObj, Object[] args)
    {
        // Until a top-level call is active, the call goes through doTopCall, which sets that state
        // up and re-enters here.
        if (!ScriptRuntime.hasTopCall(__cx))
            return ScriptRuntime.doTopCall(this, __cx, __scope, thisObj, args);

        switch (functionId) {
            case 1:
                return _c_setData_1(this, __cx, __scope, thisObj, args);

            case 2:
                return _c_change_2(this, __cx, __scope, thisObj, args);

            case 3:
                return _c_return_3(this, __cx, __scope, thisObj, args);

            case 4:
                return _c_cancel_4(this, __cx, __scope, thisObj, args);

            case 5:
                return _c_click_5(this, __cx, __scope, thisObj, args);

            default:
                return _c_script_0(this, __cx, __scope, thisObj, args);
        }
    }
    
    @Override
    public final Object exec(Context __cx, Scriptable __scope)
    {
        // The scope doubles as this. args is null, which the script body never reads.
        return call(__cx, __scope, __scope, null);
    }
    
    @Override
    public int getParamCount()
    {
        // These counts cover only parameters: one event argument for each handler, none for the
        // script and setData.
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
    
    @Override
    public int getParamAndVarCount()
    {
        // Each count must match the names given by getParamOrVarName. For example, setData has db,
        // rows and dataArray, which gives 3, and the script has its nine top-level names, indices
        // 0 to 8.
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
    
    @Override
    public int getLanguageVersion()
    {
        // 0 leaves the language version unspecified, so the context's own version applies.
        return 0;
    }
    
    @Override
    public String getFunctionName()
    {
        switch (functionId) {
            case 0:
                // An empty name marks an anonymous function. Only setData, id 1, has a name.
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
    
    private medicine_list_by_name_filtered parentScript;
    private Object[] regExps;
    private int functionId;
}
