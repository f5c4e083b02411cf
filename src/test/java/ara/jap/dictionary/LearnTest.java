/*
 * Tests the quiz screen. A direction button asks a question; the answer is chosen from five radio
 * buttons when multi is checked, or typed otherwise; and test marks it right or wrong and updates
 * the percentage score. The expected answer is read from the static Learn.learnWord. entry, which
 * other tests share, checks that an Arabic and kana pair is one record of the small dictionary.
 */
package ara.jap.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LearnTest {

	static boolean entry(String arabic, String kana) {
		for (int i = 0; i < Menu.numl; i++)
			if (Menu.smallRec[i].getName().equals(arabic) && Menu.smallRec[i].getTrans().equals(kana)) return true;
		return false;
	}

	static String text(Learn learn, int id) {
		return ((TextView) learn.findViewById(id)).getText().toString();
	}

	@Test
	public void marksChosenAndTypedAnswersAndKeepsTheScore() throws Exception {
		Learn learn = (Learn) Screens.open(Screens.startMenu(), R.id.Learn);
		learn.findViewById(R.id.test).performClick();
		// Pressing test before any question sets neither the mark nor the score.
		assertEquals("", text(learn, R.id.right));
		assertEquals("", text(learn, R.id.percent));

		((CheckBox) learn.findViewById(R.id.multi)).setChecked(true);
		learn.findViewById(R.id.english).performClick();
		RadioButton answer = null;
		// The right choice is whichever of the five radio buttons shows learnWord.
		for (int id : new int[] {R.id.a, R.id.b, R.id.c, R.id.d, R.id.e}) {
			RadioButton choice = learn.findViewById(id);
			if (choice.getText().toString().equals(Learn.learnWord)) answer = choice;
		}
		assertTrue(entry(text(learn, R.id.question), answer.getText().toString()));
		answer.performClick();
		learn.findViewById(R.id.test).performClick();
		assertEquals(learn.getString(R.string.right), text(learn, R.id.right));
		// One right out of one gives "100".
		assertEquals("100", text(learn, R.id.percent));

		((CheckBox) learn.findViewById(R.id.multi)).setChecked(false);
		learn.findViewById(R.id.english).performClick();
		((TextView) learn.findViewById(R.id.answer)).setText("zzz");
		learn.findViewById(R.id.test).performClick();
		assertEquals(learn.getString(R.string.wrong), text(learn, R.id.right));
		// A wrong typed answer is replaced with the expected one.
		assertEquals(Learn.learnWord, text(learn, R.id.answer));
		// One right out of two gives "50".
		assertEquals("50", text(learn, R.id.percent));
		learn.findViewById(R.id.quit).performClick();
	}

	// Its own sandbox, so that Learn's static fields start as they do when the app starts
	@Config(instrumentedPackages = "ara.jap.dictionary")
	@Test
	public void aTapBeforeTheFirstQuestionLeavesTheScreenAsItIs() throws Exception {
		Learn learn = (Learn) Screens.open(Screens.startMenu(), R.id.Learn);
		// In this sandbox Learn opens a dialog at start, which is dismissed before the taps.
		ShadowDialog.getLatestDialog().dismiss();
		learn.findViewById(R.id.a).performClick();
		learn.findViewById(R.id.question).performClick();
		assertEquals("", text(learn, R.id.question));
		assertEquals("", text(learn, R.id.right));
		assertEquals("", text(learn, R.id.percent));
		learn.findViewById(R.id.english).performClick();
		assertTrue(text(learn, R.id.question).length() > 0);
		learn.findViewById(R.id.quit).performClick();
	}

	@Test
	public void acceptsTheAnswerThatAnotherEntryOfTheSameWordGives() throws Exception {
		Learn learn = (Learn) Screens.open(Screens.startMenu(), R.id.Learn);
		String other = null;
		// Keeps drawing questions until teachWord has a second record with a different
		// translation, then answers with that translation.
		while (other == null) {
			learn.findViewById(R.id.english).performClick();
			for (int i = 0; i < Menu.numl; i++)
				if (Menu.smallRec[i].getName().equals(Learn.teachWord) && !Menu.smallRec[i].getTrans().equals(Learn.learnWord))
					other = Menu.smallRec[i].getTrans();
		}
		((TextView) learn.findViewById(R.id.answer)).setText(other);
		learn.findViewById(R.id.test).performClick();
		assertEquals(learn.getString(R.string.right), text(learn, R.id.right));
		learn.findViewById(R.id.quit).performClick();
	}
}
