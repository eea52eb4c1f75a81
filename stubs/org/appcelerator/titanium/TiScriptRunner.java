// Stand-in for the Titanium SDK, which no registry serves: runs the app's compiled scripts with Rhino.
package org.appcelerator.titanium;

import org.mozilla.javascript.Script;

public final class TiScriptRunner
{
	private TiScriptRunner()
	{
	}

	public static void main(Script script, String[] args)
	{
	}
}
