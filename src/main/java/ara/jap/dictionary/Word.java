/*
 * Shows flash cards: one button draws a random record and shows and speaks its Arabic side, the
 * other shows and speaks its Japanese side, and a tap on the question fills the answer with the
 * opposite side and speaks that. The static lingo and card carry a draw over to the question
 * listener, so a tap reveals only what the last draw set up. Every draw also appends the card to
 * Menu.revRec for Review. Speech data is checked when the screen is created, and the engine is
 * shut down in onDestroy.
 */
package ara.jap.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.Locale;
import java.util.Random;

// Flash cards: a word drawn at random shows one side; a tap on the card shows the other
public class Word extends Activity implements OnInitListener {
	Button english, french, quit;
	CheckBox level;
	TextView question, answer;
	// side on show: "eng" the Arabic, "thai" the Japanese; null before a card is drawn
	static String lingo;
	static WordRec card;
	static Random myRandom = new Random();
	private TextToSpeech tts;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.word);
		Intent checkIntent = new Intent();
		checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		// Request code 0 is not read back; onActivityResult looks only at the result code.
		startActivityForResult(checkIntent, 0);
		tts = new TextToSpeech(this, this);

		english = (Button) findViewById(R.id.english);
		french = (Button) findViewById(R.id.french);
		quit = (Button) findViewById(R.id.quit);
		level = (CheckBox) findViewById(R.id.level);
		question = (TextView) findViewById(R.id.question);
		answer = (TextView) findViewById(R.id.answer);
		// lingo is static and outlives the activity, so it is reset here; with it null a tap on
		// the question before this visit's first draw matches neither branch and the answer stays
		// empty.
		lingo = null;

		english.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				draw("eng");
				question.setText(card.getName());
				speak(card.getName(), Menu.tts1);
			}
		});

		french.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				draw("thai");
				question.setText(card.getTrans());
				speak(card.getTrans(), Menu.tts2);
			}
		});

		question.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if ("eng".equals(lingo)) {
					// The first answer line is the translation alone, which is what WordTest
					// splits off and checks as the kana.
					answer.setText(card.getTrans() + "\n" + card.getPhon() + "\n" + card.gethiri());
					speak(card.getTrans(), Menu.tts2);
				} else if ("thai".equals(lingo)) {
					answer.setText(card.getName() + "\n" + card.getType());
					speak(card.getName(), Menu.tts1);
				}
			}
		});

		quit.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	// draws a word from the full or the small dictionary and keeps it for Review
	private void draw(String side) {
		lingo = side;
		// With the box checked the index runs over the Menu.num entries of dicRec, otherwise over
		// the Menu.numl entries of smallRec; nextInt(n) gives 0 to n - 1.
		if (level.isChecked())
			Menu.dicRec[myRandom.nextInt(Menu.num)].getAll();
		else
			Menu.smallRec[myRandom.nextInt(Menu.numl)].getAll();
		// The card is copied out of WordRec's static str to str4 right after getAll, so nothing
		// that calls getAll on another record may come between the two.
		card = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
		// numrev is both the count of kept cards and the next free slot, so it is raised only
		// after the store.
		Menu.revRec[Menu.numrev] = card;
		Menu.numrev++;
		// Clears the previous card's reveal so it never stands beside the new question.
		answer.setText("");
	}

	private void speak(String text, String language) {
		// The locale is set before every utterance because the two sides use different languages,
		// Menu.tts1 and Menu.tts2.
		tts.setLanguage(new Locale(language, "", ""));
		// QUEUE_FLUSH drops whatever is still being spoken, so a quick second tap cuts the first
		// word off.
		tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
	}

	// without voice data the engine is asked to install it
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != TextToSpeech.Engine.CHECK_VOICE_DATA_PASS)
			startActivity(new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA));
	}

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}

	@Override
	public void onInit(int status) {
	}
}
