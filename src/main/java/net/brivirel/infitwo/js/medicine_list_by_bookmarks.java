/*
 * Builds a screen listing bookmarked drugs inside the Titanium runtime, expressing its JavaScript
 * logic as Rhino ScriptRuntime and OptRuntime calls. exec and call route every instance to one
 * static body chosen by functionId. The script body sets up the window, search bar and table,
 * registers four listener instances, and ends by calling setData. setData reads bookmarked drug
 * names from a database and loads them as table rows, and the click listener opens a row's page in
 * the current tab. These bodies share state through names such as Ti, search and tableview in the
 * script's scope, so the body must bind those names before setData or any listener runs.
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
  * Runs one page script and its nested functions; each instance executes the body selected by
  * functionId, and the script-level names live in the scope the body runs in.
  */
 public class medicine_list_by_bookmarks extends NativeFunction implements Script {
/**
 * Every nested function instance created in runScript gets this field set to the running script
 * instance right after construction.
 */
private medicine_list_by_bookmarks parentScript;
private Object[] regExps;
// Which compiled function this instance runs: 0 script body, 1 setData, 2-5 event handlers
private int functionId;

/**
 * Script body: binds currentWin, search, tableview and setData in scope, wires the listeners, then
 * fills the table.
 */
private static Object runScript(medicine_list_by_bookmarks script,Context cx,Scriptable scope,Scriptable thisObj,Object[] args) {
// Declares the script-level names listed by getParamAndVarCount and getParamOrVarName (currentWin,
// setData, search, tableview) in scope before any of them is assigned.
ScriptRuntime.initScript(script,thisObj,cx,scope,false);
medicine_list_by_bookmarks setDataFunction=new medicine_list_by_bookmarks(scope,cx,1);
setDataFunction.parentScript=script;
// Binds the setData instance (id 1) under its function name in scope; without this, the callName0
// lookup of "setData" at the end of the body would not resolve.
OptRuntime.initFunction(setDataFunction,1,scope,cx);
ScriptRuntime.setName(ScriptRuntime.bind(cx,scope,"currentWin"),ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope,"Ti"),"UI",cx,scope),"currentWindow",cx,scope),cx,scope,"currentWin");
// Ti.include loads settings.js into this context before any application property is read below.
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,scope,"Ti"),"include",cx,scope),ScriptRuntime.lastStoredScriptable(cx),"settings.js",cx,scope);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx,scope,"currentWin"),"backgroundColor",OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope,"Titanium"),"App",cx,scope),"Properties",cx,scope),"getString",cx,scope),ScriptRuntime.lastStoredScriptable(cx),"_BackgroundColor",cx,scope),cx);
ScriptRuntime.setName(ScriptRuntime.bind(cx,scope,"search"),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope,"Titanium"),"UI",cx,scope),"createSearchBar",cx,scope),ScriptRuntime.lastStoredScriptable(cx),ScriptRuntime.newObjectLiteral(new Object[]{"barColor","showCancel","hintText"},new Object[]{"#385292",Boolean.FALSE,"search"},new int[]{0,0,0},cx,scope),cx,scope),cx,scope,"search");
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx,scope,"search"),"autocorrect",Boolean.FALSE,cx);
// getPropFunctionAndThis stores the receiver in the context, so lastStoredScriptable must be read
// on the next line, before any other lookup overwrites it; the same pairing repeats for each
// listener.
Callable addChangeListener=ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,scope,"search"),"addEventListener",cx,scope);
Scriptable addChangeListenerThis=ScriptRuntime.lastStoredScriptable(cx);
medicine_list_by_bookmarks changeListener=new medicine_list_by_bookmarks(scope,cx,2);
changeListener.parentScript=script;
OptRuntime.call2(addChangeListener,addChangeListenerThis,"change",changeListener,cx,scope);
Callable addReturnListener=ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,scope,"search"),"addEventListener",cx,scope);
Scriptable addReturnListenerThis=ScriptRuntime.lastStoredScriptable(cx);
medicine_list_by_bookmarks returnListener=new medicine_list_by_bookmarks(scope,cx,3);
returnListener.parentScript=script;
OptRuntime.call2(addReturnListener,addReturnListenerThis,"return",returnListener,cx,scope);
Callable addCancelListener=ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,scope,"search"),"addEventListener",cx,scope);
Scriptable addCancelListenerThis=ScriptRuntime.lastStoredScriptable(cx);
medicine_list_by_bookmarks cancelListener=new medicine_list_by_bookmarks(scope,cx,4);
cancelListener.parentScript=script;
OptRuntime.call2(addCancelListener,addCancelListenerThis,"cancel",cancelListener,cx,scope);
// The table is created with the search bar attached and initially hidden, so search must already
// be bound when its name is read here.
ScriptRuntime.setName(ScriptRuntime.bind(cx,scope,"tableview"),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,scope,"Ti"),"UI",cx,scope),"createTableView",cx,scope),ScriptRuntime.lastStoredScriptable(cx),ScriptRuntime.newObjectLiteral(new Object[]{"search","searchHidden"},new Object[]{ScriptRuntime.name(cx,scope,"search"),Boolean.TRUE},new int[]{0,0},cx,scope),cx,scope),cx,scope,"tableview");
Callable addClickListener=ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,scope,"tableview"),"addEventListener",cx,scope);
Scriptable addClickListenerThis=ScriptRuntime.lastStoredScriptable(cx);
medicine_list_by_bookmarks clickListener=new medicine_list_by_bookmarks(scope,cx,5);
clickListener.parentScript=script;
OptRuntime.call2(addClickListener,addClickListenerThis,"click",clickListener,cx,scope);
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,scope,"currentWin"),"add",cx,scope),ScriptRuntime.lastStoredScriptable(cx),ScriptRuntime.name(cx,scope,"tableview"),cx,scope);
// The body's result is whatever setData returns, which is always undefined, and at this point the
// table has already been added to the window.
return OptRuntime.callName0("setData",cx,scope);
}

/**
 * Looks names up in the function's parent scope, the script scope, so Ti, Titanium and tableview
 * resolve to the bindings made by runScript whatever scope the caller passes.
 */
private static Object setData(medicine_list_by_bookmarks function,Context cx,Scriptable scope,Scriptable thisObj,Object[] args) {
Scriptable parentScope=function.getParentScope();
Object rows=Undefined.instance;
// Ti.Database.install takes the bundled file and opens it under the name "druglist", returning the
// handle used for the query and the final close.
Object db=OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,parentScope,"Ti"),"Database",cx,parentScope),"install",cx,parentScope),ScriptRuntime.lastStoredScriptable(cx),"../data/druglist.mp3","druglist",cx,parentScope);
// Selects each bookmarked drug name once, in alphabetical order; a drug bookmarked in several rows
// appears only once.
rows=OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(db,"execute",cx,parentScope),ScriptRuntime.lastStoredScriptable(cx),"SELECT DISTINCT Drug FROM DrugDetails WHERE Bookmark = 1 ORDER BY Drug ",cx,parentScope);
Scriptable dataArray=OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs,null,0,cx,parentScope);
// Walks the result set with the isValidRow and next pair; with no matching rows the loop never
// runs and the table is given an empty array.
while(ScriptRuntime.toBoolean(OptRuntime.callProp0(rows,"isValidRow",cx,parentScope))) {
// Each row gets title "" + Drug + "", which forces a string (Drug "Aspirin" gives title
// "Aspirin"), the same detail page path, and font size and color re-read from app properties for
// every row.
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(dataArray,"push",cx,parentScope),ScriptRuntime.lastStoredScriptable(cx),ScriptRuntime.newObjectLiteral(new Object[]{"title","path","font","color"},new Object[]{ScriptRuntime.add((Object)ScriptRuntime.add("",OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(rows,"fieldByName",cx,parentScope),ScriptRuntime.lastStoredScriptable(cx),"Drug",cx,parentScope)),""),"../medicine/detail_by_name_new.js",ScriptRuntime.newObjectLiteral(new Object[]{"fontSize"},new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,parentScope,"Titanium"),"App",cx,parentScope),"Properties",cx,parentScope),"getString",cx,parentScope),ScriptRuntime.lastStoredScriptable(cx),"_FontSize",cx,parentScope)},new int[]{0},cx,parentScope),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,parentScope,"Titanium"),"App",cx,parentScope),"Properties",cx,parentScope),"getString",cx,parentScope),ScriptRuntime.lastStoredScriptable(cx),"_FontColor",cx,parentScope)},new int[]{0,0,0,0},cx,parentScope),cx,parentScope);
OptRuntime.callProp0(rows,"next",cx,parentScope);
} 
// Closes the result set before the database handle, then hands the finished array to the table,
// replacing any rows it held.
OptRuntime.callProp0(rows,"close",cx,parentScope);
OptRuntime.callProp0(db,"close",cx,parentScope);
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,parentScope,"tableview"),"setData",cx,parentScope),ScriptRuntime.lastStoredScriptable(cx),dataArray,cx,parentScope);
return Undefined.instance;
}

/**
 * Listener for the search bar's "change" event, bound with id 2.
 */
private static Object onChange(medicine_list_by_bookmarks function,Context cx,Scriptable scope,Scriptable thisObj,Object[] args) {
Scriptable parentScope=function.getParentScope();
// padArguments extends a short argument array with undefined, so element 0 exists even when the
// event arrives with no arguments.
Object e=(args.length<1 ? ScriptRuntime.padArguments(args,1) : args)[0];
ScriptRuntime.getObjectProp(e,"value",cx,parentScope);
return Undefined.instance;
}

/**
 * "return" and "cancel" (id 4 below) both remove focus from the search bar and return undefined.
 */
private static Object onReturn(medicine_list_by_bookmarks function,Context cx,Scriptable scope,Scriptable thisObj,Object[] args) {
Scriptable parentScope=function.getParentScope();
Object e=(args.length<1 ? ScriptRuntime.padArguments(args,1) : args)[0];
OptRuntime.callProp0(ScriptRuntime.name(cx,parentScope,"search"),"blur",cx,parentScope);
return Undefined.instance;
}

private static Object onCancel(medicine_list_by_bookmarks function,Context cx,Scriptable scope,Scriptable thisObj,Object[] args) {
Scriptable parentScope=function.getParentScope();
Object e=(args.length<1 ? ScriptRuntime.padArguments(args,1) : args)[0];
OptRuntime.callProp0(ScriptRuntime.name(cx,parentScope,"search"),"blur",cx,parentScope);
return Undefined.instance;
}

private static Object onClick(medicine_list_by_bookmarks function,Context cx,Scriptable scope,Scriptable thisObj,Object[] args) {
Scriptable parentScope=function.getParentScope();
Object e=(args.length<1 ? ScriptRuntime.padArguments(args,1) : args)[0];
Object win=Undefined.instance;
// Only rows with a truthy path open a window; getObjectPropNoWarn reads path without a
// missing-property warning. Every row built by setData has a path.
if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(e,"rowData",cx,parentScope),"path",cx))) {
// The new window loads the row's path as its url and shows the drug name from the row's title.
win=OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,parentScope,"Ti"),"UI",cx,parentScope),"createWindow",cx,parentScope),ScriptRuntime.lastStoredScriptable(cx),ScriptRuntime.newObjectLiteral(new Object[]{"url","title"},new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e,"rowData",cx,parentScope),"path",cx,parentScope),ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e,"rowData",cx,parentScope),"title",cx,parentScope)},new int[]{0,0},cx,parentScope),cx,parentScope);
// The drug name is also set on the window as prodName before it opens.
ScriptRuntime.setObjectProp(win,"prodName",ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e,"rowData",cx,parentScope),"title",cx,parentScope),cx);
// Opens the window in the current tab.
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,parentScope,"Ti"),"UI",cx,parentScope),"currentTab",cx,parentScope),"open",cx,parentScope),ScriptRuntime.lastStoredScriptable(cx),win,cx,parentScope);
}
return Undefined.instance;
}

/**
 * functionId 0 selects the script body through call's default branch; main uses this constructor.
 */
public medicine_list_by_bookmarks(){functionId=0;}

/**
 * Ids 2 to 5 are the listeners, and id 1 or any other value takes initSetData. All of them run the
 * same scope setup.
 */
public medicine_list_by_bookmarks(Scriptable scope,Context cx,int id){functionId=id;switch(id){ case 2: initChange(cx,scope); break;case 3: initReturn(cx,scope); break;case 4: initCancel(cx,scope); break;case 5: initClick(cx,scope); break;default: initSetData(cx,scope); break;}}

private final void initSetData(Context cx,Scriptable scope){initScriptFunction(cx,scope);}

private final void initChange(Context cx,Scriptable scope){initScriptFunction(cx,scope);}

private final void initReturn(Context cx,Scriptable scope){initScriptFunction(cx,scope);}

private final void initCancel(Context cx,Scriptable scope){initScriptFunction(cx,scope);}

private final void initClick(Context cx,Scriptable scope){initScriptFunction(cx,scope);}

/**
 * Each listener declares one parameter e, while setData and the script body take none.
 */
public int getParamCount(){switch(functionId){ case 2: return 1;case 3: return 1;case 4: return 1;case 5: return 1;}return 0;}

/**
 * Slot counts match getParamOrVarName: one for each of ids 2 to 4, three for setData (db, rows,
 * dataArray) and for the click listener (e, win, prodName), four for the script body.
 */
public int getParamAndVarCount(){switch(functionId){ case 2: return 1;case 3: return 1;case 4: return 1;case 1:case 5: return 3;}return 4;}

public int getLanguageVersion(){return 0;}

/**
 * Every parameter and variable slot in every function reports as not const.
 */
public boolean getParamOrVarConst(int index){switch(functionId){ case 2: return false;case 3: return false;case 4: return false;case 1: switch(index){ default: return false;}case 5: switch(index){ default: return false;}default: switch(index){ default: return false;}}}

/**
 * Only setData carries a name; the listeners and the script body report an empty name.
 */
public String getFunctionName(){switch(functionId){ case 2: return "";case 3: return "";case 4: return "";case 1: return "setData";case 5: return "";default: return "";}}

/**
 * Index 0 falls to each default branch, so for the script body index 0 is currentWin and 1 to 3
 * are setData, search and tableview.
 */
public String getParamOrVarName(int index){switch(functionId){ case 2: return "e";case 3: return "e";case 4: return "e";case 1: switch(index){ case 1: return "rows";case 2: return "dataArray";default: return "db";}case 5: switch(index){ case 1: return "win";case 2: return "prodName";default: return "e";}default: switch(index){ case 1: return "setData";case 2: return "search";case 3: return "tableview";default: return "currentWin";}}}

/**
 * Hands a fresh script-body instance and the command-line arguments to TiScriptRunner.main.
 */
public static void main(String[] args){TiScriptRunner.main(new medicine_list_by_bookmarks(),args);}

// Dispatches to the compiled body selected by functionId
public final Object call(Context cx,Scriptable scope,Scriptable thisObj,Object[] args){if(!ScriptRuntime.hasTopCall(cx)){return ScriptRuntime.doTopCall(this,cx,scope,thisObj,args);}switch(functionId){ case 1: return setData(this,cx,scope,thisObj,args);case 2: return onChange(this,cx,scope,thisObj,args);case 3: return onReturn(this,cx,scope,thisObj,args);case 4: return onCancel(this,cx,scope,thisObj,args);case 5: return onClick(this,cx,scope,thisObj,args);default: return runScript(this,cx,scope,thisObj,args);}}

/**
 * Runs the instance as a script with scope as its this object and null arguments; when no top call
 * is active, call first wraps it through doTopCall.
 */
public final Object exec(Context cx,Scriptable scope){return call(cx,scope,scope,null);}
}
