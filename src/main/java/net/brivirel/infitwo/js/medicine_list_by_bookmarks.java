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
  * Runs one page script and its nested functions; each instance executes the body selected by _id,
  * and the script-level names live in the scope the body runs in.
  */
 public class medicine_list_by_bookmarks extends NativeFunction implements Script {
/**
 * Every nested function instance created by the script body points back to the instance that
 * created it.
 */
private medicine_list_by_bookmarks _dcp;
private Object[] _re;
// Which compiled function this instance runs: 0 script body, 1 setData, 2-5 event handlers
private int _id;

/**
 * Script body: binds currentWin, search, tableview and setData in _vars, wires the listeners, then
 * fills the table.
 */
private static Object _c_script_0(medicine_list_by_bookmarks _dcp0,Context cx,Scriptable _vars,Scriptable sco,Object[] _dcp_args) {
ScriptRuntime.initScript(_dcp0,sco,cx,_vars,false);
// setData is created and bound before any other statement, so the closing callName0("setData") and
// any later caller can resolve it by name.
medicine_list_by_bookmarks _dcp_nestedFunction=new medicine_list_by_bookmarks(_vars,cx,1);
_dcp_nestedFunction._dcp=_dcp0;
OptRuntime.initFunction(_dcp_nestedFunction,1,_vars,cx);
ScriptRuntime.setName(ScriptRuntime.bind(cx,_vars,"currentWin"),ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,_vars,"Ti"),"UI",cx,_vars),"currentWindow",cx,_vars),cx,_vars,"currentWin");
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,_vars,"Ti"),"include",cx,_vars),ScriptRuntime.lastStoredScriptable(cx),"settings.js",cx,_vars);
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx,_vars,"currentWin"),"backgroundColor",OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,_vars,"Titanium"),"App",cx,_vars),"Properties",cx,_vars),"getString",cx,_vars),ScriptRuntime.lastStoredScriptable(cx),"_BackgroundColor",cx,_vars),cx);
// The search bar must exist before the table view, because the table's options object reads the
// search name.
ScriptRuntime.setName(ScriptRuntime.bind(cx,_vars,"search"),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,_vars,"Titanium"),"UI",cx,_vars),"createSearchBar",cx,_vars),ScriptRuntime.lastStoredScriptable(cx),ScriptRuntime.newObjectLiteral(new Object[]{"barColor","showCancel","hintText"},new Object[]{"#385292",Boolean.FALSE,"search"},new int[]{0,0,0},cx,_vars),cx,_vars),cx,_vars,"search");
ScriptRuntime.setObjectProp(ScriptRuntime.name(cx,_vars,"search"),"autocorrect",Boolean.FALSE,cx);
Callable _dcp_c=ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,_vars,"search"),"addEventListener",cx,_vars);
Scriptable _dcp_s=ScriptRuntime.lastStoredScriptable(cx);
medicine_list_by_bookmarks _dcp_o=new medicine_list_by_bookmarks(_vars,cx,2);
_dcp_o._dcp=_dcp0;
OptRuntime.call2(_dcp_c,_dcp_s,"change",_dcp_o,cx,_vars);
Callable _dcp_c2=ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,_vars,"search"),"addEventListener",cx,_vars);
Scriptable _dcp_s2=ScriptRuntime.lastStoredScriptable(cx);
medicine_list_by_bookmarks _dcp_o2=new medicine_list_by_bookmarks(_vars,cx,3);
_dcp_o2._dcp=_dcp0;
OptRuntime.call2(_dcp_c2,_dcp_s2,"return",_dcp_o2,cx,_vars);
Callable _dcp_c3=ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,_vars,"search"),"addEventListener",cx,_vars);
Scriptable _dcp_s3=ScriptRuntime.lastStoredScriptable(cx);
medicine_list_by_bookmarks _dcp_o3=new medicine_list_by_bookmarks(_vars,cx,4);
_dcp_o3._dcp=_dcp0;
OptRuntime.call2(_dcp_c3,_dcp_s3,"cancel",_dcp_o3,cx,_vars);
// The table starts with its search bar hidden.
ScriptRuntime.setName(ScriptRuntime.bind(cx,_vars,"tableview"),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,_vars,"Ti"),"UI",cx,_vars),"createTableView",cx,_vars),ScriptRuntime.lastStoredScriptable(cx),ScriptRuntime.newObjectLiteral(new Object[]{"search","searchHidden"},new Object[]{ScriptRuntime.name(cx,_vars,"search"),Boolean.TRUE},new int[]{0,0},cx,_vars),cx,_vars),cx,_vars,"tableview");
Callable _dcp_c4=ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,_vars,"tableview"),"addEventListener",cx,_vars);
Scriptable _dcp_s4=ScriptRuntime.lastStoredScriptable(cx);
medicine_list_by_bookmarks _dcp_o4=new medicine_list_by_bookmarks(_vars,cx,5);
_dcp_o4._dcp=_dcp0;
OptRuntime.call2(_dcp_c4,_dcp_s4,"click",_dcp_o4,cx,_vars);
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,_vars,"currentWin"),"add",cx,_vars),ScriptRuntime.lastStoredScriptable(cx),ScriptRuntime.name(cx,_vars,"tableview"),cx,_vars);
// setData must run last: it looks up tableview by name, which would fail before it is bound.
return OptRuntime.callName0("setData",cx,_vars);
}

/**
 * Reloads the table from the bookmarked drugs, sorted by name and without duplicates.
 */
private static Object _c_setData_1(medicine_list_by_bookmarks _dcp0,Context cx,Scriptable _vars,Scriptable sco,Object[] _dcp_args) {
// Names such as Ti and tableview resolve through the scope captured when this function was
// created, not the caller's scope.
Scriptable _dcp_closureScope=_dcp0.getParentScope();
Object rows=Undefined.instance;
Object db=OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,_dcp_closureScope,"Ti"),"Database",cx,_dcp_closureScope),"install",cx,_dcp_closureScope),ScriptRuntime.lastStoredScriptable(cx),"../data/druglist.mp3","druglist",cx,_dcp_closureScope);
rows=OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(db,"execute",cx,_dcp_closureScope),ScriptRuntime.lastStoredScriptable(cx),"SELECT DISTINCT Drug FROM DrugDetails WHERE Bookmark = 1 ORDER BY Drug ",cx,_dcp_closureScope);
Scriptable _dcp_arr=OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs,(String)null,0,cx,_dcp_closureScope);
// With zero matching rows the loop never runs, and the table is set to an empty list.
while(ScriptRuntime.toBoolean(OptRuntime.callProp0(rows,"isValidRow",cx,_dcp_closureScope))) {
// Concatenating with empty strings forces the title to a string, so a null Drug becomes "null".
// Every row carries a path, and the click handler needs it.
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(_dcp_arr,"push",cx,_dcp_closureScope),ScriptRuntime.lastStoredScriptable(cx),ScriptRuntime.newObjectLiteral(new Object[]{"title","path","font","color"},new Object[]{ScriptRuntime.add((Object)ScriptRuntime.add("",OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(rows,"fieldByName",cx,_dcp_closureScope),ScriptRuntime.lastStoredScriptable(cx),"Drug",cx,_dcp_closureScope)),""),"../medicine/detail_by_name_new.js",ScriptRuntime.newObjectLiteral(new Object[]{"fontSize"},new Object[]{OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,_dcp_closureScope,"Titanium"),"App",cx,_dcp_closureScope),"Properties",cx,_dcp_closureScope),"getString",cx,_dcp_closureScope),ScriptRuntime.lastStoredScriptable(cx),"_FontSize",cx,_dcp_closureScope)},new int[]{0},cx,_dcp_closureScope),OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,_dcp_closureScope,"Titanium"),"App",cx,_dcp_closureScope),"Properties",cx,_dcp_closureScope),"getString",cx,_dcp_closureScope),ScriptRuntime.lastStoredScriptable(cx),"_FontColor",cx,_dcp_closureScope)},new int[]{0,0,0,0},cx,_dcp_closureScope),cx,_dcp_closureScope);
OptRuntime.callProp0(rows,"next",cx,_dcp_closureScope);
} 
OptRuntime.callProp0(rows,"close",cx,_dcp_closureScope);
OptRuntime.callProp0(db,"close",cx,_dcp_closureScope);
// setData replaces the whole row set rather than appending.
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx,_dcp_closureScope,"tableview"),"setData",cx,_dcp_closureScope),ScriptRuntime.lastStoredScriptable(cx),_dcp_arr,cx,_dcp_closureScope);
return Undefined.instance;
}

private static Object _c_anonymous_2(medicine_list_by_bookmarks _dcp0,Context cx,Scriptable _vars,Scriptable sco,Object[] _dcp_args) {
Scriptable _dcp_closureScope=_dcp0.getParentScope();
// A missing event argument is padded to undefined instead of causing an index error.
Object e=(_dcp_args.length<1 ? ScriptRuntime.padArguments(_dcp_args,1) : _dcp_args)[0];
ScriptRuntime.getObjectProp(e,"value",cx,_dcp_closureScope);
return Undefined.instance;
}

private static Object _c_anonymous_3(medicine_list_by_bookmarks _dcp0,Context cx,Scriptable _vars,Scriptable sco,Object[] _dcp_args) {
Scriptable _dcp_closureScope=_dcp0.getParentScope();
Object e=(_dcp_args.length<1 ? ScriptRuntime.padArguments(_dcp_args,1) : _dcp_args)[0];
// Return and cancel do the same thing: the search field loses focus.
OptRuntime.callProp0(ScriptRuntime.name(cx,_dcp_closureScope,"search"),"blur",cx,_dcp_closureScope);
return Undefined.instance;
}

private static Object _c_anonymous_4(medicine_list_by_bookmarks _dcp0,Context cx,Scriptable _vars,Scriptable sco,Object[] _dcp_args) {
Scriptable _dcp_closureScope=_dcp0.getParentScope();
Object e=(_dcp_args.length<1 ? ScriptRuntime.padArguments(_dcp_args,1) : _dcp_args)[0];
OptRuntime.callProp0(ScriptRuntime.name(cx,_dcp_closureScope,"search"),"blur",cx,_dcp_closureScope);
return Undefined.instance;
}

private static Object _c_anonymous_5(medicine_list_by_bookmarks _dcp0,Context cx,Scriptable _vars,Scriptable sco,Object[] _dcp_args) {
Scriptable _dcp_closureScope=_dcp0.getParentScope();
Object e=(_dcp_args.length<1 ? ScriptRuntime.padArguments(_dcp_args,1) : _dcp_args)[0];
Object win=Undefined.instance;
// Only a row whose rowData.path is truthy opens a window. A missing path reads quietly as
// undefined, but a missing rowData throws.
if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(e,"rowData",cx,_dcp_closureScope),"path",cx))) {
win=OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,_dcp_closureScope,"Ti"),"UI",cx,_dcp_closureScope),"createWindow",cx,_dcp_closureScope),ScriptRuntime.lastStoredScriptable(cx),ScriptRuntime.newObjectLiteral(new Object[]{"url","title"},new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e,"rowData",cx,_dcp_closureScope),"path",cx,_dcp_closureScope),ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e,"rowData",cx,_dcp_closureScope),"title",cx,_dcp_closureScope)},new int[]{0,0},cx,_dcp_closureScope),cx,_dcp_closureScope);
// The row title is passed to the new window both as its title and as prodName.
ScriptRuntime.setObjectProp(win,"prodName",ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e,"rowData",cx,_dcp_closureScope),"title",cx,_dcp_closureScope),cx);
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,_dcp_closureScope,"Ti"),"UI",cx,_dcp_closureScope),"currentTab",cx,_dcp_closureScope),"open",cx,_dcp_closureScope),ScriptRuntime.lastStoredScriptable(cx),win,cx,_dcp_closureScope);
}
return Undefined.instance;
}

public medicine_list_by_bookmarks(){_id=0;}

/**
 * Ids 2 to 5 are the listeners, and id 1 or any other value takes _i1. All of them run the same
 * scope setup.
 */
public medicine_list_by_bookmarks(Scriptable _dcp_scope,Context _dcp_cx,int id){_id=id;switch(id){ case 2: _i2(_dcp_cx,_dcp_scope); break;case 3: _i3(_dcp_cx,_dcp_scope); break;case 4: _i4(_dcp_cx,_dcp_scope); break;case 5: _i5(_dcp_cx,_dcp_scope); break;default: _i1(_dcp_cx,_dcp_scope); break;}}

private final void _i1(Context cx,Scriptable _vars){initScriptFunction(cx,_vars);}

private final void _i2(Context cx,Scriptable _vars){initScriptFunction(cx,_vars);}

private final void _i3(Context cx,Scriptable _vars){initScriptFunction(cx,_vars);}

private final void _i4(Context cx,Scriptable _vars){initScriptFunction(cx,_vars);}

private final void _i5(Context cx,Scriptable _vars){initScriptFunction(cx,_vars);}

/**
 * Only the four listeners declare a parameter (e). setData and the script body declare none.
 */
public int getParamCount(){switch(_id){ case 2: return 1;case 3: return 1;case 4: return 1;case 5: return 1;}return 0;}

/**
 * These counts must match the slots named in getParamOrVarName: script 4, setData 3, click handler
 * 3, other listeners 1.
 */
public int getParamAndVarCount(){switch(_id){ case 2: return 1;case 3: return 1;case 4: return 1;case 1:case 5: return 3;}return 4;}

public int getLanguageVersion(){return 0;}

public boolean getParamOrVarConst(int index){switch(_id){ case 2: return false;case 3: return false;case 4: return false;case 1: switch(index){ default: return false;}case 5: switch(index){ default: return false;}default: switch(index){ default: return false;}}}

public String getFunctionName(){switch(_id){ case 2: return "";case 3: return "";case 4: return "";case 1: return "setData";case 5: return "";default: return "";}}

/**
 * Slot 0 falls through to each default branch, so the default name is the first declared variable
 * or parameter.
 */
public String getParamOrVarName(int index){switch(_id){ case 2: return "e";case 3: return "e";case 4: return "e";case 1: switch(index){ case 1: return "rows";case 2: return "dataArray";default: return "db";}case 5: switch(index){ case 1: return "win";case 2: return "prodName";default: return "e";}default: switch(index){ case 1: return "setData";case 2: return "search";case 3: return "tableview";default: return "currentWin";}}}

public static void main(String[] args){TiScriptRunner.main(new medicine_list_by_bookmarks(),args);}

// Dispatches to the compiled body selected by _id
public final Object call(Context cx,Scriptable _vars,Scriptable sco,Object[] args){if(!ScriptRuntime.hasTopCall(cx)){return ScriptRuntime.doTopCall(this,cx,_vars,sco,args);}switch(_id){ case 1: return _c_setData_1(this,cx,_vars,sco,args);case 2: return _c_anonymous_2(this,cx,_vars,sco,args);case 3: return _c_anonymous_3(this,cx,_vars,sco,args);case 4: return _c_anonymous_4(this,cx,_vars,sco,args);case 5: return _c_anonymous_5(this,cx,_vars,sco,args);default: return _c_script_0(this,cx,_vars,sco,args);}}

/**
 * Runs the script body with the given scope as both scope and this, and with no arguments.
 */
public final Object exec(Context cx,Scriptable scope){return call(cx,scope,scope,null);}
}
