/*
 * One hangman game draws a word, and the test reads the last kept card back from Menu.revRec. It
 * then checks that Review lists five rows per card, that a click fills the related list with the
 * card's kana, and that confirming a long-click delete empties the list.
 */
package ara.jap.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

	@Test
	public void listsDrawnWordsAndDeletesTheHistory() throws Exception {
		Menu menu = Screens.startMenu();
		Help help = (Help) Screens.open(menu, R.id.hang);
		help.findViewById(R.id.english).performClick();
		help.findViewById(R.id.quit).performClick();
		// getAll leaves the card's fields in WordRec's static str and str2, which the next line
		// reads.
		Menu.revRec[Menu.numrev - 1].getAll();
		String arabic = WordRec.str, kana = WordRec.str2;

		Review review = (Review) Screens.open(menu, R.id.review);
		ListView list = review.findViewById(R.id.list), related = review.findViewById(R.id.list2);
		int row = list.getCount() - 5;
		// Five rows per card; the drawn card's block is the last five rows, with Arabic first and
		// the kana, indented by three spaces, third.
		assertEquals(5 * (Menu.numrev - 1), list.getCount());
		assertEquals(arabic, list.getItemAtPosition(row));
		assertEquals("   " + kana, list.getItemAtPosition(row + 2));

		list.performItemClick(null, row, 0);
		assertEquals(View.VISIBLE, related.getVisibility());
		assertTrue(DictTest.lists(related, kana));

		list.getOnItemLongClickListener().onItemLongClick(list, null, row, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the main looper's queued work so the deletion has finished before the row count is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, list.getCount());
	}
}
