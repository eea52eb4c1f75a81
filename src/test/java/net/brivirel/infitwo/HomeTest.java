/*
 * Checks the home menu and the About page from a fresh start, including the look stored on first
 * start and how back leaves About and then the app.
 */
package net.brivirel.infitwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.SharedPreferences;

@RunWith(RobolectricTestRunner.class)
public class HomeTest
{
	private static final List<String> MENU = Arrays.asList("View by Name", "Browse Categories", "Guidance / Appendices",
		"View Bookmarks", "Personalize", "About");

	@Test
	public void firstStartListsTheMenuAndStoresTheDefaultLook()
	{
		Nfi2011Activity activity = Screen.start();

		assertEquals(MENU, Screen.texts(activity));
		SharedPreferences properties = Screen.properties();
		// The defaults are stored as strings under the keys that the Personalize page later
		// overwrites.
		assertEquals("16", properties.getString("_FontSize", null));
		assertEquals("Black", properties.getString("_FontColor", null));
		assertEquals("White", properties.getString("_BackgroundColor", null));
	}

	@Test
	public void aboutShowsItsTextsAndBackReturnsToTheMenu()
	{
		Nfi2011Activity activity = Screen.start();

		Screen.tap(activity, "About");
		List<String> about = Screen.texts(activity);
		assertEquals("NFI 2011, 4th Edition", about.get(0));
		assertTrue(about.contains("NFI Mobile App Features\n"));
		assertTrue(about.contains("For Technical questions, contact\n"));
		assertEquals("About", activity.getTitle().toString());

		// The first back returns from About to the menu without finishing the activity; a back on
		// the menu, the tab's first window, finishes it.
		Screen.back(activity);
		assertEquals(MENU, Screen.texts(activity));
		assertFalse(activity.isFinishing());

		Screen.back(activity);
		assertTrue(activity.isFinishing());
	}
}
