/*
 * Runs a script that binds headerFontColor in its scope to a fixed colour string. call goes
 * through doTopCall when no top-level call is active, otherwise it runs runScript directly. The
 * metadata methods report a single variable and no parameters.
 */
package net.brivirel.infitwo.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class medicine_settings extends NativeFunction implements Script
{

    /**
     * initScript declares headerFontColor in scope before setName assigns it. The script returns
     * undefined.
     */
    private static Object runScript(medicine_settings func, Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        ScriptRuntime.initScript(func, thisObj, cx, scope, false);
        Object initialResult = Undefined.instance;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "headerFontColor"), "#0099ff", cx, scope, "headerFontColor");
        return initialResult;
    }

    /**
     * Hands a fresh instance to TiScriptRunner.main with the command-line arguments.
     */
    public static void main(String args[])
    {
        TiScriptRunner.main(new medicine_settings(), args);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        return !ScriptRuntime.hasTopCall(cx) ? ScriptRuntime.doTopCall(this, cx, scope, thisObj, args) : runScript(this, cx, scope, thisObj, args);
    }

    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }

    @Override
    public String getFunctionName()
    {
        return "";
    }

    @Override
    public int getLanguageVersion()
    {
        return 0;
    }

    @Override
    public int getParamAndVarCount()
    {
        return 1;
    }

    @Override
    public int getParamCount()
    {
        return 0;
    }

    @Override
    public boolean getParamOrVarConst(int index)
    {
        return false;
    }

    /**
     * Any index returns headerFontColor, the only variable.
     */
    @Override
    public String getParamOrVarName(int index)
    {
        return "headerFontColor";
    }

    private int id = 0;
    private medicine_settings parent;
    private Object regexps[];
}
