/*
 * Runs a hangman word game over the dictionary records held in Menu's static arrays. Either
 * language button draws a random record from the full or the small dictionary, logs a copy in
 * Menu.revRec, and hands a prompt and an answer to checkrecords. checkrecords shows the prompt,
 * masks the answer in letterView18 and speaks the prompt. Each edit of the find field goes to
 * onTextChanged, which takes the last typed character as a guess, reveals matching positions,
 * counts misses up to seven and swaps the gallows image. Round state lives in static fields shared
 * by onCreate and the listeners, so it outlives any one instance of the activity.
 */
package ara.jap.dictionary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;
import java.util.Random;

public class Help extends Activity implements TextWatcher, TextToSpeech.OnInitListener {
	android.widget.Button	french, english, quit;
	
	CheckBox			level;
		
	/**
	 * Only letterView18 is ever made visible; it holds the whole masked answer, one character per
	 * answer character, while letterView1 to letterView17 stay hidden.
	 */
	TextView			search, find, letterView1, letterView2, letterView3, letterView4, letterView5, letterView6, letterView7, letterView8, letterView9, letterView10, letterView11, letterView12, letterView13, letterView14,
			letterView15, letterView16, letterView17, letterView18;
		
	ImageView		hangman;
	
	/**
	 * answer is the word being guessed, teach1 the full text of the find field, question the one
	 * character taken as the current guess, shown one character read back from the display, and
	 * lingo records which button started the round.
	 */
	static String			answer, question, teach1, shown, lingo, colour;
	
	/**
	 * Between edits guessed holds the previous text of the find field, so a character already
	 * present there counts as a repeat; inside the reveal loop it is briefly reused for one answer
	 * character. masked is the display string built from "●", spaces and revealed characters.
	 */
	static String			guessed = "", letter = "", masked = "";
	
	// revealed == 100 means no word has been drawn yet
	static int				recordIndex = 1, scriptMode = 0, answerLength = 18, inputLength = 1, extraCount = 0, foundCount = 0, revealed = 100, wrongCount = 7;
	
	public static int		foundRec = 0;
	/**
	 * "a" while a round is running, which makes both draw buttons do nothing; "y" once the round
	 * is won, lost or quit.
	 */
	static String			testState = "y";
		
	final Random			myRandom = new Random();
	private InterstitialAd	interstitial;
	TextToSpeech		tts;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		
		// The ad starts loading here so that showAd, called on quit, can display it only if
		// loading has finished by then.
		interstitial = new InterstitialAd(Help.this);
		
		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		
		AdRequest adRequest = new AdRequest.Builder().build();
		
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		
		french = (Button) findViewById(R.id.french);
		quit = (Button) findViewById(R.id.quit);
		english = (Button) findViewById(R.id.english);
		
		level = (CheckBox) findViewById(R.id.level);
		
		search = (TextView) findViewById(R.id.search);
		find = (TextView) findViewById(R.id.find);
		letterView1 = (TextView) findViewById(R.id.TextView18);
		letterView2 = (TextView) findViewById(R.id.TextView17);
		letterView3 = (TextView) findViewById(R.id.TextView16);
		letterView4 = (TextView) findViewById(R.id.TextView15);
		letterView5 = (TextView) findViewById(R.id.TextView14);
		letterView6 = (TextView) findViewById(R.id.TextView13);
		letterView7 = (TextView) findViewById(R.id.TextView12);
		letterView8 = (TextView) findViewById(R.id.TextView11);
		letterView9 = (TextView) findViewById(R.id.TextView10);
		letterView10 = (TextView) findViewById(R.id.TextView09);
		letterView11 = (TextView) findViewById(R.id.TextView08);
		letterView12 = (TextView) findViewById(R.id.TextView07);
		letterView13 = (TextView) findViewById(R.id.TextView06);
		letterView14 = (TextView) findViewById(R.id.TextView05);
		letterView15 = (TextView) findViewById(R.id.TextView04);
		letterView16 = (TextView) findViewById(R.id.TextView03);
		letterView17 = (TextView) findViewById(R.id.TextView02);
		letterView18 = (TextView) findViewById(R.id.TextView01);
		hangman = (ImageView) findViewById(R.id.hangman);
		find.addTextChangedListener(this);
		
		// Asks the speech engine whether voice data is installed; the answer comes back through
		// onActivityResult with request code 0.
		Intent checkIntent = new Intent();
		
		checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		
		startActivityForResult(checkIntent, 0);
		
		// The activity is its own init listener, and onInit ignores the status it is given.
		tts = new TextToSpeech(this, this);
		
		// The dialog does not block, and its buttons only set scriptMode: 0 makes str2 and 1 makes
		// str3 the non-str side of each drawn record. A draw made before answering uses the static
		// value, which is 0 at first or the last choice made.
		final AlertDialog scriptDialog = new AlertDialog.Builder(this).create();
		scriptDialog.setTitle("漢字 <> 平仮名");
		scriptDialog.setMessage("Select Script");
		scriptDialog.setButton2("平仮名", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				scriptMode = 0;
				
			}
		});
		
		scriptDialog.setButton("漢字", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				scriptMode = 1;
				
			}
		});
		scriptDialog.show();
		
		// answerLength is static and starts at 18, so on first launch every letter view is hidden
		// until a draw.
		if (answerLength != 0) {
			letterView1.setVisibility(View.INVISIBLE);
			letterView2.setVisibility(View.INVISIBLE);
			letterView3.setVisibility(View.INVISIBLE);
			letterView4.setVisibility(View.INVISIBLE);
			letterView5.setVisibility(View.INVISIBLE);
			letterView6.setVisibility(View.INVISIBLE);
			letterView7.setVisibility(View.INVISIBLE);
			letterView8.setVisibility(View.INVISIBLE);
			letterView9.setVisibility(View.INVISIBLE);
			letterView10.setVisibility(View.INVISIBLE);
			letterView11.setVisibility(View.INVISIBLE);
			letterView12.setVisibility(View.INVISIBLE);
			letterView13.setVisibility(View.INVISIBLE);
			letterView14.setVisibility(View.INVISIBLE);
			letterView15.setVisibility(View.INVISIBLE);
			letterView16.setVisibility(View.INVISIBLE);
			letterView17.setVisibility(View.INVISIBLE);
			letterView18.setVisibility(View.INVISIBLE);
		}
		
		// wrongCount selects one of eight images, a to h for 0 to 7; it starts at 7 and quit sets
		// it back to 7, so a new screen shows the last image until a round begins.
		if (wrongCount == 0) hangman.setImageResource(R.drawable.a);
		
		if (wrongCount == 1) hangman.setImageResource(R.drawable.b);
		
		if (wrongCount == 2) hangman.setImageResource(R.drawable.c);
		
		if (wrongCount == 3) hangman.setImageResource(R.drawable.d);
		
		if (wrongCount == 4) hangman.setImageResource(R.drawable.e);
		
		if (wrongCount == 5) hangman.setImageResource(R.drawable.f);
		
		if (wrongCount == 6) hangman.setImageResource(R.drawable.g);
		
		if (wrongCount == 7) hangman.setImageResource(R.drawable.h);
		
		// masked is static; quit clears it, so the display starts empty on the next launch.
		letterView18.setText(masked);
		if (answerLength > 0) {
			if (lingo == "eng") letterView18.setVisibility(View.VISIBLE);
			else
				letterView18.setVisibility(View.VISIBLE);
			
		}
		
		// Resets only testState, masked and wrongCount; other static fields such as revealed,
		// answer and answerLength keep their last values into the next launch.
		quit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				testState = "y";
				masked = "";
				wrongCount = 7;
				showAd();
				finish();
				
			}
			
		});
		
		english.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// While a round is running (testState "a") the button does nothing, so a word
				// cannot be redrawn mid-game.
				if (!testState.equals("a")) {
					
					foundCount = 0;
					guessed = "";
					hangman.setImageResource(R.drawable.a);
					letterView1.setText("_");
					letterView2.setText("_");
					letterView3.setText("_");
					letterView4.setText("_");
					letterView5.setText("_");
					letterView6.setText("_");
					letterView7.setText("_");
					letterView8.setText("_");
					letterView9.setText("_");
					letterView10.setText("_");
					letterView11.setText("_");
					letterView12.setText("_");
					letterView13.setText("_");
					letterView14.setText("_");
					letterView15.setText("_");
					letterView16.setText("_");
					letterView17.setText("_");
					letterView18.setText("_");
					wrongCount = 0;
					// Replacing the 100 sentinel with 0 makes onTextChanged start treating input
					// as guesses; checkrecords then adds one per space in the answer.
					revealed = 0;
					
					lingo = "eng";
					testState = "a";
					// Checked uses dicRec with num records, unchecked smallRec with numl; nextInt
					// needs a positive bound, so the chosen table must hold at least one record.
					if (level.isChecked()) {
						recordIndex = myRandom.nextInt(Menu.num);
						// After getAll the static WordRec.str to str4 fields are read and copied
						// into a new WordRec appended at Menu.numrev, which then advances.
						Menu.dicRec[recordIndex].getAll();
						Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
						Menu.numrev++;
						// This button asks with the str field and expects str2 or str3 as the
						// answer, depending on scriptMode.
						if (scriptMode == 0) checkrecords(WordRec.str, WordRec.str2);
						else
							checkrecords(WordRec.str, WordRec.str3);
					} else {
						recordIndex = myRandom.nextInt(Menu.numl);
						Menu.smallRec[recordIndex].getAll();
						Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
						Menu.numrev++;
						if (scriptMode == 0) checkrecords(WordRec.str, WordRec.str2);
						else
							checkrecords(WordRec.str, WordRec.str3);
					}
					// checkrecords has already spoken the prompt with Menu.tts1; switching to tts2
					// here makes later speak(answer) calls in onTextChanged use the answer side's
					// locale.
					Locale loc = new Locale(Menu.tts2, "", "");
					tts.setLanguage(loc);
				}
			}
			
		});
		
		french.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (!testState.equals("a")) {
					
					foundCount = 0;
					guessed = "";
					hangman.setImageResource(R.drawable.a);
					letterView1.setText("_");
					letterView2.setText("_");
					letterView3.setText("_");
					letterView4.setText("_");
					letterView5.setText("_");
					letterView6.setText("_");
					letterView7.setText("_");
					letterView8.setText("_");
					letterView9.setText("_");
					letterView10.setText("_");
					letterView11.setText("_");
					letterView12.setText("_");
					letterView13.setText("_");
					letterView14.setText("_");
					letterView15.setText("_");
					letterView16.setText("_");
					letterView17.setText("_");
					letterView18.setText("_");
					wrongCount = 0;
					revealed = 0;
					
					lingo = "thai";
					testState = "a";
					if (level.isChecked()) {
						recordIndex = myRandom.nextInt(Menu.num);
						Menu.dicRec[recordIndex].getAll();
						Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
						Menu.numrev++;
						// The reverse of the other button: the str2 or str3 field is the prompt
						// and str is the answer.
						if (scriptMode == 0) checkrecords(WordRec.str2, WordRec.str);
						else
							checkrecords(WordRec.str3, WordRec.str);
					} else {
						recordIndex = myRandom.nextInt(Menu.numl);
						Menu.smallRec[recordIndex].getAll();
						Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
						Menu.numrev++;
						if (scriptMode == 0) checkrecords(WordRec.str2, WordRec.str);
						else
							checkrecords(WordRec.str3, WordRec.str);
					}
					// Mirrors the other button: the prompt was spoken with tts2, so the answer
					// side switches to tts1.
					Locale loc = new Locale(Menu.tts1, "", "");
					tts.setLanguage(loc);
				}
			}
			
		});
		
	}
	
	/**
	 * Sets up a round: shows the prompt in search, stores the answer and its length, and masks the
	 * answer with "●" per character while keeping spaces. For answer "a b" the display becomes "●
	 * ●" and revealed rises by 1, so the caller must have reset revealed to 0 first. It ends by
	 * speaking the prompt.
	 */
	private void checkrecords(String english, String thai) {
		search.setText(english);
		answerLength = thai.length();
		answer = thai;
		shown = "";
		letterView1.setVisibility(View.INVISIBLE);
		letterView2.setVisibility(View.INVISIBLE);
		letterView3.setVisibility(View.INVISIBLE);
		letterView4.setVisibility(View.INVISIBLE);
		letterView5.setVisibility(View.INVISIBLE);
		letterView6.setVisibility(View.INVISIBLE);
		letterView7.setVisibility(View.INVISIBLE);
		letterView8.setVisibility(View.INVISIBLE);
		letterView9.setVisibility(View.INVISIBLE);
		letterView10.setVisibility(View.INVISIBLE);
		letterView11.setVisibility(View.INVISIBLE);
		letterView12.setVisibility(View.INVISIBLE);
		letterView13.setVisibility(View.INVISIBLE);
		letterView14.setVisibility(View.INVISIBLE);
		letterView15.setVisibility(View.INVISIBLE);
		letterView16.setVisibility(View.INVISIBLE);
		letterView17.setVisibility(View.INVISIBLE);
		// letterView18 is left as it is, since it alone carries the masked answer.
		masked = "";
		// mask every letter of the answer, spaces count as already found
		for (int i = 1; i < answerLength + 1; i++) {
			letter = thai.substring(i - 1, i);
			if (letter.equals(" ")) {
				masked = masked + " ";
				revealed++;
			} else
				masked = masked + "●";
		}
		letterView18.setText(masked);
		shown = masked;
		// lingo is set by the caller before this call and chooses the prompt's locale; QUEUE_FLUSH
		// drops anything still being spoken.
		if (lingo == "eng") {
			Locale loc = new Locale(Menu.tts1, "", "");
			tts.setLanguage(loc);
			tts.speak(english, TextToSpeech.QUEUE_FLUSH, null);
		} else {
			Locale loc = new Locale(Menu.tts2, "", "");
			tts.setLanguage(loc);
			tts.speak(english, TextToSpeech.QUEUE_FLUSH, null);
		}
	}
	
	public void afterTextChanged(Editable s) {
		
	}
	
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}
	
	/**
	 * Treats each edit of the find field as one guess once a word has been drawn. After the round
	 * is won or lost, any typing clears the field and speaks the answer again.
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (revealed == 100) {
			
			// The listener is removed around setText("") because clearing the field would
			// otherwise call onTextChanged again.
			find.removeTextChangedListener(this);
			find.setText("");
			find.addTextChangedListener(this);
		} else {
			
			teach1 = find.getText().toString();
			inputLength = teach1.length();
			// Empty input, as after deleting text or after the clearing above, changes nothing.
			if (answer.length() != 0 && inputLength != 0) {
				extraCount = 0;
				// The round is already lost, so typing only clears the field and replays the
				// answer.
				if (wrongCount == 7) {
					
					find.removeTextChangedListener(this);
					find.setText("");
					find.addTextChangedListener(this);
					tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
				} else
					if (revealed == answerLength) {
						
						// The round is already won, handled the same way as a loss.
						find.removeTextChangedListener(this);
						find.setText("");
						find.addTextChangedListener(this);
						tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
					}
					
					else {
						
						// The guess is always the last character typed, e.g. "ne" gives "e". It is
						// lowercased before matching, while answer characters are compared as
						// stored.
						if (inputLength < 2) question = teach1.substring(0, inputLength);
						else
							question = teach1.substring(inputLength - 1, inputLength);
						question = question.toLowerCase();
						
						// A repeat guess is skipped: with previous text "ne", typing "nee" gives
						// "e", which is already there, so only guessed is updated and nothing is
						// counted.
						if (guessed.indexOf(question) == -1) {
							// A new character absent from the answer adds one miss.
							if (answer.indexOf(question) == -1) wrongCount++;
							
							masked = "";
							// Rebuilds the display position by position: a match with the guess
							// shows the answer character and adds to revealed, any other position
							// keeps what letterView18 already shows, so earlier reveals persist.
							// For answer "neko" showing "●e●●", guess "k" gives "●ek●" and
							// revealed goes from 1 to 2.
							for (int i = 1; i < answerLength + 1; i++) {
								
								guessed = answer.substring(i - 1, i);
								
								shown = letterView18.getText().toString().substring(i - 1, i);
								if (question.equals(guessed)) {
									revealed++;
									masked = masked + guessed;
								} else
									masked = masked + shown;
								
							}
							letterView18.setText(masked);
							
							if (wrongCount == 1) hangman.setImageResource(R.drawable.b);
							
							if (wrongCount == 2) hangman.setImageResource(R.drawable.c);
							
							if (wrongCount == 3) hangman.setImageResource(R.drawable.d);
							
							if (wrongCount == 4) hangman.setImageResource(R.drawable.e);
							
							if (wrongCount == 5) hangman.setImageResource(R.drawable.f);
							
							if (wrongCount == 6) hangman.setImageResource(R.drawable.g);
							// The seventh miss ends the round: the last image, the full answer and
							// its spoken form are shown.
							if (wrongCount == 7) {
								testState = "y";
								find.removeTextChangedListener(this);
								find.setText("");
								find.addTextChangedListener(this);
								hangman.setImageResource(R.drawable.h);
								letterView18.setText(answer);
								tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
							}
							// All positions revealed, spaces included from setup, means the round
							// is won.
							if (revealed == answerLength) {
								
								find.removeTextChangedListener(this);
								find.setText("");
								find.addTextChangedListener(this);
								testState = "y";
								tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
							}
							// Stores the full input for the next repeat check, replacing the
							// character left there by the loop.
							guessed = teach1;
						} else
							guessed = teach1;
					}
			}
		}
	}
	
	// without voice data the engine is asked to install it
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than a pass opens the voice data install screen; requestCode is not
		// checked, as this activity starts only one such request.
		if (resultCode != TextToSpeech.Engine.CHECK_VOICE_DATA_PASS)
			startActivity(new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA));
	}

	@Override
	protected void onDestroy() {
		// Releases the speech engine created in onCreate.
		tts.shutdown();
		super.onDestroy();
	}

	@Override
	public void onInit(int status) {
		
	}
	
	private void showAd() {
		// Shows the ad only if it has loaded; otherwise quit goes on without one.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
