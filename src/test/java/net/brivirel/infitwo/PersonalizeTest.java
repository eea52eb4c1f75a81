/*
 * Changes the font size and contrast on the Personalize page, applies them, and checks that they
 * are stored and show on the next start.
 */
package net.brivirel.infitwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class PersonalizeTest
{
	@After
	public void restoreLocale()
	{
		// The test changes the JVM-wide default locale, so it is reset here; otherwise later tests
		// would run under it.
		Locale.setDefault(Locale.US);
	}

	@Test
	public void appliedSizeAndContrastAreUsedOnTheNextStart()
	{
		// The size shows with a point whatever the locale.
		Locale.setDefault(Locale.GERMANY);
		Nfi2011Activity activity = Screen.start();
		Screen.tap(activity, "Personalize");
		SeekBar slider = Screen.find(activity, SeekBar.class, null);
		// The slider starts at the stored default of 16.
		assertEquals(16, slider.getProgress());
		assertTrue(Screen.texts(activity).contains("16"));

		slider.setProgress(23);
		// Moving the slider redraws a preview label, with the new value as both its text and its
		// size.
		TextView size = Screen.find(activity, TextView.class, "23.0");
		assertEquals(23f, size.getTextSize(), 0f);

		Switch contrast = Screen.find(activity, Switch.class, null);
		contrast.performClick();
		// Turning the contrast switch paints the preview white.
		assertEquals(Color.WHITE, size.getCurrentTextColor());

		Button apply = Screen.find(activity, Button.class, "Apply Changes");
		// Applying writes all three values, announces that they wait for a restart, and disables
		// all three controls.
		apply.performClick();
		SharedPreferences properties = Screen.properties();
		assertEquals("23.0", properties.getString("_FontSize", null));
		assertEquals("White", properties.getString("_FontColor", null));
		assertEquals("Black", properties.getString("_BackgroundColor", null));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your changes will take effect on restart!"));
		assertFalse(slider.isEnabled());
		assertFalse(contrast.isEnabled());
		assertFalse(apply.isEnabled());

		// A new start reads the stored look; the About row of the menu shows it.
		Nfi2011Activity restarted = Screen.start();
		TextView about = Screen.find(restarted, TextView.class, "About");
		assertEquals(23f, about.getTextSize(), 0f);
		assertEquals(Color.WHITE, about.getCurrentTextColor());
	}
}
