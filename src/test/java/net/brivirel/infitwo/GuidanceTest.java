/*
 * Checks the Guidance / Appendices list: a row with a page opens it in a web view, while a header
 * row such as Appendix 6 opens nothing and leaves the list's title in place.
 */
package net.brivirel.infitwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.webkit.WebView;

@RunWith(RobolectricTestRunner.class)
public class GuidanceTest
{
	@Test
	public void aRowWithAPageOpensItAndAHeaderRowOpensNothing() throws IOException
	{
		Nfi2011Activity activity = Screen.start();
		Screen.tap(activity, "Guidance / Appendices");
		// 24 counts every shown label, header rows included.
		assertEquals(24, Screen.texts(activity).size());

		Screen.tap(activity, "Appendix 6: Drug Interactions");
		assertEquals("Guidance / Appendices", activity.getTitle().toString());

		Screen.tap(activity, "Appendix 3: Common Laboratory Parameters");
		assertEquals("Appendix 3: Common Laboratory Parameters", activity.getTitle().toString());
		// The appendix window hides the tab bar; its WebView loads the page from the app's assets
		// under Resources/html.
		assertFalse(Screen.tabBarShown(activity));
		String url = shadowOf(Screen.find(activity, WebView.class, null)).getLastLoadedUrl();
		assertEquals("file:///android_asset/Resources/html/Appendix3.html", url);
		// Reading the same asset proves that the loaded URL names a file that exists and holds the
		// heading.
		try (InputStream page = activity.getAssets().open("Resources/html/Appendix3.html")) {
			String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(html.contains("<h1>Appendix 3: Common Laboratory Parameters</h1>"));
		}
	}
}
