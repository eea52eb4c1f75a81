// Stand-in for the Titanium SDK, which no registry serves: a script-facing object whose property
// writes reach the native side and whose methods are Java code.
package org.appcelerator.titanium;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public abstract class TiProxy extends ScriptableObject
{
	/**
	 * A method body; args may be shorter than the method's parameter list.
	 */
	public interface Method
	{
		Object call(Context cx, Scriptable scope, Object[] args);
	}

	/**
	 * Defines a method. It is read-only, so a script that assigns the same name (list_by_name writes
	 * search.blur = true) leaves the method in place.
	 */
	protected void method(String name, Method body)
	{
		defineProperty(name, function(body), READONLY | DONTENUM);
	}

	/**
	 * A script-callable function whose body is Java code; the scope it gets is the caller's.
	 */
	public static BaseFunction function(final Method body)
	{
		return new BaseFunction() {
			@Override
			public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
			{
				return body.call(cx, scope, args);
			}
		};
	}

	public static Object arg(Object[] args, int index)
	{
		return index < args.length ? args[index] : Undefined.instance;
	}

	/**
	 * Copies each property of a script's options object through put, so each reaches the native
	 * side as if set after creation.
	 */
	public void applyOptions(Object options)
	{
		if (!(options instanceof Scriptable)) {
			return;
		}
		Scriptable source = (Scriptable) options;
		for (Object id : source.getIds()) {
			if (id instanceof String) {
				put((String) id, this, source.get((String) id, source));
			}
		}
	}

	@Override
	public void put(String name, Scriptable start, Object value)
	{
		super.put(name, start, value);
		if (start == this && !(super.get(name, this) instanceof BaseFunction)) {
			changed(name, value);
		}
	}

	/**
	 * Stores a value that the native side changed, such as a switch the user turned, without
	 * applying it back.
	 */
	protected void store(String name, Object value)
	{
		super.put(name, this, value);
	}

	/**
	 * Called after a script sets a property; the subclass applies what it knows to its native side.
	 */
	protected void changed(String name, Object value)
	{
	}

	@Override
	public String getClassName()
	{
		return getClass().getSimpleName();
	}
}
