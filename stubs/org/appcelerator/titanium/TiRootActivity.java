// Stand-in for the Titanium SDK, which no registry serves: the activity that starts the app's scripts.
package org.appcelerator.titanium;

import android.app.Activity;

public class TiRootActivity extends Activity
{
}
