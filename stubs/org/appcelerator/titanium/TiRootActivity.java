// Stand-in for the Titanium SDK, which no registry serves: the activity that starts the app's scripts.
package org.appcelerator.titanium;

import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.os.Bundle;

public class TiRootActivity extends Activity
{
	private BooleanSupplier backHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).getTiContext().setActivity(this);
		TiScriptRunner.main(TiScriptRunner.load("app.js"), new String[0]);
	}

	/**
	 * The tab group that shows the app answers the back key; it returns false on a tab's first
	 * window, and the app is left.
	 */
	public void setBackHandler(BooleanSupplier backHandler)
	{
		this.backHandler = backHandler;
	}

	@Override
	public void onBackPressed()
	{
		if (backHandler == null || !backHandler.getAsBoolean()) {
			super.onBackPressed();
		}
	}
}
