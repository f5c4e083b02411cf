/*
 * Shows the phrase records of one category as a list with four lines per record, styles each line
 * by its place in the group, and speaks a tapped line with text-to-speech. Records live in the
 * static found array, filled from index 1 by loadrecords, which keeps only records whose category
 * equals the static category field and counts them in foundRec. Each category button resets
 * foundRec, sets category, calls Records.check(), then flattens found[1..foundRec] into a string
 * array and installs a new styled adapter. onCreate shows whatever found already holds, starts a
 * voice-data check, and loads a full-screen ad that the quit button may show before the activity
 * finishes.
 */
package ara.jap.dictionary;

import android.app.Activity;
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
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

/**
 * The activity registers itself as the TextToSpeech init listener when it builds the engine in
 * onCreate.
 */
public class Guide extends Activity implements TextToSpeech.OnInitListener {
	ListView list;
	private TextToSpeech tts;

	/**
	 * Shared by every instance and filled from index 1, so slot 0 is never written and at most 499
	 * records fit.
	 */
	static TravelRec[] found = new TravelRec[500];
	/**
	 * Doubles as the count of matching records and the index of the last one stored, because
	 * loadrecords increments it before writing.
	 */
	public static int foundRec = 0;
	static String answered = "y";
	Button general;
	Button quit;
	Button help;
	Button eating;
	Button travel;
	Button shopping;
	// category currently selected, matched against records in loadrecords
	static String category;

	/**
	 * Loaded once in onCreate so that it may be ready by the time quit is pressed.
	 */
	private InterstitialAd interstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);

		// Create the interstitial ad
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
		// The ad request starts loading now, while the user browses the list.
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		// The result of this check arrives in onActivityResult, which asks for voice data to be
		// installed if it is missing.
		Intent checkIntent = new Intent();
		checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		startActivityForResult(checkIntent, 0);
		// The engine is kept for the life of the activity and shut down in onDestroy.
		tts = new TextToSpeech(this, this);

		list = (ListView) findViewById(R.id.list);
		general = (Button) findViewById(R.id.general);
		quit = (Button) findViewById(R.id.quit);
		help = (Button) findViewById(R.id.help);
		eating = (Button) findViewById(R.id.eating);
		travel = (Button) findViewById(R.id.travel);
		shopping = (Button) findViewById(R.id.shopping);

		answered = "a";
		// Four strings per record, so foundRec = 3 gives a 12-slot array; with foundRec = 0 the
		// list is empty.
		final String[] arrayList = new String[foundRec * 4];

		// j runs from 1 to foundRec because found is 1-based, and record j fills slots 4j-4 to
		// 4j-1: record 2 goes to positions 4 (Arabic), 5 (transliteration), 6 (Japanese) and 7
		// (romaji).
		for (int j = 1; j < foundRec + 1; j++) {
			arrayList[j * 4 - 4] = found[j].getArabic();
			arrayList[j * 4 - 3] = found[j].getTransliteration();
			arrayList[j * 4 - 2] = found[j].getJapanese();
			arrayList[j * 4 - 1] = found[j].getRomaji();
		}

		// The adapter subclass changes only styling. Every property is set on every call, so a
		// recycled view never keeps the style of the line it showed before.
		list.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
				R.layout.dict_list, arrayList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				// Position mod 4 picks the line's role: 0 for the Arabic text, in normal white on
				// dark gray.
				if (position % 4 == 0) {
					((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
					((TextView) v).setTextColor(Color.WHITE);
					((TextView) v).setBackgroundColor(Color.DKGRAY);
				} else {
					// (position + 3) % 4 == 0 means position mod 4 is 1, the transliteration,
					// shown in italic red on the same dark gray as its Arabic line.
					if ((position + 3) % 4 == 0) {
						((TextView) v).setTypeface(Typeface.DEFAULT,
								Typeface.ITALIC);
						((TextView) v).setTextColor(Color.RED);
						((TextView) v).setBackgroundColor(Color.DKGRAY);
					} else {
						// (position + 2) % 4 == 0 means position mod 4 is 2, the Japanese text.
						// The final else is mod 4 == 3, the romaji, and both sit on light gray, so
						// each record reads as a dark pair above a light pair.
						if ((position + 2) % 4 == 0) {
							((TextView) v).setTypeface(Typeface.DEFAULT,
									Typeface.NORMAL);
							((TextView) v).setTextColor(Color.BLACK);
							((TextView) v).setBackgroundColor(Color.LTGRAY);
						} else {
							((TextView) v).setTypeface(Typeface.DEFAULT,
									Typeface.ITALIC);
							((TextView) v).setTextColor(Color.RED);
							((TextView) v).setBackgroundColor(Color.LTGRAY);
						}
					}
				}
				return v;
			}
		});

		// A tap speaks one line. A romanized line speaks the script line just above it, so tapping
		// position 5 speaks position 4 and tapping position 7 speaks position 6.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				String s = list.getItemAtPosition(position).toString();

				// Positions 0 and 1 mod 4 belong to the Arabic pair and use the language code in
				// Menu.tts1. Positions 2 and 3 use Menu.tts2.
				if (position % 4 == 0 || (position - 1) % 4 == 0) {
					if ((position - 1) % 4 == 0) {
						// A transliteration line is replaced by the Arabic line before it, so the
						// engine gets the script text.
						s = list.getItemAtPosition(position - 1).toString();
					}
					// The language is set again on every tap because consecutive taps can switch
					// between the two languages.
					Locale loc = new Locale(Menu.tts1, "", "");
					tts.setLanguage(loc);
				} else {
					// (position + 1) % 4 == 0 means position mod 4 is 3, the romaji, which is
					// replaced by the Japanese line before it.
					if ((position + 1) % 4 == 0) {
						s = list.getItemAtPosition(position - 1).toString();
					}
					Locale loc = new Locale(Menu.tts2, "", "");
					tts.setLanguage(loc);
				}

				// QUEUE_FLUSH drops any speech still playing, so rapid taps never queue up.
				tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
			}
		});

		// The five category handlers differ only in the string stored in category. That string has
		// to match the category field of records exactly, or loadrecords stores nothing.
		travel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Resetting the count first makes loadrecords write again from found[1]. Slots
				// beyond the new count keep old records but are never read.
				foundRec = 0;
				category = "Travel";
				Records.check();
				// Sized from foundRec after Records.check() returns, so it reflects only the
				// records kept for this category.
				final String[] arrayList = new String[foundRec * 4];

				for (int j = 1; j < foundRec + 1; j++) {
					arrayList[j * 4 - 4] = found[j].getArabic();
					arrayList[j * 4 - 3] = found[j].getTransliteration();
					arrayList[j * 4 - 2] = found[j].getJapanese();
					arrayList[j * 4 - 1] = found[j].getRomaji();
				}

				list.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
						R.layout.dict_list, arrayList) {
					@Override
					public View getView(int position, View convertView,
							ViewGroup parent) {
						View v = super.getView(position, convertView, parent);
						if (position % 4 == 0) {
							((TextView) v).setTypeface(Typeface.DEFAULT,
									Typeface.NORMAL);
							((TextView) v).setTextColor(Color.WHITE);
							((TextView) v).setBackgroundColor(Color.DKGRAY);
						} else {
							if ((position + 3) % 4 == 0) {
								((TextView) v).setTypeface(Typeface.DEFAULT,
										Typeface.ITALIC);
								((TextView) v).setTextColor(Color.RED);
								((TextView) v).setBackgroundColor(Color.DKGRAY);
							} else {
								if ((position + 2) % 4 == 0) {
									((TextView) v).setTypeface(
											Typeface.DEFAULT, Typeface.NORMAL);
									((TextView) v).setTextColor(Color.BLACK);
									((TextView) v)
											.setBackgroundColor(Color.LTGRAY);
								} else {
									((TextView) v).setTypeface(
											Typeface.DEFAULT, Typeface.ITALIC);
									((TextView) v).setTextColor(Color.RED);
									((TextView) v)
											.setBackgroundColor(Color.LTGRAY);
								}
							}
						}
						return v;
					}
				});
			}
		});
		// Same rebuild as the travel button, for the "Eating Out" category.
		eating.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				foundRec = 0;
				category = "Eating Out";
				Records.check();
				final String[] arrayList = new String[foundRec * 4];

				for (int j = 1; j < foundRec + 1; j++) {
					arrayList[j * 4 - 4] = found[j].getArabic();
					arrayList[j * 4 - 3] = found[j].getTransliteration();
					arrayList[j * 4 - 2] = found[j].getJapanese();
					arrayList[j * 4 - 1] = found[j].getRomaji();
				}

				list.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
						R.layout.dict_list, arrayList) {
					@Override
					public View getView(int position, View convertView,
							ViewGroup parent) {
						View v = super.getView(position, convertView, parent);
						if (position % 4 == 0) {
							((TextView) v).setTypeface(Typeface.DEFAULT,
									Typeface.NORMAL);
							((TextView) v).setTextColor(Color.WHITE);
							((TextView) v).setBackgroundColor(Color.DKGRAY);
						} else {
							if ((position + 3) % 4 == 0) {
								((TextView) v).setTypeface(Typeface.DEFAULT,
										Typeface.ITALIC);
								((TextView) v).setTextColor(Color.RED);
								((TextView) v).setBackgroundColor(Color.DKGRAY);
							} else {
								if ((position + 2) % 4 == 0) {
									((TextView) v).setTypeface(
											Typeface.DEFAULT, Typeface.NORMAL);
									((TextView) v).setTextColor(Color.BLACK);
									((TextView) v)
											.setBackgroundColor(Color.LTGRAY);
								} else {
									((TextView) v).setTypeface(
											Typeface.DEFAULT, Typeface.ITALIC);
									((TextView) v).setTextColor(Color.RED);
									((TextView) v)
											.setBackgroundColor(Color.LTGRAY);
								}
							}
						}
						return v;
					}
				});
			}
		});
		// Same rebuild as the travel button, for the "Shopping" category.
		shopping.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				foundRec = 0;
				category = "Shopping";
				Records.check();
				final String[] arrayList = new String[foundRec * 4];

				for (int j = 1; j < foundRec + 1; j++) {
					arrayList[j * 4 - 4] = found[j].getArabic();
					arrayList[j * 4 - 3] = found[j].getTransliteration();
					arrayList[j * 4 - 2] = found[j].getJapanese();
					arrayList[j * 4 - 1] = found[j].getRomaji();
				}

				list.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
						R.layout.dict_list, arrayList) {
					@Override
					public View getView(int position, View convertView,
							ViewGroup parent) {
						View v = super.getView(position, convertView, parent);
						if (position % 4 == 0) {
							((TextView) v).setTypeface(Typeface.DEFAULT,
									Typeface.NORMAL);
							((TextView) v).setTextColor(Color.WHITE);
							((TextView) v).setBackgroundColor(Color.DKGRAY);
						} else {
							if ((position + 3) % 4 == 0) {
								((TextView) v).setTypeface(Typeface.DEFAULT,
										Typeface.ITALIC);
								((TextView) v).setTextColor(Color.RED);
								((TextView) v).setBackgroundColor(Color.DKGRAY);
							} else {
								if ((position + 2) % 4 == 0) {
									((TextView) v).setTypeface(
											Typeface.DEFAULT, Typeface.NORMAL);
									((TextView) v).setTextColor(Color.BLACK);
									((TextView) v)
											.setBackgroundColor(Color.LTGRAY);
								} else {
									((TextView) v).setTypeface(
											Typeface.DEFAULT, Typeface.ITALIC);
									((TextView) v).setTextColor(Color.RED);
									((TextView) v)
											.setBackgroundColor(Color.LTGRAY);
								}
							}
						}
						return v;
					}
				});
			}
		});
		// Same rebuild as the travel button, for the "Help" category.
		help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				foundRec = 0;
				category = "Help";
				Records.check();
				final String[] arrayList = new String[foundRec * 4];

				for (int j = 1; j < foundRec + 1; j++) {
					arrayList[j * 4 - 4] = found[j].getArabic();
					arrayList[j * 4 - 3] = found[j].getTransliteration();
					arrayList[j * 4 - 2] = found[j].getJapanese();
					arrayList[j * 4 - 1] = found[j].getRomaji();
				}

				list.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
						R.layout.dict_list, arrayList) {
					@Override
					public View getView(int position, View convertView,
							ViewGroup parent) {
						View v = super.getView(position, convertView, parent);
						if (position % 4 == 0) {
							((TextView) v).setTypeface(Typeface.DEFAULT,
									Typeface.NORMAL);
							((TextView) v).setTextColor(Color.WHITE);
							((TextView) v).setBackgroundColor(Color.DKGRAY);
						} else {
							if ((position + 3) % 4 == 0) {
								((TextView) v).setTypeface(Typeface.DEFAULT,
										Typeface.ITALIC);
								((TextView) v).setTextColor(Color.RED);
								((TextView) v).setBackgroundColor(Color.DKGRAY);
							} else {
								if ((position + 2) % 4 == 0) {
									((TextView) v).setTypeface(
											Typeface.DEFAULT, Typeface.NORMAL);
									((TextView) v).setTextColor(Color.BLACK);
									((TextView) v)
											.setBackgroundColor(Color.LTGRAY);
								} else {
									((TextView) v).setTypeface(
											Typeface.DEFAULT, Typeface.ITALIC);
									((TextView) v).setTextColor(Color.RED);
									((TextView) v)
											.setBackgroundColor(Color.LTGRAY);
								}
							}
						}
						return v;
					}
				});
			}
		});

		// Same rebuild as the travel button, for the "General" category.
		general.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				foundRec = 0;
				category = "General";
				Records.check();
				final String[] arrayList = new String[foundRec * 4];

				for (int j = 1; j < foundRec + 1; j++) {
					arrayList[j * 4 - 4] = found[j].getArabic();
					arrayList[j * 4 - 3] = found[j].getTransliteration();
					arrayList[j * 4 - 2] = found[j].getJapanese();
					arrayList[j * 4 - 1] = found[j].getRomaji();
				}

				list.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
						R.layout.dict_list, arrayList) {
					@Override
					public View getView(int position, View convertView,
							ViewGroup parent) {
						View v = super.getView(position, convertView, parent);
						if (position % 4 == 0) {
							((TextView) v).setTypeface(Typeface.DEFAULT,
									Typeface.NORMAL);
							((TextView) v).setTextColor(Color.WHITE);
							((TextView) v).setBackgroundColor(Color.DKGRAY);
						} else {
							if ((position + 3) % 4 == 0) {
								((TextView) v).setTypeface(Typeface.DEFAULT,
										Typeface.ITALIC);
								((TextView) v).setTextColor(Color.RED);
								((TextView) v).setBackgroundColor(Color.DKGRAY);
							} else {
								if ((position + 2) % 4 == 0) {
									((TextView) v).setTypeface(
											Typeface.DEFAULT, Typeface.NORMAL);
									((TextView) v).setTextColor(Color.BLACK);
									((TextView) v)
											.setBackgroundColor(Color.LTGRAY);
								} else {
									((TextView) v).setTypeface(
											Typeface.DEFAULT, Typeface.ITALIC);
									((TextView) v).setTextColor(Color.RED);
									((TextView) v)
											.setBackgroundColor(Color.LTGRAY);
								}
							}
						}
						return v;
					}
				});
			}
		});

		// The ad is shown only if it has finished loading; otherwise the activity simply finishes.
		quit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAd();
				finish();

			}
		});

	}

	/**
	 * Appends one record to found when cat equals the current category, comparing
	 * case-sensitively, and ignores it otherwise. category must be set before this is called,
	 * since it is dereferenced.
	 */
	static void loadrecords(String cat, String arab, String trans,
			String jap, String rom) {
		// With category "Shopping", a call with cat "Shopping" raises foundRec from 2 to 3 and
		// stores found[3]. A call with cat "Travel" changes nothing.
		if (category.equals(cat)) {
			foundRec += 1;
			found[foundRec] = new TravelRec(cat, arab, trans, jap, rom);
		}
	}

	// Google ad for full screen
	private void showAd() {
		// Checking isLoaded avoids showing an ad that has not arrived yet.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	// without voice data the engine is asked to install it
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code is not checked; this only works because the voice-data check is the
		// only activity started for a result here.
		if (resultCode != TextToSpeech.Engine.CHECK_VOICE_DATA_PASS)
			startActivity(new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA));
	}

	@Override
	protected void onDestroy() {
		// The engine is shut down before the superclass teardown so its resources are released
		// with the activity.
		tts.shutdown();
		super.onDestroy();
	}

	@Override
	public void onInit(int status) {
	}

}
