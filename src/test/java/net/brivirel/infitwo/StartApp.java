/*
 * Prints the title and the visible labels of a freshly started app, to look at the first screen
 * without asserting anything.
 */
package net.brivirel.infitwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does here, Robolectric launching Nfi2011Activity under the manifest's
 * Nfi2011Application, and prints what the screen shows: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start()
	{
		Nfi2011Activity activity = Screen.start();
		System.out.println(activity.getTitle());
		for (String text : Screen.texts(activity)) {
			System.out.println(text);
		}
	}
}
