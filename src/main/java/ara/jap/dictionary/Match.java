/*
 * Runs a four-pair matching drill. Each round draws four distinct dictionary records, shows the
 * first or second field of each on optionA–D and the third, fourth or fifth on altOptionA–D, and
 * the user pairs them by colour. The english button shuffles the alt column by one of thirteen
 * fixed layouts and colours the hidden righta–rightd markers with each row's correct partner,
 * which the test button reveals; the french button lays pairs out row by row, already coloured.
 * Once tested is "b" or "c", any tap searches the whole dictionary for the tapped text and lists
 * the matches in list2. Round state lives in static fields, every tap is spoken through
 * TextToSpeech, and quit shows a preloaded interstitial ad before finishing.
 */
package ara.jap.dictionary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;
import java.util.Random;

/**
 * Implements OnInitListener so the TextToSpeech engine built in onCreate reports back to onInit on
 * this activity.
 */
public class Match extends Activity implements TextToSpeech.OnInitListener {

	/**
	 * Builds the screen, starts the speech-data check and ad load, asks for the script, then wires
	 * every button. All later work happens in those handlers, which share the static round fields
	 * declared below.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.match);
		// The result of this check arrives in onActivityResult; it is the only activity this
		// screen starts for a result.
		Intent checkIntent = new Intent();
		checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		startActivityForResult(checkIntent, 0);
		// One engine serves both columns; each tap calls setLanguage with Menu.tts1 or Menu.tts2
		// just before speak.
		tts = new TextToSpeech(this, this);
		// Loading starts now so an ad may be ready by the time quit calls showAd, which skips it
		// if loading has not finished.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		french = (Button) findViewById(R.id.french);
		quit = (Button) findViewById(R.id.quit);
		test = (Button) findViewById(R.id.test);
		english = (Button) findViewById(R.id.english);
		level = (CheckBox) findViewById(R.id.level);
		phone = (CheckBox) findViewById(R.id.phonetic);
		roman = (CheckBox) findViewById(R.id.roman);
		group = (RadioGroup) findViewById(R.id.group);
		pair = (RadioGroup) findViewById(R.id.pair);
		optionA = (RadioButton) findViewById(R.id.a);
		optionB = (RadioButton) findViewById(R.id.b);
		optionC = (RadioButton) findViewById(R.id.c);
		optionD = (RadioButton) findViewById(R.id.d);
		altOptionA = (RadioButton) findViewById(R.id.e);
		altOptionB = (RadioButton) findViewById(R.id.f);
		altOptionC = (RadioButton) findViewById(R.id.g);
		altOptionD = (RadioButton) findViewById(R.id.h);
		righta = (TextView) findViewById(R.id.righta);
		rightb = (TextView) findViewById(R.id.rightb);
		rightc = (TextView) findViewById(R.id.rightc);
		rightd = (TextView) findViewById(R.id.rightd);
		list2 = (ListView) findViewById(R.id.list2);
		// Starts hidden and is shown only by a lookup tap after testing.
		list2.setVisibility(View.INVISIBLE);
		// Script choice dialog. If it is dismissed without pressing a button, scriptMode keeps its
		// previous static value, which is 0 on first use.
		AlertDialog scriptDialog = new AlertDialog.Builder(Match.this).create();
		scriptDialog.setTitle("漢字 <> 平仮名");
		scriptDialog.setMessage("Select Script");
		scriptDialog.setButton2("平仮名", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// With 0, checkRecords keeps its third argument for the alt column.
				scriptMode = 0;
			}
		});
		scriptDialog.setButton("漢字", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// With 1, checkRecords uses its fourth argument for the alt column in place of the
				// third.
				scriptMode = 1;
			}
		});
		scriptDialog.show();
		// Tapping any row of the lookup list simply hides the list again.
		list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
									long arg3) {
				list2.setVisibility(View.INVISIBLE);
			}
		});
		// These are reset on each creation even though they are static; count then grows by one
		// per round started.
		learn1 = "";
		teach1 = "";
		count = 0;
		wrong = 0;
		// Restore the shuffled order of the answer column for the current layout
		if (layoutMode == 1) {
			// Mode 1 trace: altOptionA shows teachb, the partner of optionB, so righta takes
			// optionB's colours; the column reads b, c, d, a.
			altOptionA.setText(teachb);
			righta.setTextColor(optionB.getTextColors());
			altOptionB.setText(teachc);
			rightb.setTextColor(optionC.getTextColors());
			altOptionC.setText(teachd);
			rightc.setTextColor(optionD.getTextColors());
			altOptionD.setText(teacha);
			rightd.setTextColor(optionA.getTextColors());
		}
		if (layoutMode == 2) {
			altOptionA.setText(teachb);
			righta.setTextColor(optionB.getTextColors());
			altOptionB.setText(teacha);
			rightb.setTextColor(optionA.getTextColors());
			altOptionC.setText(teachd);
			rightc.setTextColor(optionD.getTextColors());
			altOptionD.setText(teachc);
			rightd.setTextColor(optionC.getTextColors());
		}
		if (layoutMode == 3) {
			altOptionA.setText(teachb);
			righta.setTextColor(optionB.getTextColors());
			altOptionB.setText(teachd);
			rightb.setTextColor(optionD.getTextColors());
			altOptionC.setText(teacha);
			rightc.setTextColor(optionA.getTextColors());
			altOptionD.setText(teachc);
			rightd.setTextColor(optionC.getTextColors());
		}
		// Modes 4 and 7 give the same order c, d, a, b, so with nextInt(13) that order comes up
		// with probability 2/13 and each other order with 1/13.
		if (layoutMode == 4) {
			altOptionA.setText(teachc);
			righta.setTextColor(optionC.getTextColors());
			altOptionB.setText(teachd);
			rightb.setTextColor(optionD.getTextColors());
			altOptionC.setText(teacha);
			rightc.setTextColor(optionA.getTextColors());
			altOptionD.setText(teachb);
			rightd.setTextColor(optionB.getTextColors());
		}
		if (layoutMode == 5) {
			altOptionA.setText(teachc);
			righta.setTextColor(optionC.getTextColors());
			altOptionB.setText(teacha);
			rightb.setTextColor(optionA.getTextColors());
			altOptionC.setText(teachd);
			rightc.setTextColor(optionD.getTextColors());
			altOptionD.setText(teachb);
			rightd.setTextColor(optionB.getTextColors());
		}
		if (layoutMode == 6) {
			altOptionA.setText(teachd);
			righta.setTextColor(optionD.getTextColors());
			altOptionB.setText(teachc);
			rightb.setTextColor(optionC.getTextColors());
			altOptionC.setText(teachb);
			rightc.setTextColor(optionB.getTextColors());
			altOptionD.setText(teacha);
			rightd.setTextColor(optionA.getTextColors());
		}
		if (layoutMode == 7) {
			altOptionA.setText(teachc);
			righta.setTextColor(optionC.getTextColors());
			altOptionB.setText(teachd);
			rightb.setTextColor(optionD.getTextColors());
			altOptionC.setText(teacha);
			rightc.setTextColor(optionA.getTextColors());
			altOptionD.setText(teachb);
			rightd.setTextColor(optionB.getTextColors());
		}
		if (layoutMode == 8) {
			altOptionA.setText(teachd);
			righta.setTextColor(optionD.getTextColors());
			altOptionB.setText(teachc);
			rightb.setTextColor(optionC.getTextColors());
			altOptionC.setText(teacha);
			rightc.setTextColor(optionA.getTextColors());
			altOptionD.setText(teachb);
			rightd.setTextColor(optionB.getTextColors());
		}
		if (layoutMode == 9) {
			altOptionA.setText(teachd);
			righta.setTextColor(optionD.getTextColors());
			altOptionB.setText(teacha);
			rightb.setTextColor(optionA.getTextColors());
			altOptionC.setText(teachb);
			rightc.setTextColor(optionB.getTextColors());
			altOptionD.setText(teachc);
			rightd.setTextColor(optionC.getTextColors());
		}
		// Mode 0, also the field's initial value, leaves only optionA's partner in its own row.
		if (layoutMode == 0) {
			altOptionA.setText(teacha);
			righta.setTextColor(optionA.getTextColors());
			altOptionB.setText(teachd);
			rightb.setTextColor(optionD.getTextColors());
			altOptionC.setText(teachb);
			rightc.setTextColor(optionB.getTextColors());
			altOptionD.setText(teachc);
			rightd.setTextColor(optionC.getTextColors());
		}
		if (layoutMode == 10) {
			altOptionA.setText(teachd);
			righta.setTextColor(optionD.getTextColors());
			altOptionB.setText(teachb);
			rightb.setTextColor(optionB.getTextColors());
			altOptionC.setText(teacha);
			rightc.setTextColor(optionA.getTextColors());
			altOptionD.setText(teachc);
			rightd.setTextColor(optionC.getTextColors());
		}
		if (layoutMode == 11) {
			altOptionA.setText(teachd);
			righta.setTextColor(optionD.getTextColors());
			altOptionB.setText(teacha);
			rightb.setTextColor(optionA.getTextColors());
			altOptionC.setText(teachc);
			rightc.setTextColor(optionC.getTextColors());
			altOptionD.setText(teachb);
			rightd.setTextColor(optionB.getTextColors());
		}
		if (layoutMode == 12) {
			altOptionA.setText(teachc);
			righta.setTextColor(optionC.getTextColors());
			altOptionB.setText(teacha);
			rightb.setTextColor(optionA.getTextColors());
			altOptionC.setText(teachb);
			rightc.setTextColor(optionB.getTextColors());
			altOptionD.setText(teachd);
			rightd.setTextColor(optionD.getTextColors());
		}
		// Mode 20 comes from the french button, whose pairs already sit row by row, so each alt
		// option copies its own row's colours and the markers are left alone.
		if (layoutMode == 20) {
			altOptionA.setTextColor(optionA.getTextColors());
			altOptionB.setTextColor(optionB.getTextColors());
			altOptionC.setTextColor(optionC.getTextColors());
			altOptionD.setTextColor(optionD.getTextColors());

		}
		// Any value other than "right" lets checkRecords fill the slots.
		answered = "c";
		// Markers stay visible only when the screen is recreated while tested is still "b" from
		// the test button.
		if (tested != "b") {
			righta.setVisibility(View.INVISIBLE);
			rightb.setVisibility(View.INVISIBLE);
			rightc.setVisibility(View.INVISIBLE);
			rightd.setVisibility(View.INVISIBLE);
		}
		// Quit resets tested so a later screen starts without lookups or markers, empties the
		// stored alt words that onCreate would redraw, and shows the ad only if one has loaded.
		quit.setOnClickListener(new View.OnClickListener() {
									public void onClick(View v) {
										showAd();
										tested = "a";
										teacha = "";
										teachb = "";
										teachc = "";
										teachd = "";
										Match.this.finish();
									}
								}
		);
		// Speaks the option text in Menu.tts1's language. Before testing nothing else happens
		// beyond clearing pair, because pairings are recorded from the alt column's handlers.
		optionA.setOnClickListener(new View.OnClickListener() {
									   public void onClick(View v) {
										   answer = optionA.getText().toString();
										   Locale loc = new Locale(Menu.tts1, "", "");
										   tts.setLanguage(loc);
										   tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);

										   // Option taps clear pair while alt taps never clear
										   // group, so the chosen option survives an alt tap but
										   // any alt choice is dropped when a new option is
										   // tapped.
										   pair.clearCheck();
										   // tested is "b" after the test button and "c" in french
										   // rounds; in both the tap turns into a dictionary
										   // lookup that fills list2.
										   if (tested == "b" || tested == "c") {
											   list2.setVisibility(View.VISIBLE);
											   String t = optionA.getText().toString();
											   // synRec counts matches and is also the last filled
											   // index of the 1-based syn array; resetting it
											   // discards the previous lookup.
											   synRec = 0;
											   // Scans every record in dicRec, not just the round's
											   // four; checkRecords2 appends records whose first or
											   // second field equals t, the fields the option
											   // column can show.
											   for (int i = 0; i < Menu.num; i++) {
												   Menu.dicRec[i].getAll();
												   checkRecords2(WordRec.str, WordRec.str1,
														   WordRec.str2, WordRec.str3,
														   WordRec.str4, t);
											   }
											   // Exchange sort on syn[1..synRec], ascending by the
											   // str field each entry reports. Example with str
											   // values c, a, b: j=1 swaps c and a and keeps a,
											   // then j=2 swaps c and b, giving a, b, c.
											   for (int j = 1; j < synRec + 1; j++) {
												   for (int l = j + 1; l < synRec + 1; l++) {
													   String tempThaij, tempEngj, tempRomanj, tempPhonj;
													   String tempThail, tempEngl, tempRomanl, tempPhonl;
													   // getAll reports through the static WordRec fields,
													   // so entry j is copied to locals before
													   // syn[l].getAll() overwrites those fields.
													   syn[j].getAll();
													   tempThaij = WordRec.str1;
													   tempEngj = WordRec.str;
													   tempRomanj = WordRec.str2;
													   tempPhonj = WordRec.str3;
													   syn[l].getAll();
													   tempThail = WordRec.str1;
													   tempEngl = WordRec.str;
													   tempRomanl = WordRec.str2;
													   tempPhonl = WordRec.str3;
													   // String.compareTo orders by UTF-16 code units, so
													   // uppercase Latin sorts before lowercase and kana or
													   // kanji sort after Latin text.
													   if (tempEngj.compareTo(tempEngl) > 0) {
														   syn[j] = new WordRec(tempEngl,
																   tempThail, tempRomanl, tempPhonl, "");
														   syn[l] = new WordRec(tempEngj,
																   tempThaij, tempRomanj, tempPhonj, "");
													   }

												   }
											   }
											   // Three rows per match, taken from getName, getType
											   // and an indented getTrans. Entry j fills indices
											   // 3j-3 to 3j-1, so two matches give six rows with
											   // the second at 3, 4 and 5; with no match the array
											   // is empty and the list shows nothing.
											   String[] arrayList = new String[synRec * 3];
											   for (int j = 1; j < synRec + 1; j++) {
												   arrayList[j * 3 - 3] = syn[j].getName();
												   arrayList[j * 3 - 2] = syn[j].getType();
												   arrayList[j * 3 - 1] = "   " + syn[j].getTrans();
											   }
											   list2.setAdapter(new
															   ArrayAdapter<String>(getApplicationContext(),
															   R.layout.list_item, arrayList) {
																   // Restyles every row, whether newly built or
																   // recycled, as italic black on light grey; the cast
																   // requires list_item's root view to be a TextView.
																   public View getView(int position, View convertView,
																					   ViewGroup parent) {
																	   View v = super.getView(position, convertView, parent);
																	   ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
																	   ((TextView) v).setTextColor(Color.BLACK);
																	   ((TextView) v).setBackgroundColor(Color.LTGRAY);
																	   return v;
																   }
															   }
											   );
											   return;
										   }
									   }
								   }

		);
		// Same flow as optionA's handler, driven by optionB's text.
		optionB.setOnClickListener(new View.OnClickListener() {
									   public void onClick(View v) {
										   answer = optionB.getText().toString();
										   Locale loc = new Locale(Menu.tts1, "", "");
										   tts.setLanguage(loc);
										   tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);

										   pair.clearCheck();
										   if (tested == "b" || tested == "c") {
											   list2.setVisibility(View.VISIBLE);
											   String t = optionB.getText().toString();
											   // Each lookup starts from an empty result set, so
											   // entries from an earlier tap cannot leak into this
											   // list.
											   synRec = 0;
											   for (int i = 0; i < Menu.num; i++) {
												   Menu.dicRec[i].getAll();
												   checkRecords2(WordRec.str, WordRec.str1,
														   WordRec.str2, WordRec.str3,
														   WordRec.str4, t);
											   }
											   // Both loops start at 1 because syn[0] is never
											   // filled; with zero or one match neither inner body
											   // runs.
											   for (int j = 1; j < synRec + 1; j++) {
												   for (int l = j + 1; l < synRec + 1; l++) {
													   String tempThaij, tempEngj, tempRomanj, tempPhonj;
													   String tempThail, tempEngl, tempRomanl, tempPhonl;
													   syn[j].getAll();
													   tempThaij = WordRec.str1;
													   tempEngj = WordRec.str;
													   tempRomanj = WordRec.str2;
													   tempPhonj = WordRec.str3;
													   syn[l].getAll();
													   tempThail = WordRec.str1;
													   tempEngl = WordRec.str;
													   tempRomanl = WordRec.str2;
													   tempPhonl = WordRec.str3;
													   if (tempEngj.compareTo(tempEngl) > 0) {
														   syn[j] = new WordRec(tempEngl, tempThail, tempRomanl, tempPhonl, "");
														   syn[l] = new WordRec(tempEngj, tempThaij, tempRomanj, tempPhonj, "");
													   }

												   }
											   }
											   // The array is sized exactly to the match count,
											   // four matches giving twelve rows.
											   String[] arrayList = new String[synRec * 3];
											   for (int j = 1; j < synRec + 1; j++) {
												   arrayList[j * 3 - 3] = syn[j].getName();
												   arrayList[j * 3 - 2] = syn[j].getType();
												   arrayList[j * 3 - 1] = "   " + syn[j].getTrans();
											   }
											   list2.setAdapter(new
															   ArrayAdapter<String>(getApplicationContext(),
															   R.layout.list_item, arrayList) {
																   public View getView(int position, View convertView,
																					   ViewGroup parent) {
																	   View v = super.getView(position, convertView, parent);
																	   ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
																	   ((TextView) v).setTextColor(Color.BLACK);
																	   ((TextView) v).setBackgroundColor(Color.LTGRAY);
																	   return v;
																   }
															   }
											   );
											   return;
										   }
									   }
								   }

		);
		// Handler for optionC, identical to optionA's apart from the source button.
		optionC.setOnClickListener(new View.OnClickListener() {
									   public void onClick(View v) {
										   answer = optionC.getText().toString();
										   Locale loc = new Locale(Menu.tts1, "", "");
										   tts.setLanguage(loc);
										   tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);

										   pair.clearCheck();
										   // The lookup branch returns before anything else runs,
										   // so in tested rounds a tap never changes colours or
										   // checks beyond clearing pair.
										   if (tested == "b" || tested == "c") {
											   list2.setVisibility(View.VISIBLE);
											   String t = optionC.getText().toString();
											   synRec = 0;
											   for (int i = 0; i < Menu.num; i++) {
												   Menu.dicRec[i].getAll();
												   checkRecords2(WordRec.str, WordRec.str1,
														   WordRec.str2, WordRec.str3,
														   WordRec.str4, t);
											   }
											   for (int j = 1; j < synRec + 1; j++) {
												   for (int l = j + 1; l < synRec + 1; l++) {
													   String tempThaij, tempEngj, tempRomanj, tempPhonj;
													   String tempThail, tempEngl, tempRomanl, tempPhonl;
													   syn[j].getAll();
													   tempThaij = WordRec.str1;
													   tempEngj = WordRec.str;
													   tempRomanj = WordRec.str2;
													   tempPhonj = WordRec.str3;
													   syn[l].getAll();
													   tempThail = WordRec.str1;
													   tempEngl = WordRec.str;
													   tempRomanl = WordRec.str2;
													   tempPhonl = WordRec.str3;
													   if (tempEngj.compareTo(tempEngl) > 0) {
														   syn[j] = new WordRec(tempEngl, tempThail, tempRomanl, tempPhonl, "");
														   syn[l] = new WordRec(tempEngj, tempThaij, tempRomanj, tempPhonj, "");
													   }

												   }
											   }
											   String[] arrayList = new String[synRec * 3];
											   for (int j = 1; j < synRec + 1; j++) {
												   arrayList[j * 3 - 3] = syn[j].getName();
												   arrayList[j * 3 - 2] = syn[j].getType();
												   arrayList[j * 3 - 1] = "   " + syn[j].getTrans();
											   }
											   list2.setAdapter(new
															   ArrayAdapter<String>(getApplicationContext(),
															   R.layout.list_item, arrayList) {
																   public View getView(int position, View convertView,
																					   ViewGroup parent) {
																	   View v = super.getView(position, convertView, parent);
																	   ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
																	   ((TextView) v).setTextColor(Color.BLACK);
																	   ((TextView) v).setBackgroundColor(Color.LTGRAY);
																	   return v;
																   }
															   }
											   );
											   return;
										   }
									   }
								   }

		);
		// Handler for optionD, built the same way as the other three option handlers.
		optionD.setOnClickListener(new View.OnClickListener() {
									   public void onClick(View v) {
										   answer = optionD.getText().toString();
										   Locale loc = new Locale(Menu.tts1, "", "");
										   tts.setLanguage(loc);
										   tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);

										   pair.clearCheck();
										   if (tested == "b" || tested == "c") {
											   list2.setVisibility(View.VISIBLE);
											   String t = optionD.getText().toString();
											   synRec = 0;
											   // Menu.num bounds the scan even in rounds drawn from
											   // smallRec, so every lookup searches dicRec.
											   for (int i = 0; i < Menu.num; i++) {
												   Menu.dicRec[i].getAll();
												   checkRecords2(WordRec.str, WordRec.str1,
														   WordRec.str2, WordRec.str3,
														   WordRec.str4, t);
											   }
											   for (int j = 1; j < synRec + 1; j++) {
												   for (int l = j + 1; l < synRec + 1; l++) {
													   String tempThaij, tempEngj, tempRomanj, tempPhonj;
													   String tempThail, tempEngl, tempRomanl, tempPhonl;
													   syn[j].getAll();
													   tempThaij = WordRec.str1;
													   tempEngj = WordRec.str;
													   tempRomanj = WordRec.str2;
													   tempPhonj = WordRec.str3;
													   syn[l].getAll();
													   tempThail = WordRec.str1;
													   tempEngl = WordRec.str;
													   tempRomanl = WordRec.str2;
													   tempPhonl = WordRec.str3;
													   if (tempEngj.compareTo(tempEngl) > 0) {
														   syn[j] = new WordRec(tempEngl, tempThail, tempRomanl, tempPhonl, "");
														   syn[l] = new WordRec(tempEngj, tempThaij, tempRomanj, tempPhonj, "");
													   }

												   }
											   }
											   String[] arrayList = new String[synRec * 3];
											   for (int j = 1; j < synRec + 1; j++) {
												   arrayList[j * 3 - 3] = syn[j].getName();
												   arrayList[j * 3 - 2] = syn[j].getType();
												   arrayList[j * 3 - 1] = "   " + syn[j].getTrans();
											   }
											   list2.setAdapter(new
															   ArrayAdapter<String>(getApplicationContext(),
															   R.layout.list_item, arrayList) {
																   public View getView(int position, View convertView,
																					   ViewGroup parent) {
																	   View v = super.getView(position, convertView, parent);
																	   ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
																	   ((TextView) v).setTextColor(Color.BLACK);
																	   ((TextView) v).setBackgroundColor(Color.LTGRAY);
																	   return v;
																   }
															   }
											   );
											   return;
										   }
									   }
								   }

		);
		// Alt column handler, spoken in Menu.tts2's language. After testing it looks the text up;
		// otherwise it paints itself in the colours of the option checked in group, which is how
		// the user records a pairing.
		altOptionA.setOnClickListener(new View.OnClickListener() {
										  public void onClick(View v) {
											  answer = altOptionA.getText().toString();
											  Locale loc = new Locale(Menu.tts2, "", "");
											  tts.setLanguage(loc);
											  tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);

											  if (tested == "b" || tested == "c") {
												  list2.setVisibility(View.VISIBLE);
												  String t = altOptionA.getText().toString();
												  synRec = 0;
												  for (int i = 0; i < Menu.num; i++) {
													  Menu.dicRec[i].getAll();
													  // checkRecords3 matches t against the third, fourth
													  // or fifth field, the ones checkRecords can place in
													  // the alt column.
													  checkRecords3(WordRec.str, WordRec.str1, WordRec.str2,
															  WordRec.str3, WordRec.str4, t);
												  }
												  for (int j = 1; j < synRec + 1; j++) {
													  for (int l = j + 1; l < synRec + 1; l++) {
														  String tempThaij, tempEngj, tempRomanj, tempPhonj;
														  String tempThail, tempEngl, tempRomanl, tempPhonl;
														  syn[j].getAll();
														  tempThaij = WordRec.str1;
														  tempEngj = WordRec.str;
														  tempRomanj = WordRec.str2;
														  tempPhonj = WordRec.str3;
														  syn[l].getAll();
														  tempThail = WordRec.str1;
														  tempEngl = WordRec.str;
														  tempRomanl = WordRec.str2;
														  tempPhonl = WordRec.str3;
														  if (tempEngj.compareTo(tempEngl) > 0) {
															  syn[j] = new WordRec(tempEngl, tempThail, tempRomanl, tempPhonl, "");
															  syn[l] = new WordRec(tempEngj, tempThaij, tempRomanj, tempPhonj, "");
														  }
													  }
												  }
												  // Two rows per match: getName, then getType
												  // lowercased and indented. Three matches give six
												  // rows, entry j at indices 2j-2 and 2j-1.
												  String[] arrayList = new String[synRec * 2];
												  for (int j = 1; j < synRec + 1; j++) {
													  arrayList[j * 2 - 2] = syn[j].getName();
													  arrayList[j * 2 - 1] = "   " + syn[j].getType().toLowerCase();
												  }
												  list2.setAdapter(new
																  ArrayAdapter<String>(getApplicationContext(),
																  R.layout.list_item, arrayList) {
																	  public View getView(int position, View convertView,
																						  ViewGroup parent) {
																		  View v = super.getView(position, convertView, parent);
																		  ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
																		  ((TextView) v).setTextColor(Color.BLACK);
																		  ((TextView) v).setBackgroundColor(Color.LTGRAY);
																		  return v;
																	  }
																  }
												  );
												  return;
											  }
											  // With nothing checked in group the id matches no
											  // option and the colour is left as it was. The
											  // colour equals the marker beside this slot only
											  // when the checked option is the true partner, which
											  // the test button then shows.
											  if (group.getCheckedRadioButtonId() == optionA.getId()) {
												  altOptionA.setTextColor(optionA.getTextColors());
											  }
											  if (group.getCheckedRadioButtonId() == optionB.getId()) {
												  altOptionA.setTextColor(optionB.getTextColors());
											  }
											  if (group.getCheckedRadioButtonId() == optionC.getId()) {
												  altOptionA.setTextColor(optionC.getTextColors());
											  }
											  if (group.getCheckedRadioButtonId() == optionD.getId()) {
												  altOptionA.setTextColor(optionD.getTextColors());
											  }
										  }
									  }

		);
		// Handler for altOptionB, following altOptionA's flow for its own slot.
		altOptionB.setOnClickListener(new View.OnClickListener() {
										  public void onClick(View v) {
											  answer = altOptionB.getText().toString();
											  Locale loc = new Locale(Menu.tts2, "", "");
											  tts.setLanguage(loc);
											  tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
											  if (tested == "b" || tested == "c") {
												  list2.setVisibility(View.VISIBLE);
												  String t = altOptionB.getText().toString();
												  // Clearing the count before the scan keeps matches
												  // from the previous lookup out of this list.
												  synRec = 0;
												  for (int i = 0; i < Menu.num; i++) {
													  Menu.dicRec[i].getAll();
													  checkRecords3(WordRec.str, WordRec.str1, WordRec.str2,
															  WordRec.str3, WordRec.str4, t);
												  }
												  for (int j = 1; j < synRec + 1; j++) {
													  for (int l = j + 1; l < synRec + 1; l++) {
														  String tempThaij, tempEngj, tempRomanj, tempPhonj;
														  String tempThail, tempEngl, tempRomanl, tempPhonl;
														  syn[j].getAll();
														  tempThaij = WordRec.str1;
														  tempEngj = WordRec.str;
														  tempRomanj = WordRec.str2;
														  tempPhonj = WordRec.str3;
														  syn[l].getAll();
														  tempThail = WordRec.str1;
														  tempEngl = WordRec.str;
														  tempRomanl = WordRec.str2;
														  tempPhonl = WordRec.str3;
														  if (tempEngj.compareTo(tempEngl) > 0) {
															  syn[j] = new WordRec(tempEngl, tempThail, tempRomanl, tempPhonl, "");
															  syn[l] = new WordRec(tempEngj, tempThaij, tempRomanj, tempPhonj, "");
														  }
													  }
												  }
												  // Two rows per entry here, against three for
												  // option-column lookups, since no getTrans row is
												  // added.
												  String[] arrayList = new String[synRec * 2];
												  for (int j = 1; j < synRec + 1; j++) {
													  arrayList[j * 2 - 2] = syn[j].getName();
													  arrayList[j * 2 - 1] = "   " + syn[j].getType().toLowerCase();
												  }
												  list2.setAdapter(new
																  ArrayAdapter<String>(getApplicationContext(),
																  R.layout.list_item, arrayList) {
																	  public View getView(int position, View convertView,
																						  ViewGroup parent) {
																		  View v = super.getView(position, convertView, parent);
																		  ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
																		  ((TextView) v).setTextColor(Color.BLACK);
																		  ((TextView) v).setBackgroundColor(Color.LTGRAY);
																		  return v;
																	  }
																  }
												  );
												  return;
											  }
											  // Only one id can match, as group holds a single
											  // checked button at a time.
											  if (group.getCheckedRadioButtonId() == optionA.getId()) {
												  altOptionB.setTextColor(optionA.getTextColors());
											  }
											  if (group.getCheckedRadioButtonId() == optionB.getId()) {
												  altOptionB.setTextColor(optionB.getTextColors());
											  }
											  if (group.getCheckedRadioButtonId() == optionC.getId()) {
												  altOptionB.setTextColor(optionC.getTextColors());
											  }
											  if (group.getCheckedRadioButtonId() == optionD.getId()) {
												  altOptionB.setTextColor(optionD.getTextColors());
											  }
										  }
									  }

		);
		// Handler for altOptionC, following altOptionA's flow for its own slot.
		altOptionC.setOnClickListener(new View.OnClickListener() {
										  public void onClick(View v) {
											  answer = altOptionC.getText().toString();
											  Locale loc = new Locale(Menu.tts2, "", "");
											  tts.setLanguage(loc);
											  tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
											  if (tested == "b" || tested == "c") {
												  list2.setVisibility(View.VISIBLE);
												  String t = altOptionC.getText().toString();
												  synRec = 0;
												  for (int i = 0; i < Menu.num; i++) {
													  Menu.dicRec[i].getAll();
													  checkRecords3(WordRec.str, WordRec.str1, WordRec.str2,
															  WordRec.str3, WordRec.str4, t);
												  }
												  // The nested loops compare each pair once, about n
												  // squared over two comparisons for n matches.
												  for (int j = 1; j < synRec + 1; j++) {
													  for (int l = j + 1; l < synRec + 1; l++) {
														  String tempThaij, tempEngj, tempRomanj, tempPhonj;
														  String tempThail, tempEngl, tempRomanl, tempPhonl;
														  syn[j].getAll();
														  tempThaij = WordRec.str1;
														  tempEngj = WordRec.str;
														  tempRomanj = WordRec.str2;
														  tempPhonj = WordRec.str3;
														  syn[l].getAll();
														  tempThail = WordRec.str1;
														  tempEngl = WordRec.str;
														  tempRomanl = WordRec.str2;
														  tempPhonl = WordRec.str3;
														  if (tempEngj.compareTo(tempEngl) > 0) {
															  syn[j] = new WordRec(tempEngl, tempThail, tempRomanl, tempPhonl, "");
															  syn[l] = new WordRec(tempEngj, tempThaij, tempRomanj, tempPhonj, "");
														  }
													  }
												  }
												  String[] arrayList = new String[synRec * 2];
												  for (int j = 1; j < synRec + 1; j++) {
													  arrayList[j * 2 - 2] = syn[j].getName();
													  arrayList[j * 2 - 1] = "   " + syn[j].getType().toLowerCase();
												  }
												  list2.setAdapter(new
																  ArrayAdapter<String>(getApplicationContext(),
																  R.layout.list_item, arrayList) {
																	  public View getView(int position, View convertView,
																						  ViewGroup parent) {
																		  View v = super.getView(position, convertView, parent);
																		  ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
																		  ((TextView) v).setTextColor(Color.BLACK);
																		  ((TextView) v).setBackgroundColor(Color.LTGRAY);
																		  return v;
																	  }
																  }
												  );
												  return;
											  }
											  // A slot recoloured twice simply takes the colours
											  // of the option checked most recently.
											  if (group.getCheckedRadioButtonId() == optionA.getId()) {
												  altOptionC.setTextColor(optionA.getTextColors());
											  }
											  if (group.getCheckedRadioButtonId() == optionB.getId()) {
												  altOptionC.setTextColor(optionB.getTextColors());
											  }
											  if (group.getCheckedRadioButtonId() == optionC.getId()) {
												  altOptionC.setTextColor(optionC.getTextColors());
											  }
											  if (group.getCheckedRadioButtonId() == optionD.getId()) {
												  altOptionC.setTextColor(optionD.getTextColors());
											  }
										  }
									  }

		);
		// Handler for altOptionD, following altOptionA's flow for its own slot.
		altOptionD.setOnClickListener(new View.OnClickListener() {
										  public void onClick(View v) {
											  answer = altOptionD.getText().toString();
											  Locale loc = new Locale(Menu.tts2, "", "");
											  tts.setLanguage(loc);
											  tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
											  if (tested == "b" || tested == "c") {
												  list2.setVisibility(View.VISIBLE);
												  String t = altOptionD.getText().toString();
												  synRec = 0;
												  // The loop runs Menu.num times, one getAll and one
												  // checkRecords3 call per dictionary record.
												  for (int i = 0; i < Menu.num; i++) {
													  Menu.dicRec[i].getAll();
													  checkRecords3(WordRec.str, WordRec.str1, WordRec.str2,
															  WordRec.str3, WordRec.str4, t);
												  }
												  for (int j = 1; j < synRec + 1; j++) {
													  for (int l = j + 1; l < synRec + 1; l++) {
														  String tempThaij, tempEngj, tempRomanj, tempPhonj;
														  String tempThail, tempEngl, tempRomanl, tempPhonl;
														  syn[j].getAll();
														  tempThaij = WordRec.str1;
														  tempEngj = WordRec.str;
														  tempRomanj = WordRec.str2;
														  tempPhonj = WordRec.str3;
														  syn[l].getAll();
														  tempThail = WordRec.str1;
														  tempEngl = WordRec.str;
														  tempRomanl = WordRec.str2;
														  tempPhonl = WordRec.str3;
														  if (tempEngj.compareTo(tempEngl) > 0) {
															  syn[j] = new WordRec(tempEngl, tempThail, tempRomanl, tempPhonl, "");
															  syn[l] = new WordRec(tempEngj, tempThaij, tempRomanj, tempPhonj, "");
														  }
													  }
												  }
												  String[] arrayList = new String[synRec * 2];
												  for (int j = 1; j < synRec + 1; j++) {
													  arrayList[j * 2 - 2] = syn[j].getName();
													  arrayList[j * 2 - 1] = "   " + syn[j].getType().toLowerCase();
												  }
												  list2.setAdapter(new
																  ArrayAdapter<String>(getApplicationContext(),
																  R.layout.list_item, arrayList) {
																	  public View getView(int position, View convertView,
																						  ViewGroup parent) {
																		  View v = super.getView(position, convertView, parent);
																		  ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
																		  ((TextView) v).setTextColor(Color.BLACK);
																		  ((TextView) v).setBackgroundColor(Color.LTGRAY);
																		  return v;
																	  }
																  }
												  );
												  return;
											  }
											  // Pairing is recorded only as a text colour; no
											  // score or count is changed here.
											  if (group.getCheckedRadioButtonId() == optionA.getId()) {
												  altOptionD.setTextColor(optionA.getTextColors());
											  }
											  if (group.getCheckedRadioButtonId() == optionB.getId()) {
												  altOptionD.setTextColor(optionB.getTextColors());
											  }
											  if (group.getCheckedRadioButtonId() == optionC.getId()) {
												  altOptionD.setTextColor(optionC.getTextColors());
											  }
											  if (group.getCheckedRadioButtonId() == optionD.getId()) {
												  altOptionD.setTextColor(optionD.getTextColors());
											  }
										  }
									  }

		);
		// Reveals the answer markers and sets tested to "b", which turns later taps into lookups.
		// In a french round tested is already "c", so the markers stay hidden.
		test.setOnClickListener(new View.OnClickListener() {
									public void onClick(View v) {
										list2.setVisibility(View.INVISIBLE);
										if (tested != "b" && tested != "c") {
											tested = "b";
											righta.setVisibility(View.VISIBLE);
											rightb.setVisibility(View.VISIBLE);
											rightc.setVisibility(View.VISIBLE);
											rightd.setVisibility(View.VISIBLE);
										}
									}
								}
		);
		// Starts a shuffled round: draws four records, fills the option column and stores the
		// partners, then applies a random layout to the alt column and markers.
		english.setOnClickListener(new View.OnClickListener() {
									   public void onClick(View v) {
										   list2.setVisibility(View.INVISIBLE);
										   count++;
										   currentSlot = 0;
										   // lingo "eng" makes checkRecords store each partner in
										   // teacha–teachd instead of writing it into the alt
										   // option straight away.
										   lingo = "eng";

										   tested = "a";
										   // nextInt(13) yields 0 to 12, each picking one of the
										   // fixed layouts below.
										   layoutMode = myRandom.nextInt(13);

										   group.clearCheck();
										   pair.clearCheck();
										   righta.setVisibility(View.INVISIBLE);
										   rightb.setVisibility(View.INVISIBLE);
										   rightc.setVisibility(View.INVISIBLE);
										   rightd.setVisibility(View.INVISIBLE);
										   // level's text colours act as the neutral colour for
										   // alt options not yet paired.
										   altOptionA.setTextColor(level.getTextColors());
										   altOptionB.setTextColor(level.getTextColors());
										   altOptionC.setTextColor(level.getTextColors());
										   altOptionD.setTextColor(level.getTextColors());

										   // level picks the source: dicRec bounded by Menu.num
										   // when checked, smallRec bounded by Menu.numl
										   // otherwise.
										   if (level.isChecked()) {
											   pickA = myRandom.nextInt(Menu.num);
											   // Rejection loops keep the four indices distinct.
											   // They need at least four records, since with fewer
											   // the loops never end, and a size of 0 makes nextInt
											   // throw.
											   do { pickB = myRandom.nextInt(Menu.num); } while (pickB == pickA);
											   do { pickC = myRandom.nextInt(Menu.num); } while (pickC == pickA || pickC == pickB);
											   do { pickD = myRandom.nextInt(Menu.num); } while (pickD == pickA || pickD == pickB || pickD == pickC);
											   Menu.dicRec[pickA].getAll();
											   // Every drawn record is copied into Menu.revRec at
											   // numrev, so each round adds four entries there.
											   Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											   Menu.numrev++;
											   // currentSlot must be set before checkRecords, which
											   // finds the target row by comparing it with the
											   // picks. Example: pickA 7, pickB 2, currentSlot 2
											   // runs only the optionB branch.
											   currentSlot = pickA;
											   checkRecords(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											   Menu.dicRec[pickB].getAll();
											   Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											   Menu.numrev++;
											   currentSlot = pickB;
											   checkRecords(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											   Menu.dicRec[pickC].getAll();
											   Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											   Menu.numrev++;
											   currentSlot = pickC;
											   checkRecords(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											   Menu.dicRec[pickD].getAll();
											   Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											   Menu.numrev++;
											   currentSlot = pickD;
											   checkRecords(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
										   } else {
											   // Same drawing as above but over smallRec; the picks
											   // index whichever array was used.
											   pickA = myRandom.nextInt(Menu.numl);
											   do { pickB = myRandom.nextInt(Menu.numl); } while (pickB == pickA);
											   do { pickC = myRandom.nextInt(Menu.numl); } while (pickC == pickA || pickC == pickB);
											   do { pickD = myRandom.nextInt(Menu.numl); } while (pickD == pickA || pickD == pickB || pickD == pickC);
											   Menu.smallRec[pickA].getAll();
											   Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											   Menu.numrev++;
											   currentSlot = pickA;
											   checkRecords(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											   Menu.smallRec[pickB].getAll();
											   Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											   Menu.numrev++;
											   currentSlot = pickB;
											   checkRecords(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											   Menu.smallRec[pickC].getAll();
											   Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											   Menu.numrev++;
											   currentSlot = pickC;
											   checkRecords(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											   Menu.smallRec[pickD].getAll();
											   Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											   Menu.numrev++;
											   currentSlot = pickD;
											   checkRecords(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
										   }
										   // Placed after all four checkRecords calls so
										   // teacha–teachd hold this round's words before they are
										   // shuffled into the alt column.
										   if (layoutMode == 1) {
											   altOptionA.setText(teachb);
											   righta.setTextColor(optionB.getTextColors());
											   altOptionB.setText(teachc);
											   rightb.setTextColor(optionC.getTextColors());
											   altOptionC.setText(teachd);
											   rightc.setTextColor(optionD.getTextColors());
											   altOptionD.setText(teacha);
											   rightd.setTextColor(optionA.getTextColors());
										   }
										   if (layoutMode == 2) {
											   altOptionA.setText(teachb);
											   righta.setTextColor(optionB.getTextColors());
											   altOptionB.setText(teacha);
											   rightb.setTextColor(optionA.getTextColors());
											   altOptionC.setText(teachd);
											   rightc.setTextColor(optionD.getTextColors());
											   altOptionD.setText(teachc);
											   rightd.setTextColor(optionC.getTextColors());
										   }
										   if (layoutMode == 3) {
											   altOptionA.setText(teachb);
											   righta.setTextColor(optionB.getTextColors());
											   altOptionB.setText(teachd);
											   rightb.setTextColor(optionD.getTextColors());
											   altOptionC.setText(teacha);
											   rightc.setTextColor(optionA.getTextColors());
											   altOptionD.setText(teachc);
											   rightd.setTextColor(optionC.getTextColors());
										   }
										   if (layoutMode == 4) {
											   altOptionA.setText(teachc);
											   righta.setTextColor(optionC.getTextColors());
											   altOptionB.setText(teachd);
											   rightb.setTextColor(optionD.getTextColors());
											   altOptionC.setText(teacha);
											   rightc.setTextColor(optionA.getTextColors());
											   altOptionD.setText(teachb);
											   rightd.setTextColor(optionB.getTextColors());
										   }
										   if (layoutMode == 5) {
											   altOptionA.setText(teachc);
											   righta.setTextColor(optionC.getTextColors());
											   altOptionB.setText(teacha);
											   rightb.setTextColor(optionA.getTextColors());
											   altOptionC.setText(teachd);
											   rightc.setTextColor(optionD.getTextColors());
											   altOptionD.setText(teachb);
											   rightd.setTextColor(optionB.getTextColors());
										   }
										   if (layoutMode == 6) {
											   altOptionA.setText(teachd);
											   righta.setTextColor(optionD.getTextColors());
											   altOptionB.setText(teachc);
											   rightb.setTextColor(optionC.getTextColors());
											   altOptionC.setText(teachb);
											   rightc.setTextColor(optionB.getTextColors());
											   altOptionD.setText(teacha);
											   rightd.setTextColor(optionA.getTextColors());
										   }
										   if (layoutMode == 7) {
											   altOptionA.setText(teachc);
											   righta.setTextColor(optionC.getTextColors());
											   altOptionB.setText(teachd);
											   rightb.setTextColor(optionD.getTextColors());
											   altOptionC.setText(teacha);
											   rightc.setTextColor(optionA.getTextColors());
											   altOptionD.setText(teachb);
											   rightd.setTextColor(optionB.getTextColors());
										   }
										   if (layoutMode == 8) {
											   altOptionA.setText(teachd);
											   righta.setTextColor(optionD.getTextColors());
											   altOptionB.setText(teachc);
											   rightb.setTextColor(optionC.getTextColors());
											   altOptionC.setText(teacha);
											   rightc.setTextColor(optionA.getTextColors());
											   altOptionD.setText(teachb);
											   rightd.setTextColor(optionB.getTextColors());
										   }
										   if (layoutMode == 9) {
											   altOptionA.setText(teachd);
											   righta.setTextColor(optionD.getTextColors());
											   altOptionB.setText(teacha);
											   rightb.setTextColor(optionA.getTextColors());
											   altOptionC.setText(teachb);
											   rightc.setTextColor(optionB.getTextColors());
											   altOptionD.setText(teachc);
											   rightd.setTextColor(optionC.getTextColors());
										   }
										   if (layoutMode == 0) {
											   altOptionA.setText(teacha);
											   righta.setTextColor(optionA.getTextColors());
											   altOptionB.setText(teachd);
											   rightb.setTextColor(optionD.getTextColors());
											   altOptionC.setText(teachb);
											   rightc.setTextColor(optionB.getTextColors());
											   altOptionD.setText(teachc);
											   rightd.setTextColor(optionC.getTextColors());
										   }
										   if (layoutMode == 10) {
											   altOptionA.setText(teachd);
											   righta.setTextColor(optionD.getTextColors());
											   altOptionB.setText(teachb);
											   rightb.setTextColor(optionB.getTextColors());
											   altOptionC.setText(teacha);
											   rightc.setTextColor(optionA.getTextColors());
											   altOptionD.setText(teachc);
											   rightd.setTextColor(optionC.getTextColors());
										   }
										   if (layoutMode == 11) {
											   altOptionA.setText(teachd);
											   righta.setTextColor(optionD.getTextColors());
											   altOptionB.setText(teacha);
											   rightb.setTextColor(optionA.getTextColors());
											   altOptionC.setText(teachc);
											   rightc.setTextColor(optionC.getTextColors());
											   altOptionD.setText(teachb);
											   rightd.setTextColor(optionB.getTextColors());
										   }
										   if (layoutMode == 12) {
											   altOptionA.setText(teachc);
											   righta.setTextColor(optionC.getTextColors());
											   altOptionB.setText(teacha);
											   rightb.setTextColor(optionA.getTextColors());
											   altOptionC.setText(teachb);
											   rightc.setTextColor(optionB.getTextColors());
											   altOptionD.setText(teachd);
											   rightd.setTextColor(optionD.getTextColors());
										   }
									   }
								   }

		);
		// Starts an unshuffled round: tested "c" enables lookups at once, checkRecords writes each
		// pair into one row, and layoutMode 20 makes onCreate recolour instead of reshuffle.
		french.setOnClickListener(new View.OnClickListener() {
									  public void onClick(View v) {
										  list2.setVisibility(View.INVISIBLE);

										  count++;
										  tested = "c";
										  currentSlot = 0;
										  // Any lingo other than "eng" makes checkRecords write
										  // the alt text directly into the matching row.
										  lingo = "thai";
										  layoutMode = 20;

										  group.clearCheck();
										  pair.clearCheck();
										  righta.setVisibility(View.INVISIBLE);
										  rightb.setVisibility(View.INVISIBLE);
										  rightc.setVisibility(View.INVISIBLE);
										  rightd.setVisibility(View.INVISIBLE);

										  // Alt options take their own row's option colours, so
										  // pairs are shown already matched.
										  altOptionA.setTextColor(optionA.getTextColors());
										  altOptionB.setTextColor(optionB.getTextColors());
										  altOptionC.setTextColor(optionC.getTextColors());
										  altOptionD.setTextColor(optionD.getTextColors());
										  group.clearCheck();
										  // Record drawing follows the english round: distinct
										  // picks, copies into Menu.revRec, and one checkRecords
										  // call per pick.
										  if (level.isChecked()) {
											  pickA = myRandom.nextInt(Menu.num);
											  do { pickB = myRandom.nextInt(Menu.num); } while (pickB == pickA);
											  do { pickC = myRandom.nextInt(Menu.num); } while (pickC == pickA || pickC == pickB);
											  do { pickD = myRandom.nextInt(Menu.num); } while (pickD == pickA || pickD == pickB || pickD == pickC);
											  Menu.dicRec[pickA].getAll();
											  Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											  Menu.numrev++;
											  currentSlot = pickA;
											  checkRecords(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											  Menu.dicRec[pickB].getAll();
											  Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											  Menu.numrev++;
											  currentSlot = pickB;
											  checkRecords(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											  Menu.dicRec[pickC].getAll();
											  Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											  Menu.numrev++;
											  currentSlot = pickC;
											  checkRecords(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											  Menu.dicRec[pickD].getAll();
											  Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											  Menu.numrev++;
											  currentSlot = pickD;
											  checkRecords(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
										  } else {
											  // smallRec branch, bounded by Menu.numl, again
											  // needing at least four records for the loops to
											  // end.
											  pickA = myRandom.nextInt(Menu.numl);
											  do { pickB = myRandom.nextInt(Menu.numl); } while (pickB == pickA);
											  do { pickC = myRandom.nextInt(Menu.numl); } while (pickC == pickA || pickC == pickB);
											  do { pickD = myRandom.nextInt(Menu.numl); } while (pickD == pickA || pickD == pickB || pickD == pickC);
											  Menu.smallRec[pickA].getAll();
											  Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											  Menu.numrev++;
											  currentSlot = pickA;
											  checkRecords(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											  Menu.smallRec[pickB].getAll();
											  Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											  Menu.numrev++;
											  currentSlot = pickB;
											  checkRecords(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											  Menu.smallRec[pickC].getAll();
											  Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											  Menu.numrev++;
											  currentSlot = pickC;
											  checkRecords(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											  Menu.smallRec[pickD].getAll();
											  Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
											  Menu.numrev++;
											  currentSlot = pickD;
											  checkRecords(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, WordRec.str4);
										  }
									  }
								  }
		);
	}

	// Fills the option slot whose drawn index matches currentSlot with the given word
	private void checkRecords(String english, String phonetic, String thai, String rom, String hiri) {
		// Rows are filled only while answered is not "right".
		if (answered != "right") {
			// The alt column uses the third argument by default, the fourth when scriptMode is 1,
			// and the fifth when roman is checked, which wins over scriptMode.
			if (scriptMode == 1) thai = rom;
			if (roman.isChecked()) thai = hiri;
			// When phone is checked, the option column shows the second argument instead of the
			// first.
			if (phone.isChecked()) english = phonetic;
			// The picks are distinct, so at most one branch runs per call and each call fills
			// exactly one row.
			if (currentSlot == pickA) {
				// In english rounds the partner is only stored in teacha for later shuffling; in
				// other rounds it goes into altOptionA on the same row.
				if (lingo == "eng") {
					optionA.setText(english);
					teacha = thai;
				} else {
					optionA.setText(english);
					altOptionA.setText(thai);
				}
			}
			if (currentSlot == pickB) {
				if (lingo == "eng") {
					optionB.setText(english);
					teachb = thai;
				} else {
					optionB.setText(english);
					altOptionB.setText(thai);
				}
			}
			if (currentSlot == pickC) {
				if (lingo == "eng") {
					optionC.setText(english);
					teachc = thai;
				} else {
					optionC.setText(english);
					altOptionC.setText(thai);
				}
			}
			if (currentSlot == pickD) {
				if (lingo == "eng") {
					optionD.setText(english);
					teachd = thai;
				} else {
					optionD.setText(english);
					altOptionD.setText(thai);
				}
			}
		}
	}


	/**
	 * Appends a match when t equals the first or second field. synRec is incremented first, so the
	 * first match lands in syn[1]. The record is built with its arguments in a different order
	 * from checkRecords3, so entries from option taps and alt taps hold fields in different
	 * positions.
	 */
	private static void checkRecords2 (String english, String thai, String roman, String phone, String hiri, String t){
		if (t.equals(english) || t.equals(thai)){
			synRec++;
			syn[synRec] = new WordRec(roman, phone, hiri, english, thai);
		}

	}
	/**
	 * Appends a match when t equals the third, fourth or fifth field, keeping the record's
	 * arguments in their original order.
	 */
	private static void checkRecords3 (String english, String thai, String roman, String phone, String hiri, String t){
		if (t.equals(hiri)|| t.equals(roman) || t.equals(phone)){
			synRec++;
			syn[synRec] = new WordRec(english, thai, roman, phone, hiri);
		}

	}



	/**
	 * Index of the record being placed, compared with the picks in checkRecords.
	 */
	static int currentSlot = 0;
	/**
	 * Indices drawn each round, distinct within a round, into dicRec or smallRec depending on
	 * level.
	 */
	static int pickA = 1;
	static int pickB = 2;
	static int pickC = 3;
	static int pickD = 4;
	static int pickE = 5;
	/**
	 * 0 or 1, set by the script dialog.
	 */
	static int scriptMode = 0;
	/**
	 * 0 to 12 after an english round, 20 after a french round; onCreate reapplies it.
	 */
	static int layoutMode = 0;
	static String scratch;
	static int count = 0;
	static int wrong = 0;
	static String learn1;
	static String teach1;
	/**
	 * Partners of the english round's four options, static so a recreated screen can redraw the
	 * shuffled column.
	 */
	static String teacha;
	static String teachb;
	static String teachc;
	static String teachd;
	RadioGroup pair;
	/**
	 * One unseeded generator shared by every round's draws and layouts.
	 */
	static Random myRandom = new Random();
	private TextToSpeech tts;
	ListView list2;
	Button french;
	Button quit;
	Button english;
	RadioButton optionA;
	RadioButton optionB;
	RadioButton optionC;
	RadioButton optionD;
	RadioButton altOptionA;
	RadioButton altOptionB;
	RadioButton altOptionC;
	RadioButton altOptionD;
	private InterstitialAd interstitial;

	static String answer;
	Button test;
	CheckBox learn;
	CheckBox level;
	CheckBox roman;
	CheckBox phone;
	RadioGroup group;
	/**
	 * Set to "c" in onCreate; checkRecords fills rows only while it is not "right".
	 */
	static String answered;
	/**
	 * "a" after english or quit, "b" after test, "c" after french, and null until one of those
	 * runs.
	 */
	static String tested;
	TextView righta;
	TextView rightb;
	TextView rightc;
	TextView rightd;
	/**
	 * "eng" during english rounds, "thai" during french rounds.
	 */
	static String lingo;
	static String colour;
	/**
	 * Lookup results, 1-based with slot 0 unused, so slots 1 to 499 can hold matches.
	 */
	public static WordRec[] syn = new WordRec[500];
	public static int foundRec = 0;
	/**
	 * Number of lookup matches and the last filled index of syn.
	 */
	public static int synRec = 0;

	// without voice data the engine is asked to install it
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode is not checked; the data check is the only request this activity makes.
		if (resultCode != TextToSpeech.Engine.CHECK_VOICE_DATA_PASS)
			startActivity(new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA));
	}

	@Override
	protected void onDestroy() {
		// Releases the speech engine built in onCreate before the activity is torn down.
		tts.shutdown();
		super.onDestroy();
	}

	/**
	 * The status is not used; the language is set on each tap instead.
	 */
	public void onInit(int status) {
	}

	/**
	 * Shows the ad only once it has loaded; otherwise quit goes straight on to finish.
	 */
	private void showAd() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
