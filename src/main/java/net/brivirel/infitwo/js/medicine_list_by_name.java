/*
 * One class stands for a top-level Titanium script and for each of its nested JavaScript
 * functions, told apart by the id field: 0 is the script body, 1 is setData, 2 to 4 are the search
 * bar's change, return and cancel handlers, and 5 is the table's click handler. call dispatches on
 * id to a static body method. runScript builds the window's search bar and table view, creates one
 * instance per nested function with parent pointing at the script instance, registers the
 * handlers, then calls setData. setData loads drug names from a database into table rows, and the
 * click handler opens a window for the tapped row. The functions share state only through
 * script-scope names such as search and tableview, which handlers look up when they run, so
 * runScript must bind them before any event fires.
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

public class medicine_list_by_name extends NativeFunction implements Script
{

    public medicine_list_by_name()
    {
        this.id = 0;
    }

    /**
     * The id chooses which function this instance represents. Every branch ends in
     * initScriptFunction, so the branches differ only in which helper runs. The default branch
     * serves id 1 (setData) and any other id, including 0.
     */
    public medicine_list_by_name(Scriptable scope, Context cx, int id)
    {
        this.id = id;
        switch (id)
        {
            case 2:
                initChangeHandler(cx, scope);
                break;
            case 3:
                initReturnHandler(cx, scope);
                break;
            case 4:
                initCancelHandler(cx, scope);
                break;
            case 5:
                initClickHandler(cx, scope);
                break;
            default:
                initSetDataFunction(cx, scope);
                break;
        }
    }

    /**
     * These five helpers behave identically; the constructor's switch only picks among them by id.
     */
    private final void initSetDataFunction(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initChangeHandler(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initReturnHandler(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initCancelHandler(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    private final void initClickHandler(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    /**
     * Hands a fresh id-0 instance, the script body, to TiScriptRunner.main together with the
     * command-line arguments.
     */
    public static void main(String args[])
    {
        TiScriptRunner.main(new medicine_list_by_name(), args);
    }

    /**
     * Runs the top-level script. Statement order matters: currentWin, search and tableview are
     * assigned before they are read, and setData is called last, once tableview exists.
     */
    private static Object runScript(medicine_list_by_name func, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        // initScript declares the script-level names reported by getParamOrVarName in scope, so
        // the later setName calls find them.
        ScriptRuntime.initScript(func, thisObj, cx, scope, false);
        // Builds the setData function (id 1) with this script as parent; initFunction with type 1
        // binds it under its name so callName0 can find it later.
        medicine_list_by_name visitor = new medicine_list_by_name(scope, cx, 1);
        visitor.parent = func;
        OptRuntime.initFunction(visitor, 1, scope, cx);
        Object initialResult = Undefined.instance;
        // currentWin = Ti.UI.currentWindow.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "currentWin"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "currentWin");
        // getPropFunctionAndThis returns the function and stores its receiver, which
        // lastStoredScriptable then fetches as `this`; the pair must stay adjacent so no other
        // lookup overwrites the stored value. Here Ti.include runs settings.js.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "settings.js", cx, scope);
        // Window background comes from the app property _BackgroundColor.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "currentWin"), "backgroundColor", OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "Properties", cx, scope), "getString", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "_BackgroundColor", cx, scope), cx);
        // Creates the search bar with showCancel false. In newObjectLiteral the third array holds
        // one 0 per property, marking each as a plain value rather than a getter or setter.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "search"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createSearchBar", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "barColor", "showCancel", "hintText"
        }, new Object[] {
            "#385292", Boolean.valueOf(false), "search"
        }, new int[] {
            0, 0, 0
        }, cx, scope), cx, scope), cx, scope, "search");
        // Registers three listeners on the search bar, each a new instance with id 2, 3 or 4 and
        // the script as parent. The event names passed are "change", "return" and "cancel".
        Callable changeListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "search"), "addEventListener", cx, scope);
        Scriptable changeListenerThis = ScriptRuntime.lastStoredScriptable(cx);
        visitor = new medicine_list_by_name(scope, cx, 2);
        visitor.parent = func;
        OptRuntime.call2(changeListener, changeListenerThis, "change", visitor, cx, scope);
        Callable returnListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "search"), "addEventListener", cx, scope);
        Scriptable returnListenerThis = ScriptRuntime.lastStoredScriptable(cx);
        visitor = new medicine_list_by_name(scope, cx, 3);
        visitor.parent = func;
        OptRuntime.call2(returnListener, returnListenerThis, "return", visitor, cx, scope);
        Callable cancelListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "search"), "addEventListener", cx, scope);
        Scriptable cancelListenerThis = ScriptRuntime.lastStoredScriptable(cx);
        visitor = new medicine_list_by_name(scope, cx, 4);
        visitor.parent = func;
        OptRuntime.call2(cancelListener, cancelListenerThis, "cancel", visitor, cx, scope);
        // Disables autocorrect and sets blur to true on the search bar.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "search"), "autocorrect", Boolean.valueOf(false), cx);
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "search"), "blur", Boolean.valueOf(true), cx);
        // The table view takes the search bar as its search property, with searchHidden true.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tableview"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createTableView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "search", "searchHidden"
        }, new Object[] {
            ScriptRuntime.name(cx, scope, "search"), Boolean.valueOf(true)
        }, new int[] {
            0, 0
        }, cx, scope), cx, scope), cx, scope, "tableview");
        // Registers an id-5 instance as the table's click handler.
        Callable clickListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tableview"), "addEventListener", cx, scope);
        Scriptable clickListenerThis = ScriptRuntime.lastStoredScriptable(cx);
        visitor = new medicine_list_by_name(scope, cx, 5);
        visitor.parent = func;
        OptRuntime.call2(clickListener, clickListenerThis, "click", visitor, cx, scope);
        // The table is added to the window before setData fills it.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "currentWin"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tableview"), cx, scope);
        // Calls setData by name. Its undefined result becomes the script's result.
        return OptRuntime.callName0("setData", cx, scope);
    }

    /**
     * Names are resolved in func.getParentScope(), the scope the function was created in, not the
     * scope passed to call. This lets it reach Ti, Titanium and tableview.
     */
    private static Object setDataBody(medicine_list_by_name func, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parentScope = func.getParentScope();
        Object initialResult = Undefined.instance;
        // Ti.Database.install opens the bundled file under the name "druglist" and returns the
        // database handle.
        Object db = OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "Database", cx, parentScope), "install", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "../data/druglist.mp3", "druglist", cx, parentScope);
        // Rows come back sorted by Drug. Only Drug is read below.
        Object rows = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(db, "execute", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "SELECT Drug, Category FROM DrugDetails ORDER BY Drug", cx, parentScope);
        Scriptable dataArray = OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parentScope);
        // On an empty result, isValidRow is false at once and the loop body never runs.
        while (ScriptRuntime.toBoolean(OptRuntime.callProp0(rows, "isValidRow", cx, parentScope)))
        {
            // Each row object gets the drug name as title and a fixed path. Its font size and
            // colour come from the _FontSize and _FontColor app properties, read again for every
            // row.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(dataArray, "push", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
                "title", "path", "font", "color"
            }, new Object[] {
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(rows, "fieldByName", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "Drug", cx, parentScope),
                "../medicine/detail_by_name_new.js",
                ScriptRuntime.newObjectLiteral(new Object[] {
                    "fontSize"
                }, new Object[] {
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "Properties", cx, parentScope), "getString", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "_FontSize", cx, parentScope)
                }, new int[] {
                    0
                }, cx, parentScope),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Titanium"), "App", cx, parentScope), "Properties", cx, parentScope), "getString", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "_FontColor", cx, parentScope)
            }, new int[] {
                0, 0, 0, 0
            }, cx, parentScope), cx, parentScope);
            // Advancing the cursor is what ends the loop; without it isValidRow stays true.
            OptRuntime.callProp0(rows, "next", cx, parentScope);
        }
        // The result set is closed before the database.
        OptRuntime.callProp0(rows, "close", cx, parentScope);
        OptRuntime.callProp0(db, "close", cx, parentScope);
        Object length = ScriptRuntime.getObjectProp(dataArray, "length", cx, parentScope);
        // cmp_LT(0, length) tests 0 < length. For example, 3 rows gives 0 < 3, so the table is
        // filled; 0 rows skips setData, so the table keeps its current data.
        if (ScriptRuntime.cmp_LT(OptRuntime.zeroObj, length))
        {
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "tableview"), "setData", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), dataArray, cx, parentScope);
        }
        return Undefined.instance;
    }

    /**
     * padArguments fills missing arguments with undefined, so args[0] exists even on a call with
     * no arguments. The handler reads e.value and returns undefined without storing the value.
     */
    private static Object changeHandlerBody(medicine_list_by_name func, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parentScope = func.getParentScope();
        ScriptRuntime.getObjectProp((args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0], "value", cx, parentScope);
        return Undefined.instance;
    }

    /**
     * Blurs the search bar when the return event fires. The event argument is not read.
     */
    private static Object returnHandlerBody(medicine_list_by_name func, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parentScope = func.getParentScope();
        Object e = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "search"), "blur", cx, parentScope);
        return Undefined.instance;
    }

    /**
     * Same as the return handler: blurs the search bar on cancel.
     */
    private static Object cancelHandlerBody(medicine_list_by_name func, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parentScope = func.getParentScope();
        Object e = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "search"), "blur", cx, parentScope);
        return Undefined.instance;
    }

    /**
     * Opens a detail window for the clicked row.
     */
    private static Object clickHandlerBody(medicine_list_by_name func, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Scriptable parentScope = func.getParentScope();
        Object e = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        Object initialResult = Undefined.instance;
        // A window opens only when rowData.path is truthy. getObjectPropNoWarn reads path without
        // a missing-property warning. Rows built by setData always carry a path.
        if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "path", cx)))
        {
            // The new window loads the row's path as its url and shows the row's title.
            Object win = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "createWindow", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
                "url", "title"
            }, new Object[] {
                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "path", cx, parentScope),
                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "title", cx, parentScope)
            }, new int[] {
                0, 0
            }, cx, parentScope), cx, parentScope);
            // The drug name is also copied onto the window as prodName.
            ScriptRuntime.setObjectProp(win, "prodName", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "title", cx, parentScope), cx);
            // The window is opened in Ti.UI.currentTab.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "currentTab", cx, parentScope), "open", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), win, cx, parentScope);
        }
        return Undefined.instance;
    }

    // Dispatches to the body of the function this instance stands for.
    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Object result;
        // Without an active top-level call, doTopCall sets one up and calls back into call, which
        // then reaches the switch below.
        if (!ScriptRuntime.hasTopCall(cx))
        {
            result = ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        else
        {
            // The id mapping here must match the ids the constructor and runScript use. Id 0 falls
            // to default and runs the script body.
            switch (id)
            {
                case 1:
                    result = setDataBody(this, cx, scope, thisObj, args);
                    break;
                case 2:
                    result = changeHandlerBody(this, cx, scope, thisObj, args);
                    break;
                case 3:
                    result = returnHandlerBody(this, cx, scope, thisObj, args);
                    break;
                case 4:
                    result = cancelHandlerBody(this, cx, scope, thisObj, args);
                    break;
                case 5:
                    result = clickHandlerBody(this, cx, scope, thisObj, args);
                    break;
                default:
                    result = runScript(this, cx, scope, thisObj, args);
                    break;
            }
        }
        return result;
    }

    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        // exec runs the script body with scope as both scope and `this`. Args are null, which
        // runScript never reads.
        return call(cx, scope, scope, null);
    }

    /**
     * Only setData (id 1) has a name. The script body and the four anonymous handlers report "".
     */
    @Override
    public String getFunctionName()
    {
        String name;
        switch (id)
        {
            case 1:
                name = "setData";
                break;
            case 2:
                name = "";
                break;
            case 3:
                name = "";
                break;
            case 4:
                name = "";
                break;
            case 5:
                name = "";
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    @Override
    public int getLanguageVersion()
    {
        return 0;
    }

    /**
     * Counts match the names in getParamOrVarName. Id 0 has 4 (currentWin, setData, search,
     * tableview), ids 1 and 5 have 3, and ids 2 to 4 have only e.
     */
    @Override
    public int getParamAndVarCount()
    {
        int count = 3;
        switch (id)
        {
            case 1:
            case 5:
                break;
            case 2:
                count = 1;
                break;
            case 3:
                count = 1;
                break;
            case 4:
                count = 1;
                break;
            default:
                count = 4;
                break;
        }
        return count;
    }

    /**
     * Each handler (ids 2 to 5) takes one parameter, e. The script body and setData take none.
     */
    @Override
    public int getParamCount()
    {
        int count = 0;
        switch (id)
        {
            case 2:
                count = 1;
                break;
            case 3:
                count = 1;
                break;
            case 4:
                count = 1;
                break;
            case 5:
                count = 1;
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * Every id and index returns false, so no parameter or variable is constant.
     */
    @Override
    public boolean getParamOrVarConst(int index)
    {
        switch (id)
        {
            case 1:
                switch (index)
                {
                    default:
                        return false;
                }
            case 2:
            case 3:
            case 4:
                break;
            case 5:
                switch (index)
                {
                    default:
                        return false;
                }
            default:
                switch (index)
                {
                    default:
                        return false;
                }
        }
        return false;
    }

    /**
     * Index 0 falls to each default branch. For example, id 1 index 0 is db and id 5 index 2 is
     * prodName.
     */
    @Override
    public String getParamOrVarName(int index)
    {
        String name;
        switch (id)
        {
            case 1:
                switch (index)
                {
                    case 1:
                        name = "rows";
                        break;
                    case 2:
                        name = "dataArray";
                        break;
                    default:
                        name = "db";
                        break;
                }
                break;
            case 2:
                name = "e";
                break;
            case 3:
                name = "e";
                break;
            case 4:
                name = "e";
                break;
            case 5:
                switch (index)
                {
                    case 1:
                        name = "win";
                        break;
                    case 2:
                        name = "prodName";
                        break;
                    default:
                        name = "e";
                        break;
                }
                break;
            default:
                switch (index)
                {
                    case 1:
                        name = "setData";
                        break;
                    case 2:
                        name = "search";
                        break;
                    case 3:
                        name = "tableview";
                        break;
                    default:
                        name = "currentWin";
                        break;
                }
                break;
        }
        return name;
    }

    /**
     * Fixed at construction, this selects the body that call runs and the metadata the other
     * overrides report.
     */
    private int id;
    /**
     * runScript sets this to the script instance on every nested function it creates.
     */
    private medicine_list_by_name parent;
    private Object regexps[];
}
