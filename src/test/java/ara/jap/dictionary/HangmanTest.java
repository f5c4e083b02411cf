/*
 * Plays hangman on the Help screen by appending letters to the find field, then reads the masked
 * answer from TextView01 and the gallows stage from the drawable's resource id. The secret is read
 * from the static Help.answer. game reopens the screen until the answer holds two different
 * letters, so a single right letter never ends the game.
 */
package ara.jap.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HangmanTest {

	static String shown(Help help) {
		return ((TextView) help.findViewById(R.id.TextView01)).getText().toString();
	}

	static int stage(Help help) {
		// The stage is known by the drawable resource it was created from, which the Robolectric
		// shadow records.
		return shadowOf(((ImageView) help.findViewById(R.id.hangman)).getDrawable()).getCreatedFromResId();
	}

	static void type(Help help, String letter) {
		((TextView) help.findViewById(R.id.find)).append(letter);
	}

	// a game whose answer has at least two different letters, so one letter does not end it
	static Help game(Menu menu, int button) throws Exception {
		while (true) {
			Help help = (Help) Screens.open(menu, R.id.hang);
			help.findViewById(button).performClick();
			// Removing every copy of the first letter leaves text only if some other letter
			// exists: "aa" becomes "", so that game is quit and another drawn, while "ab" leaves
			// "b" and is kept.
			if (!Help.answer.replace(Help.answer.substring(0, 1), "").isEmpty()) return help;
			help.findViewById(R.id.quit).performClick();
		}
	}

	@Test
	public void revealsRightLettersAndHangsOnWrongOnes() throws Exception {
		Help help = game(Screens.startMenu(), R.id.english);
		String answer = Help.answer;
		assertTrue(LearnTest.entry(((TextView) help.findViewById(R.id.search)).getText().toString(), answer));
		assertEquals("●".repeat(answer.length()), shown(help));

		String letter = answer.substring(0, 1);
		type(help, letter);
		assertEquals(letter, shown(help).substring(0, 1));
		assertEquals(R.drawable.a, stage(help));

		// The digits never occur in an answer, so each one is a miss: one miss shows stage b, six
		// show g with the word still masked, and the seventh shows h and reveals the whole answer.
		type(help, "1");
		assertEquals(R.drawable.b, stage(help));
		for (String wrong : new String[] {"2", "3", "4", "5", "6"}) type(help, wrong);
		assertEquals(R.drawable.g, stage(help));
		assertTrue(shown(help).contains("●"));
		type(help, "7");
		assertEquals(R.drawable.h, stage(help));
		assertEquals(answer, shown(help));
		help.findViewById(R.id.quit).performClick();
	}

	@Test
	public void spacesCountAsFound() throws Exception {
		Menu menu = Screens.startMenu();
		Help help = game(menu, R.id.french);
		while (!Help.answer.contains(" ")) {
			help.findViewById(R.id.quit).performClick();
			help = game(menu, R.id.french);
		}
		// Only the non-space letters are typed; the spaces count as found without a guess, and the
		// find field is cleared after each letter, so it ends empty.
		for (char letter : Help.answer.replace(" ", "").toCharArray()) type(help, String.valueOf(letter));
		assertEquals(Help.answer, shown(help));
		assertEquals("", ((TextView) help.findViewById(R.id.find)).getText().toString());
		help.findViewById(R.id.quit).performClick();
	}
}
