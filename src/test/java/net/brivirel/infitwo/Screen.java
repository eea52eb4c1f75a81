/*
 * Helpers that act as a user on the app: start it, read the visible labels, find or tap a view by
 * its text, type, and press back. Each lookup walks the visible views under the content view
 * depth-first, parents before their children.
 */
package net.brivirel.infitwo;

import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * What a user does with the app: start it, read the screen, tap what shows a text, press back.
 */
final class Screen
{
	private Screen()
	{
	}

	static Nfi2011Activity start()
	{
		// setup runs create, start and resume, so the first screen is built when this returns.
		return Robolectric.buildActivity(Nfi2011Activity.class).setup().get();
	}

	static SharedPreferences properties()
	{
		// This is the same preferences file that TiProperties writes, so the tests read what the
		// scripts stored.
		return RuntimeEnvironment.getApplication().getSharedPreferences("titanium", Context.MODE_PRIVATE);
	}

	static List<String> texts(Activity activity)
	{
		List<String> texts = new ArrayList<String>();
		for (View view : shown(activity.findViewById(android.R.id.content), new ArrayList<View>())) {
			// Edit texts are TextViews too and are skipped, so typed search text never shows in
			// the lists.
			if (view instanceof TextView && !(view instanceof EditText)) {
				texts.add(((TextView) view).getText().toString());
			}
		}
		return texts;
	}

	/**
	 * The shown views below view, in screen order.
	 */
	static List<View> shown(View view, List<View> views)
	{
		// A hidden view drops its whole subtree, even children that are themselves VISIBLE.
		if (view.getVisibility() == View.VISIBLE) {
			views.add(view);
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					shown(((ViewGroup) view).getChildAt(i), views);
				}
			}
		}
		return views;
	}

	static <T extends View> T find(Activity activity, Class<T> type, String text)
	{
		for (View view : shown(activity.findViewById(android.R.id.content), new ArrayList<View>())) {
			// With a non-null text, type must be a TextView; the first match in walk order wins.
			if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text))) {
				return type.cast(view);
			}
		}
		// fail throws, so the null below is never returned.
		fail("Not on screen: " + text + " in " + texts(activity));
		return null;
	}

	static void tap(Activity activity, String text)
	{
		find(activity, TextView.class, text).performClick();
	}

	static void type(Activity activity, String text)
	{
		find(activity, EditText.class, null).setText(text);
	}

	/**
	 * The tab bar, which the tab group puts above the window it shows.
	 */
	static boolean tabBarShown(Activity activity)
	{
		// Assumes that the content view's first child is the tab group and that the bar is the tab
		// group's first child.
		ViewGroup tabGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		return tabGroup.getChildAt(0).getVisibility() == View.VISIBLE;
	}

	static void back(Activity activity)
	{
		// Activity starts tracking back on the down event and calls onBackPressed only on the
		// matching up, so both events are sent.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
