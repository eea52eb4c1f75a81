// Stand-in for the Titanium SDK, which no registry serves: properties kept in the app's SharedPreferences.
package org.appcelerator.titanium;

import android.content.Context;
import android.content.SharedPreferences;

public class TiProperties
{
	private final SharedPreferences preferences;

	public TiProperties(Context context)
	{
		preferences = context.getSharedPreferences("titanium", Context.MODE_PRIVATE);
	}

	/**
	 * Gives null for a key that was never set.
	 */
	public String getString(String key)
	{
		return preferences.getString(key, null);
	}

	public void setString(String key, String value)
	{
		preferences.edit().putString(key, value).apply();
	}

	public void setBool(String key, boolean value)
	{
		preferences.edit().putBoolean(key, value).apply();
	}
}
