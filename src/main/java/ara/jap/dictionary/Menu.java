/*
 * Builds the main menu: on creation it fills the static word tables that the game screens read,
 * then wires each button to launch another activity of the package by class name. Loading runs in
 * phases chosen by loadPhase: under "q" loadrecords puts records into dicRec, under "b" into
 * smallRec, and under the final "c" it stores nothing. num and numl count the loaded records and
 * so bound random draws made elsewhere, such as in Help.
 */
package ara.jap.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Menu extends Activity {
	android.widget.Button				Dictionary, Learn, Review, Match, quit, Flash, Hang, Help;
	
	public static String				learningMode = "y";
	
	/**
	 * num counts the filled slots, which start at index 0.
	 */
	public static WordRec[]				dicRec = new WordRec[65000];			// full dictionary
	public static WordRec[]				smallRec = new WordRec[2500];			// small dictionary
	public static WordRec[]				revRec = new WordRec[1000];			// words drawn in the games
	/**
	 * numrev starts at 1, so revRec[0] stays empty and the first drawn word goes to index 1;
	 * onCreate resets num and numl but never numrev.
	 */
	public static int					num = 0, numl = 0, numrev = 1;
	
	static TextView						search;
	
	public static String				tts1 = "ar", tts2 = "ja";
	
	// "q" fills dicRec, "b" fills smallRec, anything else loads nothing
	static String						loadPhase;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.menu);
		Dictionary = (Button) findViewById(R.id.Dictionary);
		quit = (Button) findViewById(R.id.quit);
		Learn = (Button) findViewById(R.id.Learn);
		Match = (Button) findViewById(R.id.words);
		Review = (Button) findViewById(R.id.review);
		Help = (Button) findViewById(R.id.Help);
		Flash = (Button) findViewById(R.id.flash);
		Hang = (Button) findViewById(R.id.hang);
		
		// The counters are reset before reloading so that a recreated menu overwrites from index 0
		// instead of appending after old records.
		loadPhase = "q";
		numl = 0;
		num = 0;
		OtherRecords.check();
		loadPhase = "b";
		
		OtherRecords.check();
		// Switching to "c" after loading makes any later loadrecords call store nothing.
		loadPhase = "c";
		
		Dictionary.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				Intent i = new Intent();
				
				i.setClassName("ara.jap.dictionary", "ara.jap.dictionary.Dict");
				
				startActivity(i);
				
			}
			
		});
		
		Help.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Intent i = new Intent();
				
				i.setClassName("ara.jap.dictionary", "ara.jap.dictionary.Guide");
				
				startActivity(i);
				
			}
			
		});
		
		Learn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				Intent i = new Intent();
				
				i.setClassName("ara.jap.dictionary", "ara.jap.dictionary.Learn");
				
				startActivity(i);
				
			}
			
		});
		
		Match.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				Intent i = new Intent();
				
				i.setClassName("ara.jap.dictionary", "ara.jap.dictionary.Match");
				
				startActivity(i);
				
			}
			
		});
		
		// The Hang button opens the Help activity, the hangman game, while the Help button opens
		// Guide.
		Hang.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Intent i = new Intent();
				
				i.setClassName("ara.jap.dictionary", "ara.jap.dictionary.Help");
				
				startActivity(i);
				
			}
			
		});
		
		Flash.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Intent i = new Intent();
				
				i.setClassName("ara.jap.dictionary", "ara.jap.dictionary.Word");
				
				startActivity(i);
				
			}
			
		});
		
		Review.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Intent i = new Intent();
				
				i.setClassName("ara.jap.dictionary", "ara.jap.dictionary.Review");
				
				startActivity(i);
				
			}
			
		});
		
		quit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				finish();
				
			}
			
		});
	}
	
	/**
	 * Stores one record in the table chosen by the current loadPhase and advances that table's
	 * count.
	 */
	public static void loadrecords(String english, String thai, String roman, String rom, String hir) {
		if (loadPhase == "q") {
			dicRec[num] = new WordRec(english, thai, roman, rom, hir);
			num++;
		} else
			if (loadPhase == "b") {
				smallRec[numl] = new WordRec(english, thai, roman, rom, hir);
				numl++;
			}
	}
	
}
