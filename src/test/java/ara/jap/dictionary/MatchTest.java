/*
 * The matching screen shows four words, a to d, and four candidate matches, e to h. Clicking a
 * word and then a match gives both the same text colour. After test, every match's mark must be
 * visible and coloured like a word that truly pairs with that match in the small dictionary.
 */
package ara.jap.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

	@Test
	public void pairsWordsWithTheirMatchesByColour() throws Exception {
		Match match = (Match) Screens.open(Screens.startMenu(), R.id.words);
		match.findViewById(R.id.english).performClick();
		RadioButton[] words = new RadioButton[4], matches = new RadioButton[4];
		TextView[] marks = new TextView[4];
		for (int k = 0; k < 4; k++) {
			words[k] = match.findViewById(new int[] {R.id.a, R.id.b, R.id.c, R.id.d}[k]);
			matches[k] = match.findViewById(new int[] {R.id.e, R.id.f, R.id.g, R.id.h}[k]);
			marks[k] = match.findViewById(new int[] {R.id.righta, R.id.rightb, R.id.rightc, R.id.rightd}[k]);
		}

		words[0].performClick();
		// Every candidate that pairs with the first word is clicked, so a word with two such
		// candidates colours both.
		for (RadioButton candidate : matches)
			if (LearnTest.entry(words[0].getText().toString(), candidate.getText().toString())) {
				candidate.performClick();
				assertEquals(words[0].getCurrentTextColor(), candidate.getCurrentTextColor());
			}

		match.findViewById(R.id.test).performClick();
		for (int k = 0; k < 4; k++) {
			assertEquals(View.VISIBLE, marks[k].getVisibility());
			boolean paired = false;
			for (RadioButton word : words)
				paired |= word.getCurrentTextColor() == marks[k].getCurrentTextColor()
						&& LearnTest.entry(word.getText().toString(), matches[k].getText().toString());
			assertTrue(matches[k].getText().toString(), paired);
		}
	}
}
