/*
 * Android activity for a dictionary lookup. The english and thai buttons scan every record in
 * Menu.dicRec for the typed text, collect the matches into the static found array, sort them, cap
 * them at 40 and show each record as a group of two or three rows in list. Tapping a row in list
 * finds the records with a field equal to that row's text, stores them in syn, sorts them and
 * shows them in the overlay list2. It then speaks the tapped row with a locale chosen by which row
 * of its group was tapped. Records are read by calling getAll and then reading the static fields
 * WordRec.str to WordRec.str4, so each record's values must be copied out before the next getAll
 * call.
 */
package ara.jap.dictionary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;
import java.util.Random;

/**
 * Also acts as the TextToSpeech init listener. Its static search state is shared by every
 * instance, so it outlives the activity.
 */
public class Dict extends Activity implements TextToSpeech.OnInitListener {

	/**
	 * Created in onCreate and shut down in onDestroy. Each tap on a list row sets its language
	 * before it speaks.
	 */
	private TextToSpeech tts;
	final Random myRandom = new java.util.Random();
	Button english;
	Button thai;
	Button quit;
	TextView search;
	ListView list;
	ListView list2; 
	CheckBox learn;
	static String learn1;
	static String answer;
	/**
	 * Set to "eng" or "thai" by the two buttons. It picks which record fields are matched and how
	 * rows are laid out. It is compared with == against string literals, so it only matches when
	 * it holds those same literal instances.
	 */
	static String lingo;
	/**
	 * Lowercased and trimmed query. It is static, so onCreate can put it back into the search box
	 * after the activity is recreated.
	 */
	static String searchText = "";
	static String answered;
	static String teach1;
	/**
	 * Number of rows in list, not records: foundRec times two or three, depending on the layout.
	 */
	static int listSize = 0;
	static int tot = 0;
	public static WordRec[]found = new WordRec[500];	// search results, filled from index 1
	/**
	 * Records related to the tapped row. Like found, it is filled from index 1, and synRec is both
	 * the count and the last filled index.
	 */
	public static WordRec[]syn = new WordRec[500];
	/**
	 * Count of search results, which is also the highest filled index of found. Entries beyond it
	 * are left in place and ignored.
	 */
	public static int foundRec = 0;
	public static int synRec = 0;
	
	/**
	 * Loaded once in onCreate and shown only from the Quit handler, if it has finished loading.
	 */
	private InterstitialAd interstitial;   

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// Loading starts at creation so the ad has a chance to be ready by the time Quit is
		// pressed. showAd skips it otherwise.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		search = (TextView) this.findViewById(R.id.search);
		list = (ListView) this.findViewById(R.id.list);
		list2 = (ListView) this.findViewById(R.id.list2);
		thai = (Button) this.findViewById(R.id.thai);
		quit = (Button) this.findViewById(R.id.quit);
		english = (Button) this.findViewById(R.id.english);
		learn = (CheckBox) this.findViewById(R.id.learn);
		
		list2.setVisibility(View.INVISIBLE);

		
		answered = "n";
		// Restores the previous query, which survives in the static field.
		search.setText(searchText);
		// Asks the speech engine whether voice data is present. The answer arrives in
		// onActivityResult with request code 0.
		Intent checkIntent = new Intent();
		checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		startActivityForResult(checkIntent, 0);
		// Passing this as the listener makes onInit the callback for engine start-up.
		tts = new TextToSpeech(this, this);



		// Rebuilds the list from the previous search. The same 40-record cap is applied here as in
		// the button handlers.
		if(foundRec > 40){
			foundRec = 40;		}

		if(learn.isChecked()==true){
			listSize= foundRec*2;}
		else{listSize= foundRec*3;}					
		String[] arrayList = new String[listSize];


		// Three rows per record, for record j at indices 3j-3 to 3j-1. For example, with foundRec
		// 2 the rows are 0 to 5. Only the "eng" layout indents the type row.
		if(lingo=="eng"){
			for(int j = 1; j < foundRec+1; j++)
			{

				arrayList[(j*3)-3]= found[j].getName().toLowerCase();
				arrayList[(j*3)-2] = "      "+found[j].getType();
				arrayList[(j*3)-1] = "      " + found[j].getTrans();	 	    	    	    
			}}

		else{ for(int j = 1; j < foundRec+1; j++)
		{

			arrayList[(j*3)-3]= found[j].getName().toLowerCase();
			arrayList[(j*3)-2] = found[j].getType();
			arrayList[(j*3)-1] = "      " + found[j].getTrans();	 	    	    	    
		}}

		// The empty anonymous subclass uses ArrayAdapter's default row views.
		list.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
				R.layout.list_item, arrayList) {
		});

		// arg2 is the tapped row's position in list. Its remainder within a record's group of rows
		// tells which field was tapped, and that picks the lookup, the layout of list2 and the
		// speech language.
		AdapterView.OnItemClickListener mMessageClickedHandler = new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {


				// In "rev" mode a tap only copies the text into the search box. No lookup runs and
				// nothing is spoken.
				if(lingo=="rev"){
					String s = list.getItemAtPosition(arg2).toString();
					search.setText(s.trim());

				}else{
					list2.setVisibility(View.VISIBLE);
					String s = list.getItemAtPosition(arg2).toString();

					// The search box gets the trimmed text, while s keeps its padding and is
					// spoken unchanged below.
					search.setText(s.trim());

					// In learn mode the thai search shows name, type and phon rows, and the
					// english search shows name and phon rows.
					if(learn.isChecked()==true){

						if(lingo=="thai"){	 
							
							// (arg2+1)%3==0 selects the third row of a group. For example, arg2 5
							// gives 6%3 = 0, which is record 2's third row.
							if((arg2+1)%3==0){
								String t =  list.getItemAtPosition(arg2).toString();
								// Reset before each scan so syn holds only this tap's matches.
								synRec=0;
								t=t.trim();
								// The locale is built from a language code alone, with an empty
								// country and variant.
								Locale loc = new Locale(Menu.tts1, "", "");
								tts.setLanguage(loc);	


								// Scans every dictionary record. The getAll call must come before
								// checkRecords3 reads the static WordRec fields.
								for(int i = 0; i < Menu.num; i++)
								{

									 Menu.dicRec[i].getAll();
									checkRecords3(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3,WordRec.str4,t);
								}


								// Exchange sort of syn[1..synRec] by WordRec.str, ascending and
								// case-sensitive. Each pair costs two getAll calls, so the work
								// grows with synRec squared.
								for(int j = 1; j < synRec+1; j++)
									{										
											for(int l = j+1; l < synRec+1; l++){

												// The j values are copied into locals before
												// syn[l].getAll() overwrites the same static fields.
												syn[j].getAll();												

												String tempThaij = WordRec.str1;
												String tempEngj = WordRec.str;
												String tempRomanj = WordRec.str2;
												String tempPhonj	= WordRec.str3;

												syn[l].getAll();	

												String tempThail = WordRec.str1;
												String tempEngl = WordRec.str;
												String tempRomanl = WordRec.str2;
												String tempPhonl	= WordRec.str3;

												// The swap rebuilds both records from str to str3
												// and puts "" in the fifth field. For example, str
												// values "cat" then "bat" leave "bat" in slot j.
												if (tempEngj.compareTo(tempEngl)> 0){
													syn[j] = new WordRec(tempEngl, tempThail, tempRomanl, tempPhonl, "");
													syn[l] = new WordRec(tempEngj, tempThaij, tempRomanj, tempPhonj, "");

												}}}

								// Three rows per related record: name, type and an indented trans
								// row.
								final	String[] arrayList = new String[synRec*3];

								for( int j = 1; j < synRec+1; j++)
								{


									arrayList[(j*3)-3]= syn[j].getName();
									arrayList[(j*3)-2] = syn[j].getType();
									arrayList[(j*3)-1] = "   " + syn[j].getTrans();
								}



								list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
										R.layout.list_item, arrayList) {
									// Styles every row of list2 as italic black text on light
									// gray, to tell it apart from the main list.
									public View getView(int position, View convertView, ViewGroup parent) {
										View v =super.getView(position, convertView, parent);
										((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);

										((TextView) v).setTextColor(Color.BLACK);
										((TextView) v).setBackgroundColor(Color.LTGRAY);

										return v;
									}

								});} 



							else{
								// The first two rows of a group are matched with checkRecords2,
								// spoken with Menu.tts2 and shown as two rows per record.
								Locale loc = new Locale(Menu.tts2, "", "");
								tts.setLanguage(loc);

								String t =  list.getItemAtPosition(arg2).toString().trim();
								synRec=0;
								for(int i = 0; i < Menu.num; i++)
								{ 
									Menu.dicRec[i].getAll();
									checkRecords2(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3,WordRec.str4,t);
								}

								for(int j = 1; j < synRec+1; j++)
									{										
											for(int l = j+1; l < synRec+1; l++){

												syn[j].getAll();												

												String tempThaij = WordRec.str1;
												String tempEngj = WordRec.str;
												String tempRomanj = WordRec.str2;
												String tempPhonj	= WordRec.str3;

												syn[l].getAll();	

												String tempThail = WordRec.str1;
												String tempEngl = WordRec.str;
												String tempRomanl = WordRec.str2;
												String tempPhonl	= WordRec.str3;

												if (tempEngj.compareTo(tempEngl)> 0){
													syn[j] = new WordRec(tempEngl, tempThail, tempRomanl, tempPhonl, "");
													syn[l] = new WordRec(tempEngj, tempThaij, tempRomanj, tempPhonj, "");

												}}}

								String[] arrayList = new String[synRec*2];


								for( int j = 1; j < synRec+1; j++)
								{

									arrayList[(j*2)-2]= syn[j].getName();
									// The type row is lowercased and indented by three spaces.
									arrayList[(j*2)-1] = "   " + syn[j].getType().toLowerCase();
								}



								list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
										R.layout.list_item, arrayList) {

									public View getView(int position, View convertView, ViewGroup parent) {
										View v =super.getView(position, convertView, parent);
										((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);

										((TextView) v).setTextColor(Color.BLACK);
										((TextView) v).setBackgroundColor(Color.LTGRAY);

										return v;
									}

								});
							}}



						else{

							// In the two-row learn layout an even arg2 is a name row. Name rows
							// carry no padding, so t is used untrimmed.
							if((arg2)%2==0){										

								String t =  list.getItemAtPosition(arg2).toString();


								synRec=0;

								for(int i = 0; i < Menu.num; i++)
								{

									Menu.dicRec[i].getAll();

									// Uses the same scan-then-read order as above: getAll fills
									// the static fields that checkRecords2 is given.
									checkRecords2(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3,WordRec.str4,t);
								}


								for(int j = 1; j < synRec+1; j++)
									{										
											for(int l = j+1; l < synRec+1; l++){

												syn[j].getAll();												

												String tempThaij = WordRec.str1;
												String tempEngj = WordRec.str;
												String tempRomanj = WordRec.str2;
												String tempPhonj	= WordRec.str3;

												syn[l].getAll();	

												String tempThail = WordRec.str1;
												String tempEngl = WordRec.str;
												String tempRomanl = WordRec.str2;
												String tempPhonl	= WordRec.str3;

												if (tempEngj.compareTo(tempEngl)> 0){
													syn[j] = new WordRec(tempEngl, tempThail, tempRomanl, tempPhonl, "");
													syn[l] = new WordRec(tempEngj, tempThaij, tempRomanj, tempPhonj, "");

												}}}


								// The layout of list2 and the speech language depend on the
								// current search direction, not on the row tapped.
								if(lingo=="eng"){
									Locale loc = new Locale(Menu.tts1, "", "");
									tts.setLanguage(loc);

									String[] arrayList = new String[synRec*3];


									for( int j = 1; j < synRec+1; j++)
									{
										arrayList[(j*3)-3]= syn[j].getName();
										arrayList[(j*3)-2] = syn[j].getType();
										arrayList[(j*3)-1] = "   " + syn[j].getTrans();

									}



									list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
											R.layout.list_item, arrayList) {

										public View getView(int position, View convertView, ViewGroup parent) {
											View v =super.getView(position, convertView, parent);
											((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);

											((TextView) v).setTextColor(Color.BLACK);
											((TextView) v).setBackgroundColor(Color.LTGRAY);

											return v;
										}

									});

								}
								else{
									Locale loc = new Locale(Menu.tts2, "", "");
									tts.setLanguage(loc);
									String[] arrayList = new String[synRec*2];

									for( int j = 1; j < synRec+1; j++)
									{


										arrayList[(j*2)-2]= syn[j].getName();
										arrayList[(j*2)-1] = "   " + syn[j].getType().toLowerCase();
									}



									list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
											R.layout.list_item, arrayList) {

										public View getView(int position, View convertView, ViewGroup parent) {
											View v =super.getView(position, convertView, parent);
											((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);

											((TextView) v).setTextColor(Color.BLACK);
											((TextView) v).setBackgroundColor(Color.LTGRAY);

											return v;
										}

									});

								} }

							else{

								// Odd rows are indented phon rows, so the text is trimmed before
								// it is compared for exact equality.
								String t =  list.getItemAtPosition(arg2).toString().trim();
								synRec=0;
								for(int i = 0; i < Menu.num; i++)
								{
									Menu.dicRec[i].getAll();
									checkRecords3(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3,WordRec.str4,t);
								}

								for(int j = 1; j < synRec+1; j++)
									{										
											for(int l = j+1; l < synRec+1; l++){

												syn[j].getAll();												

												String tempThaij = WordRec.str1;
												String tempEngj = WordRec.str;
												String tempRomanj = WordRec.str2;
												String tempPhonj	= WordRec.str3;

												syn[l].getAll();	

												String tempThail = WordRec.str1;
												String tempEngl = WordRec.str;
												String tempRomanl = WordRec.str2;
												String tempPhonl	= WordRec.str3;

												if (tempEngj.compareTo(tempEngl)> 0){
													syn[j] = new WordRec(tempEngl, tempThail, tempRomanl, tempPhonl, "");
													syn[l] = new WordRec(tempEngj, tempThaij, tempRomanj, tempPhonj, "");

												}}}


								if(lingo=="eng"){
									// Both branches of this odd-row case speak with Menu.tts2.
									// Only the layout of list2 differs.
									Locale loc = new Locale(Menu.tts2, "", "");
									tts.setLanguage(loc);
									String[] arrayList = new String[synRec*2];

									for( int j = 1; j < synRec+1; j++)
									{

										arrayList[(j*2)-2]= syn[j].getName();
										arrayList[(j*2)-1] = "   " + syn[j].getType().toLowerCase();
									}

									list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
											R.layout.list_item, arrayList) {

										public View getView(int position, View convertView, ViewGroup parent) {
											View v =super.getView(position, convertView, parent);
											((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);

											((TextView) v).setTextColor(Color.BLACK);
											((TextView) v).setBackgroundColor(Color.LTGRAY);

											return v;
										}

									});

								}
								else{
									Locale loc = new Locale(Menu.tts2, "", "");
									tts.setLanguage(loc);	

									String[] arrayList = new String[synRec*3];

									for( int j = 1; j < synRec+1; j++)
									{


										arrayList[(j*3)-3]= syn[j].getName();
										arrayList[(j*3)-2] = syn[j].getType();
										arrayList[(j*3)-1] = "   " + syn[j].getTrans();
									}

									list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
											R.layout.list_item, arrayList) {

										public View getView(int position, View convertView, ViewGroup parent) {
											View v =super.getView(position, convertView, parent);
											((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);

											((TextView) v).setTextColor(Color.BLACK);
											((TextView) v).setBackgroundColor(Color.LTGRAY);

											return v;
										}

									});
								}
							}}}
					else{
						if(lingo=="thai"){
							
							// Third rows, where arg2 plus one is a multiple of 3, hold the
							// indented trans text.
							if((arg2+1)%3==0){										

								String t =  list.getItemAtPosition(arg2).toString();


								synRec=0;
								t=t.trim();
								Locale loc = new Locale(Menu.tts1, "", "");
								tts.setLanguage(loc);	

								for(int i = 0; i < Menu.num; i++)
								{ 

									Menu.dicRec[i].getAll();

									checkRecords3(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3,WordRec.str4,t);
								}



								for(int j = 1; j < synRec+1; j++)
									{										
											for(int l = j+1; l < synRec+1; l++){

												syn[j].getAll();												

												String tempThaij = WordRec.str1;
												String tempEngj = WordRec.str;
												String tempRomanj = WordRec.str2;
												String tempPhonj	= WordRec.str3;

												syn[l].getAll();	

												String tempThail = WordRec.str1;
												String tempEngl = WordRec.str;
												String tempRomanl = WordRec.str2;
												String tempPhonl	= WordRec.str3;

												if (tempEngj.compareTo(tempEngl)> 0){
													syn[j] = new WordRec(tempEngl, tempThail, tempRomanl, tempPhonl, "");
													syn[l] = new WordRec(tempEngj, tempThaij, tempRomanj, tempPhonj, "");

												}}}

								final	String[] arrayList = new String[synRec*3];

								for( int j = 1; j < synRec+1; j++)
								{

									arrayList[(j*3)-3]= syn[j].getName();
									arrayList[(j*3)-2] = syn[j].getType();
									arrayList[(j*3)-1] = "   " + syn[j].getTrans();
								}



								list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
										R.layout.list_item, arrayList) {

									public View getView(int position, View convertView, ViewGroup parent) {
										View v =super.getView(position, convertView, parent);
										((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);

										((TextView) v).setTextColor(Color.BLACK);
										((TextView) v).setBackgroundColor(Color.LTGRAY);

										return v;
									}

								});}
							else{

								Locale loc = new Locale(Menu.tts2, "", "");
								tts.setLanguage(loc);	

								// Rows are matched after trimming, because type and trans rows may
								// be indented.
								final	String t =  list.getItemAtPosition(arg2).toString().trim();
								synRec=0;
								for(int i = 0; i < Menu.num; i++)
								{
									Menu.dicRec[i].getAll();
									checkRecords2(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3,WordRec.str4,t);
								}

								for(int j = 1; j < synRec+1; j++)
									{										
											for(int l = j+1; l < synRec+1; l++){

												syn[j].getAll();												

												String tempThaij = WordRec.str1;
												String tempEngj = WordRec.str;
												String tempRomanj = WordRec.str2;
												String tempPhonj	= WordRec.str3;

												syn[l].getAll();	

												String tempThail = WordRec.str1;
												String tempEngl = WordRec.str;
												String tempRomanl = WordRec.str2;
												String tempPhonl	= WordRec.str3;

												if (tempEngj.compareTo(tempEngl)> 0){
													syn[j] = new WordRec(tempEngl, tempThail, tempRomanl, tempPhonl, "");
													syn[l] = new WordRec(tempEngj, tempThaij, tempRomanj, tempPhonj, "");

												}}}

								String[] arrayList = new String[synRec*2];


								for( int j = 1; j < synRec+1; j++)
								{

									arrayList[(j*2)-2]= syn[j].getName();
									arrayList[(j*2)-1] = "   " + syn[j].getType().toLowerCase();
								}



								list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
										R.layout.list_item, arrayList) {

									public View getView(int position, View convertView, ViewGroup parent) {
										View v =super.getView(position, convertView, parent);
										((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);

										((TextView) v).setTextColor(Color.BLACK);
										((TextView) v).setBackgroundColor(Color.LTGRAY);

										return v;
									}

								});
							}}
						else{
							// In this layout arg2%3==0 is a record's name row. For example, arg2 3
							// is record 2's name.
							if((arg2)%3==0){										
								Locale loc = new Locale(Menu.tts1, "", "");
								tts.setLanguage(loc);	

								String t =  list.getItemAtPosition(arg2).toString();


								synRec=0;

								for(int i = 0; i < Menu.num; i++)
								{

									Menu.dicRec[i].getAll();

									checkRecords2(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3,WordRec.str4,t);
								}

								for(int j = 1; j < synRec+1; j++)
									{										
											for(int l = j+1; l < synRec+1; l++){

												syn[j].getAll();												

												String tempThaij = WordRec.str1;
												String tempEngj = WordRec.str;
												String tempRomanj = WordRec.str2;
												String tempPhonj	= WordRec.str3;

												syn[l].getAll();	

												String tempThail = WordRec.str1;
												String tempEngl = WordRec.str;
												String tempRomanl = WordRec.str2;
												String tempPhonl	= WordRec.str3;

												if (tempEngj.compareTo(tempEngl)> 0){
													syn[j] = new WordRec(tempEngl, tempThail, tempRomanl, tempPhonl, "");
													syn[l] = new WordRec(tempEngj, tempThaij, tempRomanj, tempPhonj, "");

												}}}


								// Name-row taps in the english direction show three rows per
								// record, and in the other direction two.
								if(lingo=="eng"){
									String[] arrayList = new String[synRec*3];
									for( int j = 1; j < synRec+1; j++)
									{


										arrayList[(j*3)-3]= syn[j].getName();
										arrayList[(j*3)-2] = syn[j].getType();
										arrayList[(j*3)-1] = "   " + syn[j].getTrans();
									}

									list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
											R.layout.list_item, arrayList) {

										public View getView(int position, View convertView, ViewGroup parent) {
											View v =super.getView(position, convertView, parent);
											((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);

											((TextView) v).setTextColor(Color.BLACK);
											((TextView) v).setBackgroundColor(Color.LTGRAY);

											return v;
										}

									});

								}
								else{								
									String[] arrayList = new String[synRec*2];

									for( int j = 1; j < synRec+1; j++)
									{
										arrayList[(j*2)-2]= syn[j].getName();
										arrayList[(j*2)-1] = "   " + syn[j].getType().toLowerCase();
									}

									list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
											R.layout.list_item, arrayList) {

										public View getView(int position, View convertView, ViewGroup parent) {
											View v =super.getView(position, convertView, parent);
											((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);

											((TextView) v).setTextColor(Color.BLACK);
											((TextView) v).setBackgroundColor(Color.LTGRAY);

											return v;
										}

									});

								} }

							else{
								// Type and trans rows are trimmed and matched with checkRecords3,
								// and spoken with Menu.tts2.
								Locale loc = new Locale(Menu.tts2, "", "");
								tts.setLanguage(loc);	


								String t =  list.getItemAtPosition(arg2).toString().trim();
								synRec=0;
								for(int i = 0; i < Menu.num; i++)
								{
									Menu.dicRec[i].getAll();
									checkRecords3(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3,WordRec.str4,t);
								}

								for(int j = 1; j < synRec+1; j++)
									{										
											for(int l = j+1; l < synRec+1; l++){

												syn[j].getAll();												

												String tempThaij = WordRec.str1;
												String tempEngj = WordRec.str;
												String tempRomanj = WordRec.str2;
												String tempPhonj	= WordRec.str3;

												syn[l].getAll();	

												String tempThail = WordRec.str1;
												String tempEngl = WordRec.str;
												String tempRomanl = WordRec.str2;
												String tempPhonl	= WordRec.str3;

												if (tempEngj.compareTo(tempEngl)> 0){
													syn[j] = new WordRec(tempEngl, tempThail, tempRomanl, tempPhonl, "");
													syn[l] = new WordRec(tempEngj, tempThaij, tempRomanj, tempPhonj, "");

												}}}

								// This is the mirror image of the name-row case: two rows per
								// record for english, three otherwise.
								if(lingo=="eng"){
									String[] arrayList = new String[synRec*2];

									for( int j = 1; j < synRec+1; j++)
									{

										arrayList[(j*2)-2]= syn[j].getName();
										arrayList[(j*2)-1] = "   " + syn[j].getType().toLowerCase();
									}

									list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
											R.layout.list_item, arrayList) {

										public View getView(int position, View convertView, ViewGroup parent) {
											View v =super.getView(position, convertView, parent);
											((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);

											((TextView) v).setTextColor(Color.BLACK);
											((TextView) v).setBackgroundColor(Color.LTGRAY);

											return v;
										}

									});

								}
								else{
									String[] arrayList = new String[synRec*3];

									for( int j = 1; j < synRec+1; j++)
									{


										arrayList[(j*3)-3]= syn[j].getName();
										arrayList[(j*3)-2] = syn[j].getType();
										arrayList[(j*3)-1] = "   " + syn[j].getTrans();
									}

									list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
											R.layout.list_item, arrayList) {

										public View getView(int position, View convertView, ViewGroup parent) {
											View v =super.getView(position, convertView, parent);
											((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);

											((TextView) v).setTextColor(Color.BLACK);
											((TextView) v).setBackgroundColor(Color.LTGRAY);

											return v;
										}

									});
								}
							}}}
					// QUEUE_FLUSH drops any speech still queued. Every branch above has already
					// set the language for this tap.
					tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);}


			}
		};
		list.setOnItemClickListener(mMessageClickedHandler);


		// Any tap on the overlay list hides it again.
		AdapterView.OnItemClickListener mMessageClickedHandler2 = new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {  


				list2.setVisibility(View.INVISIBLE);

			}
		};

		list2.setOnItemClickListener(mMessageClickedHandler2);


		// The ad is shown, if loaded, before the activity finishes.
		OnClickListener oclQuit = new OnClickListener() {
			public void onClick(View v) {
				showAd();
				finish(); 
			}
		};
		quit.setOnClickListener(oclQuit);


		// Searches in the english direction. It hides the keyboard and the overlay, then rebuilds
		// found from scratch.
		OnClickListener oclV = new OnClickListener() {
			public void onClick(View v) {

				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(search.getWindowToken(), 0);

				list2.setVisibility(View.INVISIBLE);
				// Resetting foundRec empties found logically. Old entries stay in the array until
				// they are overwritten.
				foundRec = 0;
				tot=0;
				lingo="eng";

				searchText = search.getText().toString();
				searchText = searchText.toLowerCase();
				searchText = searchText.trim();

				// An empty query leaves the current list untouched.
				if (searchText.length()!=0){
					for (int i = 0; i<Menu.num;i++){
						Menu.dicRec[i].getAll();
						checkRecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4 );}


					// Exchange sort by where the query first appears in the lowercased name,
					// earliest first. For example, with "at" the name "attic" (index 0) moves
					// ahead of "cat" (index 1). A record matched through another field gets
					// indexOf -1 and moves to the front.
					for(int j = 1; j < foundRec+1; j++)
						{										
								for(int l = j+1; l < foundRec+1; l++){

									String tempThaij = found[j].getName().toLowerCase();
									String tempThail = found[l].getName().toLowerCase();
									String tempEngl  = found[l].getType().toLowerCase();
									String tempEngj  = found[j].getType().toLowerCase();
									String tempTransl = found[l].getTrans().toLowerCase();
									String tempTransj = found[j].getTrans().toLowerCase();
									String tempPhonl = found[l].getPhon().toLowerCase();
									String tempPhonj = found[j].getPhon().toLowerCase();

									if (tempThaij.indexOf(searchText)>tempThail.indexOf(searchText)){
										// Swapped records are rebuilt from the lowercased values,
										// with "" as the fifth field.
										found[j] = new WordRec(tempThail, tempEngl, tempTransl, tempPhonl,"");
											found[l] = new WordRec(tempThaij, tempEngj, tempTransj, tempPhonj, "");

									}}}

					// The cap is applied after sorting, so the 40 best-placed matches are kept.
					// The value persists for onCreate.
					if(foundRec > 40){
						foundRec = 40;
					}
					if(learn.isChecked()==true){
						listSize= foundRec*2;}
					else{listSize= foundRec*3;}	

					String[] arrayList = new String[listSize];
					// In learn mode each record takes two rows, name then indented phon. Otherwise
					// it takes three rows: name, type and trans.
					if(learn.isChecked()==true){
						for(int j = 1; j < foundRec+1; j++)
						{

							arrayList[(j*2)-2]= found[j].getName().toLowerCase();
							arrayList[(j*2)-1] = "   " + found[j].getPhon();

						}}
					else{for(int j = 1; j < foundRec+1; j++)
					{

						arrayList[(j*3)-3]= found[j].getName().toLowerCase();
						arrayList[(j*3)-2] = "      " + found[j].getType();
						arrayList[(j*3)-1] = "      " + found[j].getTrans();

					}}

					list.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
							R.layout.list_item, arrayList) {

					});
				}        			       			

			}
		};
		english.setOnClickListener(oclV); 


		// Searches in the thai direction. It follows the english handler, but sorts twice and
		// always lays out three rows.
		OnClickListener oclT = new OnClickListener() {
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
				list2.setVisibility(View.INVISIBLE);
				foundRec = 0;
				lingo="thai";
				searchText = search.getText().toString(); 
				searchText = searchText.toLowerCase();
				searchText = searchText.trim();	

				if (searchText.length()!=0){
					for (int i = 0; i<Menu.num;i++){
						Menu.dicRec[i].getAll();
						checkRecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4 );}




					// The first pass orders the results alphabetically by lowercased name.
					for(int j = 1; j < foundRec+1; j++){										
								for(int l = j+1; l < foundRec+1; l++){

									String tempThaij = found[j].getName().toLowerCase();								

									String tempThail = found[l].getName().toLowerCase();

									String tempEngl  = found[l].getType().toLowerCase();
									String tempEngj  = found[j].getType().toLowerCase();

									String tempTransl = found[l].getTrans().toLowerCase();
									String tempTransj = found[j].getTrans().toLowerCase();

									String tempPhonl = found[l].getPhon().toLowerCase();
									String tempPhonj = found[j].getPhon().toLowerCase();

									if (tempThaij.compareTo(tempThail)> 0){
										found[j] = new WordRec(tempThail, tempEngl, tempTransl, tempPhonl, "");
										found[l] = new WordRec(tempThaij, tempEngj, tempTransj, tempPhonj, "");	

									}	  
								}				
						}

					// The second pass reorders by the position of the query within the name.
					for(int j = 1; j < foundRec+1; j++){										
								for(int l = j+1; l < foundRec+1; l++){

									String tempThaij = found[j].getName().toLowerCase();								

									String tempThail = found[l].getName().toLowerCase();

									String tempEngl  = found[l].getType().toLowerCase();
									String tempEngj  = found[j].getType().toLowerCase();

									String tempTransl = found[l].getTrans().toLowerCase();
									String tempTransj = found[j].getTrans().toLowerCase();

									String tempPhonl = found[l].getPhon().toLowerCase();
									String tempPhonj = found[j].getPhon().toLowerCase();

									if (tempThaij.indexOf(searchText)>tempThail.indexOf(searchText)){
										found[j] = new WordRec(tempThail, tempEngl, tempTransl, tempPhonl, "");
										found[l] = new WordRec(tempThaij, tempEngj, tempTransj, tempPhonj, "");	

									}	  
								}				
						}


					if(foundRec > 40){
						foundRec = 40;
					}
					// This layout always has three rows per record. Learn mode only swaps trans
					// for phon in the third row.
					listSize= foundRec*3;
					String[] arrayList = new String[listSize];

					if(learn.isChecked()==true){

						for(int j = 1; j < foundRec+1; j++)
						{

							arrayList[(j*3)-3]= found[j].getName().toLowerCase();
							arrayList[(j*3)-2] = found[j].getType();
							arrayList[(j*3)-1] = "      " + found[j].getPhon();
						}} else{
							for(int j = 1; j < foundRec+1; j++)
							{

								arrayList[(j*3)-3]= found[j].getName().toLowerCase();
								arrayList[(j*3)-2] = found[j].getType();
								arrayList[(j*3)-1] = "      " + found[j].getTrans();
							}}
					list.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
							R.layout.list_item, arrayList) {

					});}
			}

		};
		thai.setOnClickListener(oclT);

	}



	// without voice data the engine is asked to install it
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code is not checked. The only request started here uses 0.
		if (resultCode != TextToSpeech.Engine.CHECK_VOICE_DATA_PASS)
			startActivity(new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA));
	}

	@Override
	protected void onDestroy() {
		// Releases the speech engine before the activity is torn down.
		tts.shutdown();
		super.onDestroy();
	}

	/**
	 * The init status is not used. The language is set on each tap instead.
	 */
	public void onInit(int arg0) {
	}
	/**
	 * Adds one matching record to found per call, using the static searchText and lingo. Callers
	 * pass WordRec.str to str4 as english, phonetic, thai, roman and hiri.
	 */
	private static void checkRecords(String english, String phonetic, String thai, String roman, String hiri)
	{

		// found has 500 slots and index 0 is unused. Stopping at 498 means the highest index
		// written is 499.
		if(foundRec<=498){

			// Queries of three or more characters match any substring of the chosen fields.
			if (searchText.length()>2){

				if (lingo == "eng"){

					if (english.indexOf(searchText)!=-1 || phonetic.indexOf(searchText)!=-1 ){
						foundRec++;
						// Results in the english direction keep english first and drop phonetic.
						found[foundRec] = new WordRec(english, thai, roman, hiri,"");

					}}
				else{
					if (thai.indexOf(searchText)!=-1 ||roman.indexOf(searchText)!=-1 || hiri.indexOf(searchText)!=-1){
						foundRec++;
						// In the other direction thai is stored first, followed by roman, english
						// and phonetic.
						found[foundRec] = new WordRec(thai, roman, english, phonetic,"");
					}}}

			// Queries of one or two characters must equal phonetic or hiri exactly, but may still
			// be a substring of the other fields. For example, "ab" matches english "table".
			if (searchText.length()<3){
				if (lingo == "eng"){
					if (searchText.equals(phonetic) || english.indexOf(searchText)!=-1){
						foundRec++;
						found[foundRec] = new WordRec(english, thai, roman, hiri,"");
					}}
				else{
					if (searchText.equals(hiri) || thai.indexOf(searchText)!=-1 ||roman.indexOf(searchText)!=-1){
						foundRec++;
						found[foundRec] = new WordRec(thai, roman, english, phonetic,"");}}}}}

	/**
	 * Collects into syn the records with a field exactly equal to t, and increments synRec for
	 * each. For "eng", english or thai is tested, and the record is stored with the fields
	 * reordered so that roman comes first. Otherwise hiri, roman or phone is tested, and the
	 * record is stored in its original order.
	 */
	private static void checkRecords2(String english, String thai, String roman, String phone, String hiri, String t)
	{
		if (lingo=="eng"){
			if(t.equals(english) ||t.equals(thai) ){
				synRec++;

				syn[synRec] = new WordRec(roman, phone, hiri,english,thai);
			}}else{
				if(t.equals(hiri) ||t.equals(roman) || t.equals(phone) ){
					synRec++;

					syn[synRec] = new WordRec(english, thai, roman,phone,hiri);
				}}}


	/**
	 * Mirrors checkRecords2 with the two directions swapped. For "eng" it matches hiri, roman or
	 * phone and keeps the original order. Otherwise it matches english or thai and stores the
	 * record starting with roman.
	 */
	private static void checkRecords3(String english, String thai, String roman, String phone, String hiri, String t)
	{
		if (lingo=="eng"){
			if(t.equals(hiri) || t.equals(roman) || t.equals(phone) ){
				synRec++;

				syn[synRec] = new WordRec(english, thai, roman,phone, hiri);
			}}else{
				if(t.equals(english) ||t.equals(thai)){
					synRec++;

					syn[synRec] = new WordRec(roman,phone,hiri,english,thai);
				}}}

	private void showAd() {
        
        // If the ad has not finished loading, quitting shows nothing.
        if(interstitial.isLoaded()) {
            interstitial.show();
       } 
    }

}
