/*
 * Robolectric tests of the dictionary screen. search types into the search field, presses one of
 * the two direction buttons and returns the result list, and lists checks that list's rows. A
 * click on a result fills the related list, list2. ReviewTest reuses both helpers.
 */
package ara.jap.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictTest {

	static boolean lists(ListView list, String row) {
		ListAdapter rows = list.getAdapter();
		for (int i = 0; i < rows.getCount(); i++)
			if (rows.getItem(i).toString().trim().equals(row)) return true;
		return false;
	}

	static ListView search(Dict dict, String text, int button) {
		((TextView) dict.findViewById(R.id.search)).setText(text);
		dict.findViewById(button).performClick();
		return dict.findViewById(R.id.list);
	}

	@Test
	public void searchesBothWaysAndListsRelatedEntries() throws Exception {
		Dict dict = (Dict) Screens.open(Screens.startMenu(), R.id.Dictionary);
		ListView list = search(dict, "أزرق", R.id.english);
		assertTrue(lists(list, "あお"));
		assertTrue(lists(list, "青"));

		list = search(dict, "midoriiro", R.id.thai);
		assertEquals(3, list.getCount());
		assertTrue(lists(list, "أخضر"));

		ListView related = dict.findViewById(R.id.list2);
		assertEquals(View.INVISIBLE, related.getVisibility());
		list.performItemClick(null, 0, 0);
		assertEquals(View.VISIBLE, related.getVisibility());
		assertTrue(lists(related, "أخضر"));

		// An empty search leaves the earlier results in place: still three rows, still holding
		// أخضر.
		search(dict, "", R.id.english);
		assertEquals(3, list.getCount());
		assertTrue(lists(list, "أخضر"));
	}

	@Test
	public void shortSearchesMatchATransliterationWholeAndLongOnesInPart() throws Exception {
		Dict dict = (Dict) Screens.open(Screens.startMenu(), R.id.Dictionary);
		// The two letters "am" must match a transliteration whole, so أم is listed and أمر is not;
		// the three letters "amy" may match part of one, which finds أمير.
		ListView list = search(dict, "am", R.id.english);
		assertTrue(lists(list, "أم"));
		assertFalse(lists(list, "أمر"));

		list = search(dict, "amy", R.id.english);
		assertTrue(lists(list, "أمير"));

		list = search(dict, "ao", R.id.thai);
		assertTrue(lists(list, "أزرق"));
		assertFalse(lists(list, "أم"));
	}
}
