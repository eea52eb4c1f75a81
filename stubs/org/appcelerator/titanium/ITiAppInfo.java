// Stand-in for the Titanium SDK, which no registry serves: the app's metadata, as the stand-in reads it.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	/**
	 * The app id; its compiled scripts live in the package of this id plus ".js".
	 */
	String getId();
}
