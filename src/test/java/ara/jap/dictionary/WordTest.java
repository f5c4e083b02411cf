/*
 * Opens the flash cards and checks that a tap on the question before a draw shows nothing. It then
 * draws an Arabic word with the box unchecked, reveals it, and checks that the question and the
 * first answer line form one record of the small dictionary. Finally it checks that Review's last
 * block starts with that word.
 */
package ara.jap.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordTest {

	@Test
	public void flashCardShowsAnArabicWordThenItsKanaAndReviewListsIt() throws Exception {
		Menu menu = Screens.startMenu();
		Word word = (Word) Screens.open(menu, R.id.flash);
		TextView question = word.findViewById(R.id.question);
		TextView answer = word.findViewById(R.id.answer);

		question.performClick();
		assertEquals("", answer.getText().toString());

		word.findViewById(R.id.english).performClick();
		String arabic = question.getText().toString();
		question.performClick();
		String kana = answer.getText().toString().split("\n")[0];
		boolean sameEntry = false;
		for (int i = 0; i < Menu.numl; i++)
			sameEntry |= Menu.smallRec[i].getName().equals(arabic) && Menu.smallRec[i].getTrans().equals(kana);
		assertTrue(arabic + " / " + kana, sameEntry);

		ListView list = ((Review) Screens.open(menu, R.id.review)).findViewById(R.id.list);
		// The newest card's Arabic row opens the last block of five rows.
		assertEquals(arabic, list.getItemAtPosition(list.getCount() - 5));
	}
}
