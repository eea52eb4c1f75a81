/*
 * Drives the drug screens as a user would, through Screen: start the activity, tap rows by their
 * text and compare the visible labels in screen order. The tests cover the name list with its
 * search and a drug page, a bookmark kept across a second start until it is deleted, and each kind
 * of category row with its Related Drugs list. The lists are compared whole, so any added, hidden
 * or reordered label fails them.
 */
package net.brivirel.infitwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

@RunWith(RobolectricTestRunner.class)
public class DrugsTest
{
	@Test
	public void viewByNameListsFiltersAndOpensADrug()
	{
		Nfi2011Activity activity = Screen.start();
		Screen.tap(activity, "View by Name");
		// All drugs show in alphabetical order; the search box is absent because texts skips edit
		// texts.
		assertEquals(Arrays.asList("Amoxicillin", "Beclometasone", "Benzylpenicillin", "Ibuprofen", "Paracetamol", "Salbutamol"),
			Screen.texts(activity));

		Screen.type(activity, "CIL");
		// Upper-case "CIL" matching inside both names shows that the filter ignores case and is
		// not a prefix match.
		assertEquals(Arrays.asList("Amoxicillin", "Benzylpenicillin"), Screen.texts(activity));
		EditText search = Screen.find(activity, EditText.class, null);
		InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Showing the keyboard first makes the check below prove that the search action hid it.
		keyboard.showSoftInput(search, 0);
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertFalse(shadowOf(keyboard).isSoftInputVisible());

		Screen.tap(activity, "Amoxicillin");
		assertEquals("Amoxicillin", activity.getTitle().toString());
		List<String> detail = Screen.texts(activity);
		// The bookmark buttons come before each heading and its text; the closing label holds four
		// newlines.
		assertEquals(Arrays.asList("Create bookmark", "Show Bookmarks", "Pregnancy Category: B\n", "Schedule: H\n", "Indications:",
			"Infections caused by susceptible bacteria.\n", "Availability:", "Capsules 250 mg, 500 mg.\n", "Contraindications:",
			"Penicillin hypersensitivity.\n", "Precautions:", "Renal impairment.\n", "Adverse Effects:", "Diarrhoea; rash.\n", "\n\n\n\n"),
			detail);
	}

	@Test
	public void aBookmarkIsListedAcrossRestartsUntilItIsDeleted()
	{
		Nfi2011Activity activity = Screen.start();
		Screen.tap(activity, "View by Name");
		Screen.tap(activity, "Paracetamol");
		Screen.tap(activity, "Create bookmark");
		assertTrue(Screen.texts(activity).contains("Delete bookmark"));
		Screen.tap(activity, "Show Bookmarks");
		assertEquals(Arrays.asList("Paracetamol"), Screen.texts(activity));

		// A second start builds a new activity in the same application, so the bookmark must come
		// back from what the first start stored.
		activity = Screen.start();
		assertTrue(Screen.tabBarShown(activity));
		Screen.tap(activity, "View Bookmarks");
		assertEquals(Arrays.asList("Paracetamol"), Screen.texts(activity));
		// The bookmark list hides the tab bar that a fresh start shows.
		assertFalse(Screen.tabBarShown(activity));

		Screen.tap(activity, "Paracetamol");
		Screen.tap(activity, "Delete bookmark");
		assertTrue(Screen.texts(activity).contains("Create bookmark"));
		// The two backs leave the drug page and the bookmark list; after the delete that list has
		// no labels at all.
		Screen.back(activity);
		Screen.back(activity);
		Screen.tap(activity, "View Bookmarks");
		assertEquals(Arrays.asList(), Screen.texts(activity));
	}

	@Test
	public void eachKindOfCategoryListsItsOwnDrugs()
	{
		Nfi2011Activity activity = Screen.start();
		Screen.tap(activity, "Browse Categories");
		assertEquals(Arrays.asList("Analgesics and Antipyretics", "Penicillins", "Respiratory System"), Screen.texts(activity));

		Screen.tap(activity, "Analgesics and Antipyretics");
		assertEquals(Arrays.asList("Category Overview", "Medicines that relieve pain and lower fever.\n", "Related Drugs", "\n"),
			Screen.texts(activity));
		Screen.tap(activity, "Related Drugs");
		assertEquals("Filtered by Category", activity.getTitle().toString());
		// Related Drugs names the category first, then only its drugs.
		assertEquals(Arrays.asList("Analgesics and Antipyretics", "Ibuprofen", "Paracetamol"), Screen.texts(activity));
		Screen.back(activity);
		Screen.back(activity);

		Screen.tap(activity, "Penicillins");
		// With no text of its own, a sub-category shows a fixed message instead.
		assertEquals(Arrays.asList("Sub-Category Overview", "No additional information provided. Please refer \"Related Drugs\" for more",
			"Related Drugs", "\n"), Screen.texts(activity));
		Screen.tap(activity, "Related Drugs");
		assertEquals(Arrays.asList("Penicillins", "Amoxicillin", "Benzylpenicillin"), Screen.texts(activity));
		Screen.back(activity);
		Screen.back(activity);

		Screen.tap(activity, "Respiratory System");
		Screen.tap(activity, "Related Drugs");
		assertEquals(Arrays.asList("Respiratory System", "Beclometasone", "Salbutamol"), Screen.texts(activity));
		Screen.tap(activity, "Salbutamol");
		assertEquals("Salbutamol", activity.getTitle().toString());
		assertTrue(Screen.texts(activity).contains("Asthma; bronchospasm.\n"));
	}
}
