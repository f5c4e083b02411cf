/*
 * Runs a vocabulary quiz screen over the dictionary records held by Menu. Each round asks one word
 * and takes either a pick from five answer buttons or a typed answer, then scores it and speaks
 * words aloud. The two direction buttons draw five distinct random records, and checkrecords turns
 * each draw into a choice label and, for one slot, into the asked word teachWord and its expected
 * answer learnWord. The test button compares the answer and updates a running percentage. Once a
 * round is checked, tapping the question or a choice looks up matching records into syn, sorts
 * them and lists them. Most quiz state is static, so it outlives one screen until quit resets part
 * of it.
 */
package ara.jap.dictionary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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

public class Learn extends Activity implements OnInitListener {
	/**
	 * Chooses the record pool for a round: checked draws from Menu.dicRec over Menu.num entries,
	 * unchecked from Menu.smallRec over Menu.numl entries.
	 */
	CheckBox level;
	Button quit;
	Button english;
	Button french;
	Button test;
	/**
	 * Expected answer of the current round; in multi-choice mode it equals the label of the
	 * correct button.
	 */
	static String learnWord = "";
	/**
	 * Lookup results for the list view, stored from index 1 up to synRec; index 0 is never written
	 * by checkRecords2 or checkRecords3.
	 */
	public static WordRec[] syn=new WordRec[500];
	public static int foundRec = 0;
	/**
	 * Count of entries in syn; reset to 0 before each lookup and raised by one per match.
	 */
	public static int synRec = 0;
	/**
	 * Holds "a" while a round is open and "" once the test button has checked it. Lookups on tap
	 * run only when it is empty.
	 */
	static String tested="";
	/**
	 * Word shown as the question when lingo is "eng"; when it is empty the test button does
	 * nothing.
	 */
	static String teachWord="";
	/**
	 * Index of the record being passed to checkrecords, matched against pickA to pickE to decide
	 * which button it fills.
	 */
	static int currentPick=0;
	static int pickA=0;
	static int pickB=0;
	static int pickC=0;
	static int pickD=0;
	static int pickE=0;
	/**
	 * Set by the start-up dialog: 1 makes checkrecords use the rom field in place of thai; 0 is
	 * the default until a button is pressed.
	 */
	static int scriptMode = 0;
	/**
	 * Random 0 to 4 naming the button that carries the correct answer: 1 to 4 map to A to D and 0
	 * maps to E.
	 */
	static int  answerSlot=0;
	/**
	 * Rounds started and rounds marked wrong, used for the percentage; both static, so quit clears
	 * them.
	 */
	static int  count=0;
	static int  wrong=0;
	RadioGroup group;
	static String  scratch;
	TextView question;
	TextView answer;
	TextView percent;
	RadioButton choiceA;
	RadioButton choiceB;
	RadioButton choiceC;
	RadioButton choiceD;
	RadioButton choiceE;
	static Random myRandom = new Random();
	  private InterstitialAd interstitial; 
	/**
	 * Mode flag read by checkrecords: "check" while the test button scans the dictionary for an
	 * accepted alternative, "right" once one is found, and "q" or "c" outside a check, which lets
	 * the fill branch run.
	 */
	static String answered;
	/**
	 * Quiz direction, "eng" from the english button and "thai" from the french button; it picks
	 * which field is asked, which is expected and which speech locale is used.
	 */
	static String lingo;
	TextView right;
	CheckBox check;
	CheckBox learn;
	CheckBox roman;
	ListView list2;
	/**
	 * Sets up speech, an interstitial ad, all views and every click handler; nothing here starts a
	 * round, so the user must press a direction button first.
	 */
	@Override
public void onCreate(Bundle savedInstanceState)
{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.learn);
	    // Asks the speech engine whether its voice data is present; the reply arrives in
	    // onActivityResult.
	    Intent checkIntent = new Intent();
	    checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
	    startActivityForResult(checkIntent, 0);
		// Creates the engine with this activity as init listener; onInit is empty, so later speak
		// calls do not wait for the engine to be ready.
		tts = new TextToSpeech (this, this);
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loads the interstitial now so that showAd can display it when quit is pressed.
		interstitial.loadAd(adRequest);
	    answer = (TextView) findViewById (R.id.answer);
	    question = (TextView) findViewById (R.id.question);
	    french = (Button) findViewById (R.id.french);
	    quit = (Button) findViewById (R.id.quit);
	    test = (Button) findViewById (R.id.test);
	    english = (Button) findViewById (R.id.english);
	    check = (CheckBox) findViewById (R.id.multi);
	    level = (CheckBox) findViewById (R.id.level);
	    roman = (CheckBox) findViewById (R.id.roman);
	    group = (RadioGroup) findViewById(R.id.group);  
	    choiceA = (RadioButton) findViewById(R.id.a);  
	    choiceB = (RadioButton) findViewById(R.id.b);  
	    choiceC = (RadioButton) findViewById(R.id.c);  
	    choiceD = (RadioButton) findViewById(R.id.d);  
	    choiceE = (RadioButton) findViewById(R.id.e);  
	    list2=(ListView)findViewById(R.id.list2);
	    right = (TextView) findViewById(R.id.right);
	    percent = (TextView) findViewById(R.id.percent);
		// "q" keeps checkrecords out of its dictionary-scan branch until the first check.
		answered ="q";
		// The lookup list stays hidden until a checked round's question or choice is tapped.
		list2.setVisibility(View.INVISIBLE);
		// The dialog does not block; scriptMode keeps its previous static value, 0 on a first run,
		// until a button is pressed. The setButton2 button sets 0 and the setButton button sets 1.
		AlertDialog scriptDialog = new AlertDialog.Builder(Learn.this).create();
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
				  scriptMode= 1;
			}
		});
		scriptDialog.show();

	  
	    
	    
	    
         // Any tap on a lookup row just hides the list again.
         list2.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				list2.setVisibility(View.INVISIBLE);
			}
         });
		
		// After a round is checked, tapping the question lists every dictionary record that
		// checkRecords2 matches against the question text; during an open round the tap does
		// nothing.
		question.setOnClickListener(new OnClickListener() {

		      public void onClick(View v) {
		    	  if (tested.length() >0 )
		    		  {
		    		  }
		    	  else
		    	  {	 
		      		list2.setVisibility(View.VISIBLE); 
		    		String t=question.getText().toString();
		        	// Resetting to 0 makes each lookup overwrite syn from index 1 instead of
		        	// appending to the previous results.
		        	synRec=0;
	            	// The code relies on getAll() leaving each record's values in WordRec's static
	            	// fields str to str4, which are read straight after each call.
	            	for (int i = 0; i < Menu.num; i++) {   
	            		Menu.dicRec[i].getAll();
	            		checkRecords2 (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4,t);
	            	}
	            	// Exchange sort over syn[1..synRec], ordered by the WordRec.str value each
	            	// entry gives after getAll(). Out-of-order pairs are swapped by rebuilding
	            	// both records from their first four values with an empty fifth.
	            	for (int j = 1; j < synRec+1 ; j++) {    
	            		for (int l = j+1; l < synRec+1 ; l++) {    	
	            			syn[j].getAll();
	 	            		String tempThaij=WordRec.str1;
	  	            		String tempEngj=WordRec.str;
	 	            		String tempRomanj=WordRec.str2;
	  	            		String tempPhonj=WordRec.str3;
	  	            		syn[l].getAll();
	 	            		String tempThail=WordRec.str1;
	  	            		String tempEngl=WordRec.str;
	 	            		String tempRomanl=WordRec.str2;
	  	            		String tempPhonl=WordRec.str3;
	  	            		if (tempEngj.compareTo(tempEngl)>0)
	 	            		{
	 	            			syn[j]= new WordRec(tempEngl,tempThail,tempRomanl, tempPhonl,"");
						        syn[l]= new WordRec(tempEngj,tempThaij,tempRomanj,tempPhonj,"");
						    }
	            		}
	 	            }

	            	// Question-side lookups under "eng" show three rows per match (name, type,
	            	// translation); otherwise two rows (name, lower-cased type).
	            	if (lingo == "eng")
		    	  {
                    // Row j of syn fills slots 3j-3 to 3j-1; with synRec 2 the array has 6 slots,
                    // syn[1] in 0 to 2 and syn[2] in 3 to 5. With no matches the array is empty
                    // and the list shows no rows.
                    String[] arrayList = new String[synRec *3];
	                for (int j = 1; j < synRec + 1; j++) {
	             	  arrayList[j * 3 -3] = syn[j].getName();
	             	  arrayList[j * 3 -2] = syn[j].getType(); 
	             	  arrayList[j * 3 -1] = "   " + syn[j].getTrans(); 
			          	}
                   list2 .setAdapter(new ArrayAdapter<String>(getApplicationContext(),
		                   R.layout.list_item, arrayList) {
		           	// Each row is drawn in italic black on light grey.
		           	@Override
                   public View getView(int position, View convertView, ViewGroup parent) 
					{
						final View v = super.getView(position, convertView, parent);
						((TextView) v).setTypeface (Typeface.DEFAULT, Typeface.ITALIC);
						((TextView) v).setTextColor (Color.BLACK);
	                    ((TextView) v).setBackgroundColor (Color.LTGRAY);
					return v;
		         	}
		          }); 
		           
	      	  
		        }        
	            else
	            {
                    // Two slots per match: syn[j] fills 2j-2 and 2j-1, so synRec 3 gives 6 slots.
                    String[] arrayList = new String[synRec *2];
	                for (int j = 1; j < synRec  + 1; j++) {
	                 	arrayList[j * 2-2] = syn[j].getName();
		        		arrayList[j * 2-1] = "   " + syn[j].getType().toLowerCase(); 
			         	}
	               list2 .setAdapter(new ArrayAdapter<String>(getApplicationContext(),
		                   R.layout.list_item, arrayList) {
		           @Override
		               public View getView(int position, View convertView, ViewGroup parent) 
					{
						final View v = super.getView(position, convertView, parent);
						((TextView) v).setTypeface (Typeface.DEFAULT, Typeface.ITALIC);
						((TextView) v).setTextColor (Color.BLACK);
						((TextView) v).setBackgroundColor (Color.LTGRAY);
		            	return v;
			         	}
			       });       
	            }	
	            
		        }        

		      }

		    });
		

		
		
		// Shows the interstitial if it has loaded, clears the round and score statics so the next
		// screen starts fresh, then closes.
		quit.setOnClickListener(new OnClickListener() {

		      public void onClick(View v) {
		    	  showAd();
		    	  teachWord ="";
		    	  learnWord ="";
		    	  count=0;
		    	  wrong=0;

		    	 finish();

		      }

		    });

		// Choice buttons copy their label into the answer field and speak it. The locale is
		// Menu.tts2 under "eng" and Menu.tts1 otherwise, the opposite of the question. After a
		// check, the tap also lists matches from checkRecords3.
		choiceA.setOnClickListener(new OnClickListener() {

		      public void onClick(View v) {
	    	  answer.setText(choiceA.getText().toString());
		    	  if (lingo== "eng")
		    	  {
					  Locale loc = new Locale(Menu.tts2,"","");
					  tts.setLanguage(loc);
		    	  }
		    	  else
		    	  {
					  Locale loc = new Locale(Menu.tts1,"","");
					  tts.setLanguage(loc);
		    
		    	  }
				  tts.speak(answer.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);

	      		 // tested is non-empty during an open round, so the lookup below runs only after
	      		 // the round has been checked.
	      		 if (tested.length() >0 )
	    		  {
	    		  }
	    	  else
	    	  {	 
	      		list2.setVisibility(View.VISIBLE); 
	    		String t=choiceA.getText().toString();
	        	synRec=0;
            	for (int i = 0; i < Menu.num; i++) {   
            		Menu.dicRec[i].getAll();
            		// Choices are matched with checkRecords3, which tests the other side of each
            		// record than checkRecords2 does for the question.
            		checkRecords3 (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4,t);
            	}
            	for (int j = 1; j < synRec+1 ; j++) {    
            		for (int l = j+1; l < synRec+1 ; l++) {    	
            			syn[j].getAll();
 	            		String tempThaij=WordRec.str1;
  	            		String tempEngj=WordRec.str;
 	            		String tempRomanj=WordRec.str2;
  	            		String tempPhonj=WordRec.str3;
  	            		syn[l].getAll();
 	            		String tempThail=WordRec.str1;
  	            		String tempEngl=WordRec.str;
 	            		String tempRomanl=WordRec.str2;
  	            		String tempPhonl=WordRec.str3;
  	            		if (tempEngj.compareTo(tempEngl)>0)
 	            		{
 	            			syn[j]= new WordRec(tempEngl,tempThail,tempRomanl, tempPhonl,"");
					        syn[l]= new WordRec(tempEngj,tempThaij,tempRomanj,tempPhonj,"");
					    }
            		}
 	            }

            	// Choice-side lookups show three rows per match only under "thai", the reverse of
            	// the question handler.
            	if (lingo == "thai")
	    	  {
                String[] arrayList = new String[synRec *3];
                for (int j = 1; j < synRec + 1; j++) {
             	  arrayList[j * 3 -3] = syn[j].getName();
             	  arrayList[j * 3 -2] = syn[j].getType(); 
             	  arrayList[j * 3 -1] = "   " + syn[j].getTrans(); 
		          	}
                list2 .setAdapter(new ArrayAdapter<String>(getApplicationContext(),
	                   R.layout.list_item, arrayList) {
	           @Override
	            public View getView(int position, View convertView, ViewGroup parent) 
				{
					final View v = super.getView(position, convertView, parent);
					((TextView) v).setTypeface (Typeface.DEFAULT, Typeface.ITALIC);
					((TextView) v).setTextColor (Color.BLACK);
					((TextView) v).setBackgroundColor (Color.LTGRAY);
					return v;
		         	}
		          }); 
	            
     	  
	        }        
            else
            {
                String[] arrayList = new String[synRec *2];
                for (int j = 1; j < synRec + 1; j++) {
                 	arrayList[j * 2-2] = syn[j].getName();
	        		arrayList[j * 2-1] = "   " + syn[j].getType().toLowerCase(); 
		         	}
               list2 .setAdapter(new ArrayAdapter<String>(getApplicationContext(),
	                   R.layout.list_item, arrayList) {
	       @Override
	       public View getView(int position, View convertView, ViewGroup parent) 
				{
					final View v = super.getView(position, convertView, parent);
					((TextView) v).setTypeface (Typeface.DEFAULT, Typeface.ITALIC);
					((TextView) v).setTextColor (Color.BLACK);
					((TextView) v).setBackgroundColor (Color.LTGRAY);
	            	return v;
		         	}
		       });       
            }	
            
    	  
	        }        
		      }

		    });

		// Same steps as choiceA, using choiceB's label.
		choiceB.setOnClickListener(new OnClickListener() {

		      public void onClick(View v) {
	    	  answer.setText(choiceB.getText().toString());
		    	  if (lingo== "eng")
		    	  {
					  Locale loc = new Locale(Menu.tts2,"","");
					  tts.setLanguage(loc);
		    	  }
		    	  else
		    	  {
					  Locale loc = new Locale(Menu.tts1,"","");
					  tts.setLanguage(loc);
		    
		    	  }
				  tts.speak(answer.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);

	    	  if (tested.length() >0 )
    		  {
    		  }
    	  else
    	  {	 
      		list2.setVisibility(View.VISIBLE); 
    		String t=choiceB.getText().toString();
        	synRec=0;
        	for (int i = 0; i < Menu.num; i++) {   
        		Menu.dicRec[i].getAll();
        		checkRecords3 (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4,t);
        	}
        	for (int j = 1; j < synRec+1 ; j++) {    
        		for (int l = j+1; l < synRec+1 ; l++) {    	
        			syn[j].getAll();
			   	     String tempThaij=WordRec.str1;
			  		 String tempEngj=WordRec.str;
			  		 String tempRomanj=WordRec.str2;
			  		 String tempPhonj=WordRec.str3;
			   		 syn[l].getAll();
				     String tempThail=WordRec.str1;
				     String tempEngl=WordRec.str;
				     String tempRomanl=WordRec.str2;
				     String tempPhonl=WordRec.str3;
			   		 if (tempEngj.compareTo(tempEngl)>0)
				     {
					   syn[j]= new WordRec(tempEngl,tempThail,tempRomanl, tempPhonl,"");
					   syn[l]= new WordRec(tempEngj,tempThaij,tempRomanj,tempPhonj,"");
				     }   
        		    }
        	 }

            	if (lingo == "thai")
	    	  {
                String[] arrayList = new String[synRec *3];

                for (int j = 1; j < synRec + 1; j++) {
             	  arrayList[j * 3 -3] = syn[j].getName();
             	  arrayList[j * 3 -2] = syn[j].getType(); 
             	  arrayList[j * 3 -1] = "   " + syn[j].getTrans(); 
		          	}
               list2 .setAdapter(new ArrayAdapter<String>(getApplicationContext(),
	                   R.layout.list_item, arrayList) {
	           @Override
	            public View getView(int position, View convertView, ViewGroup parent) 
				{
					final View v = super.getView(position, convertView, parent);
					((TextView) v).setTypeface (Typeface.DEFAULT, Typeface.ITALIC);
					((TextView) v).setTextColor (Color.BLACK);
					((TextView) v).setBackgroundColor (Color.LTGRAY);
					return v;
		         	}
		          }); 
	            
      	  
	        }        
            else
            {
                String[] arrayList = new String[synRec *2];
                for (int j = 1; j < synRec + 1; j++) {
                 	arrayList[j * 2-2] = syn[j].getName();
	        		arrayList[j * 2-1] = "   " + syn[j].getType().toLowerCase(); 
		         	}
               list2 .setAdapter(new ArrayAdapter<String>(getApplicationContext(),
	                   R.layout.list_item, arrayList) {
	       @Override
	       public View getView(int position, View convertView, ViewGroup parent) 
				{
					final View v = super.getView(position, convertView, parent);
					((TextView) v).setTypeface (Typeface.DEFAULT, Typeface.ITALIC);
					((TextView) v).setTextColor (Color.BLACK);
					((TextView) v).setBackgroundColor (Color.LTGRAY);
	            	return v;
		         	}
		       });       
            }	
            
    	  
	        }        

		      }

		    });

		// Same steps as choiceA, using choiceC's label.
		choiceC.setOnClickListener(new OnClickListener() {

		      public void onClick(View v) {
	    	  answer.setText(choiceC.getText().toString());
		    	  if (lingo== "eng")
		    	  {
					  Locale loc = new Locale(Menu.tts2,"","");
					  tts.setLanguage(loc);
		    	  }
		    	  else
		    	  {
					  Locale loc = new Locale(Menu.tts1,"","");
					  tts.setLanguage(loc);
		    
		    	  }
				  tts.speak(answer.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);

		    	  if (tested.length() >0 )
	    		  {
	    		  }
	    	  else
	    	  {	 
	      		list2.setVisibility(View.VISIBLE); 
	    		String t=choiceC.getText().toString();
	        	synRec=0;
            	for (int i = 0; i < Menu.num; i++) {   
            		Menu.dicRec[i].getAll();
            		checkRecords3 (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4,t);
            	}
            	for (int j = 1; j < synRec+1 ; j++) {    
            		for (int l = j+1; l < synRec+1 ; l++) {    	
            			syn[j].getAll();
 	            		String tempThaij=WordRec.str1;
  	            		String tempEngj=WordRec.str;
 	            		String tempRomanj=WordRec.str2;
  	            		String tempPhonj=WordRec.str3;
  	            		syn[l].getAll();
 	            		String tempThail=WordRec.str1;
  	            		String tempEngl=WordRec.str;
 	            		String tempRomanl=WordRec.str2;
  	            		String tempPhonl=WordRec.str3;
  	            		if (tempEngj.compareTo(tempEngl)>0)
 	            		{
 	            			syn[j]= new WordRec(tempEngl,tempThail,tempRomanl, tempPhonl,"");
					        syn[l]= new WordRec(tempEngj,tempThaij,tempRomanj,tempPhonj,"");
					    }
            		}
            
 	            }

            	if (lingo == "thai")
	    	  {
                String[] arrayList = new String[synRec *3];

                for (int j = 1; j < synRec + 1; j++) {
             	  arrayList[j * 3 -3] = syn[j].getName();
             	  arrayList[j * 3 -2] = syn[j].getType(); 
             	  arrayList[j * 3 -1] = "   " + syn[j].getTrans(); 
		          	}
               list2 .setAdapter(new ArrayAdapter<String>(getApplicationContext(),
	                   R.layout.list_item, arrayList) {
	           @Override
	           public View getView(int position, View convertView, ViewGroup parent) 
				{
					final View v = super.getView(position, convertView, parent);
					((TextView) v).setTypeface (Typeface.DEFAULT, Typeface.ITALIC);
					((TextView) v).setTextColor (Color.BLACK);
					((TextView) v).setBackgroundColor (Color.LTGRAY);
					return v;
		         	}
		          }); 
	            
      	  
	        }        
            else
            {
                String[] arrayList = new String[synRec *2];
                for (int j = 1; j < synRec + 1; j++) {
                 	arrayList[j * 2-2] = syn[j].getName();
	        		arrayList[j * 2-1] = "   " + syn[j].getType().toLowerCase(); 
		         	}
               list2 .setAdapter(new ArrayAdapter<String>(getApplicationContext(),
	                   R.layout.list_item, arrayList) {
	       @Override
	       public View getView(int position, View convertView, ViewGroup parent) 
				{
					final View v = super.getView(position, convertView, parent);
					((TextView) v).setTypeface (Typeface.DEFAULT, Typeface.ITALIC);
					((TextView) v).setTextColor (Color.BLACK);
					((TextView) v).setBackgroundColor (Color.LTGRAY);
	            	return v;
		         	}
		       });       
            }	
            
    	  
	        }        

		      }

		    });

		// Same steps as choiceA, using choiceD's label.
		choiceD.setOnClickListener(new OnClickListener() {

		      public void onClick(View v) {
	    	  answer.setText(choiceD.getText().toString());
		    	  if (lingo== "eng")
		    	  {
					  Locale loc = new Locale(Menu.tts2,"","");
					  tts.setLanguage(loc);
		    	  }
		    	  else
		    	  {
					  Locale loc = new Locale(Menu.tts1,"","");
					  tts.setLanguage(loc);
		    	  }
				  tts.speak(answer.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
		    	  if (tested.length() >0 )
	    		  {
	    		  }
	    	  else
	    	  {	 
	      		list2.setVisibility(View.VISIBLE); 
	    		String t=choiceD.getText().toString();
	        	synRec=0;
            	for (int i = 0; i < Menu.num; i++) {   
            		Menu.dicRec[i].getAll();
            		checkRecords3 (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4,t);
            	}
            	for (int j = 1; j < synRec+1 ; j++) {    
            		for (int l = j+1; l < synRec+1 ; l++) {    	
            			syn[j].getAll();
 	            		String tempThaij=WordRec.str1;
  	            		String tempEngj=WordRec.str;
 	            		String tempRomanj=WordRec.str2;
  	            		String tempPhonj=WordRec.str3;
  	            		syn[l].getAll();
 	            		String tempThail=WordRec.str1;
  	            		String tempEngl=WordRec.str;
 	            		String tempRomanl=WordRec.str2;
  	            		String tempPhonl=WordRec.str3;
  	            		if (tempEngj.compareTo(tempEngl)>0)
 	            		{
 	            			syn[j]= new WordRec(tempEngl,tempThail,tempRomanl, tempPhonl,"");
					        syn[l]= new WordRec(tempEngj,tempThaij,tempRomanj,tempPhonj,"");
					    }
            		}
  	            }

            	if (lingo == "thai")
	    	  {
                String[] arrayList = new String[synRec *3];

                for (int j = 1; j < synRec + 1; j++) {
             	  arrayList[j * 3 -3] = syn[j].getName();
             	  arrayList[j * 3 -2] = syn[j].getType(); 
             	  arrayList[j * 3 -1] = "   " + syn[j].getTrans(); 
		          	}
                list2 .setAdapter(new ArrayAdapter<String>(getApplicationContext(),
	                   R.layout.list_item, arrayList) {
	            @Override
	            public View getView(int position, View convertView, ViewGroup parent) 
				{
					final View v = super.getView(position, convertView, parent);
					((TextView) v).setTypeface (Typeface.DEFAULT, Typeface.ITALIC);
					((TextView) v).setTextColor (Color.BLACK);
					((TextView) v).setBackgroundColor (Color.LTGRAY);
					return v;
		         	}
		          }); 
	            
      	  
	        }        
            else
            {
                String[] arrayList = new String[synRec *2];
                for (int j = 1; j < synRec + 1; j++) {
                 	arrayList[j * 2-2] = syn[j].getName();
	        		arrayList[j * 2-1] = "   " + syn[j].getType().toLowerCase(); 
		         	}
                 list2 .setAdapter(new ArrayAdapter<String>(getApplicationContext(),
	                   R.layout.list_item, arrayList) {
	       @Override
	       public View getView(int position, View convertView, ViewGroup parent) 
				{
					final View v = super.getView(position, convertView, parent);
					((TextView) v).setTypeface (Typeface.DEFAULT, Typeface.ITALIC);
					((TextView) v).setTextColor (Color.BLACK);
					((TextView) v).setBackgroundColor (Color.LTGRAY);
	            	return v;
		         	}
		       });       
            }	
     	  
	        }        

		      }

		    });

		// Same steps as choiceA, using choiceE's label.
		choiceE.setOnClickListener(new OnClickListener() {

		      public void onClick(View v) {
	    	  answer.setText(choiceE.getText().toString());
		    	  if (lingo== "eng")
		    	  {
					  Locale loc = new Locale(Menu.tts2,"","");
					  tts.setLanguage(loc);
		    	  }
		    	  else
		    	  {
					  Locale loc = new Locale(Menu.tts1,"","");
					  tts.setLanguage(loc);
		    
		    	  }
				  tts.speak(answer.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);

	    	  if (tested.length() >0 )
	    		  {
	    		  }
	    	  else
	    	  {	 
	      		list2.setVisibility(View.VISIBLE); 
	    		String t=choiceE.getText().toString();
	        	synRec=0;
            	for (int i = 0; i < Menu.num; i++) {   
            		Menu.dicRec[i].getAll();
            		checkRecords3 (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4,t);
            	}
            	for (int j = 1; j < synRec+1 ; j++) {    
            		for (int l = j+1; l < synRec+1 ; l++) {    	
            			syn[j].getAll();
 	            		String tempThaij=WordRec.str1;
  	            		String tempEngj=WordRec.str;
 	            		String tempRomanj=WordRec.str2;
  	            		String tempPhonj=WordRec.str3;
  	            		syn[l].getAll();
 	            		String tempThail=WordRec.str1;
  	            		String tempEngl=WordRec.str;
 	            		String tempRomanl=WordRec.str2;
  	            		String tempPhonl=WordRec.str3;
  	            		if (tempEngj.compareTo(tempEngl)>0)
 	            		{
 	            			syn[j]= new WordRec(tempEngl,tempThail,tempRomanl, tempPhonl,"");
					        syn[l]= new WordRec(tempEngj,tempThaij,tempRomanj,tempPhonj,"");
					    }
            		}
            
 	            }

            	if (lingo == "thai")
	    	  {
                String[] arrayList = new String[synRec *3];

                for (int j = 1; j < synRec + 1; j++) {
             	  arrayList[j * 3 -3] = syn[j].getName();
             	  arrayList[j * 3 -2] = syn[j].getType(); 
             	  arrayList[j * 3 -1] = "   " + syn[j].getTrans(); 
		          	}
                
                list2 .setAdapter(new ArrayAdapter<String>(getApplicationContext(),
	                   R.layout.list_item, arrayList) {
	        	
	         	@Override
	           public View getView(int position, View convertView, ViewGroup parent) 
				{
					final View v = super.getView(position, convertView, parent);
					((TextView) v).setTypeface (Typeface.DEFAULT, Typeface.ITALIC);
					((TextView) v).setTextColor (Color.BLACK);
					((TextView) v).setBackgroundColor (Color.LTGRAY);
					return v;
		         	}
		          }); 
	            
      	  
	        }        
            else
            {
                 String[] arrayList = new String[synRec *2];
                for (int j = 1; j < synRec + 1; j++) {
                 	arrayList[j * 2-2] = syn[j].getName();
	        		arrayList[j * 2-1] = "   " + syn[j].getType().toLowerCase(); 
		         	}
                
                 list2 .setAdapter(new ArrayAdapter<String>(getApplicationContext(),
	                   R.layout.list_item, arrayList) {
		           @Override
		               public View getView(int position, View convertView, ViewGroup parent) 
					{
						final View v = super.getView(position, convertView, parent);
						((TextView) v).setTypeface (Typeface.DEFAULT, Typeface.ITALIC);
						((TextView) v).setTextColor (Color.BLACK);
						((TextView) v).setBackgroundColor (Color.LTGRAY);
		            	return v;
			         	}
			       });       
            }	
            
    	  
	        }        

		      }

		    });

		// A first press grades the open round; a second press on a graded round reveals the
		// expected answer in the answer field.
		test.setOnClickListener(new OnClickListener() {

		      public void onClick(View v) {
		    	  InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		    	  // Hides the keyboard so that the result and percentage are not covered.
		    	  imm.hideSoftInputFromWindow(answer.getWindowToken(), 0);
			    	  // No round started, or a round that stored no asked word: nothing to grade.
			    	  if (count == 0 || teachWord.length() == 0) 
			    	  {
			    	  }
			    	  else
			    	  {
					    	  // Round already graded: show the expected answer and hide any lookup
					    	  // list.
					    	  if (tested.length() ==0 )
			    		  {
						     if (lingo== "eng")
						     {
						    	 answer.setText(learnWord);
						    }
						    else
						      {
						    	answer.setText(teachWord);
						      }	
							  list2.setVisibility(View.INVISIBLE);
			    		  }
			    	  else {
				       // Clearing tested marks the round graded, so a later press takes the reveal
				       // path and taps start lookups.
				       tested="";
					   String s=answer.getText().toString();
					   // Both sides are lower-cased and trimmed, so " Cat" matches "cat".
					   s=s.toLowerCase().trim();
					   String t=learnWord;
					   t=t.toLowerCase().trim();
					   String u=teachWord;
					   u=u.toLowerCase().trim();
			  		   
				       if (lingo== "eng") 
			    	   {
						 if (s.compareTo(t)==0) 
		            	 {
		            		right.setText(R.string.right);
						 }
						 else 
						 {
						 // With the multi checkbox unchecked the answer was typed, so before
						 // marking it wrong every record is scanned for an accepted alternative.
						 // With it checked, a mismatch is wrong at once.
						 if (check.isChecked()==false)
						 {
							 // "check" routes checkrecords into its scan branch, which changes it
							 // to "right" on the first accepted match.
							 answered="check";
			                 for (int i = 0; i < Menu.num; i++) {   
			            		 Menu.dicRec[i].getAll();
			                     checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
			            	     }
						     // Still "check" means no record accepted the typed answer.
						     if (answered=="check")
						     
						     {
						     answer.setText(learnWord);
						     right.setText(R.string.wrong);
						     wrong++;
						     }
						     else
						     {
					            right.setText(R.string.right);
						     }
				         }
				        else
			            {
				       answer.setText(learnWord);
				       right.setText(R.string.wrong);
				       wrong++;
		            	}
			  }
			    }	
			    else
				{
				// Under "thai" the expected answer is teachWord instead of learnWord; the rest
				// mirrors the branch above.
				if (s.compareTo(u)==0) 
			    {	
				right.setText(R.string.right);
				}	
				else  
				{
				if (check.isChecked()==false)
				{
			     answered="check";
			     for (int i = 0; i < Menu.num; i++) 
			     {   
			      Menu.dicRec[i].getAll();
			      checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
		      	  }
				if (answered=="check")
			      {
		        	answer.setText(teachWord);
			  		right.setText(R.string.wrong);
			  		wrong++;
			      }
		          else
		          {
		           right.setText(R.string.right);
		          }
			  }	
				else
		        {
			  		answer.setText(teachWord);
			  		right.setText(R.string.wrong);
			  		wrong++;
        		}
		    }
		}
		int per;
		// count is at least 1 here because of the guard above. With count 4 and wrong 1 the
		// integer result is (3*100)/4 = 75.
		per=((count-wrong)*100)/count;
		
		percent.setText(""+per);
			// Leaves the scan mode so that the next round's checkrecords calls take the fill
			// branch.
			answered="c";

			    	  }
  
			    	  }
		      }

		    });

		// Starts an "eng" round: clears the previous round's display, counts a new round, draws
		// five distinct records and shows and speaks the asked word.
		english.setOnClickListener(new OnClickListener() {
			
		      public void onClick(View v) {
		    	  list2.setVisibility(View.INVISIBLE);
		    	  answer.setText("");
		    	  // Counted when the round starts, so a round never graded still lowers the
		    	  // percentage as if unanswered.
		    	  count++;
		    	  currentPick=0;
		    	  lingo ="eng";
		    	  // Marks the round open; question and choice taps only speak until it is graded.
		    	  tested="a";
				  right.setText("");
		    	  answerSlot = myRandom.nextInt(5);
				  group.clearCheck();	  
				  choiceA.setText("");
				  choiceB.setText("");
				  choiceC.setText("");
				  choiceD.setText("");
				  choiceE.setText("");
				  // Each do-while redraws until its pick differs from all earlier ones, so the
				  // pool needs at least five records or the loops never end.
				  if (level.isChecked()==true)
					  {				  
				         pickA = myRandom.nextInt(Menu.num);
				         do { pickB = myRandom.nextInt(Menu.num); } while (pickB == pickA);
				         do { pickC = myRandom.nextInt(Menu.num); } while (pickC == pickA || pickC == pickB);
				         do { pickD = myRandom.nextInt(Menu.num); } while (pickD == pickA || pickD == pickB || pickD == pickC);
				         do { pickE = myRandom.nextInt(Menu.num); } while (pickE == pickA || pickE == pickB || pickE == pickC || pickE == pickD);
	            	 // For each pick: read the record, append a copy to Menu.revRec, set
	            	 // currentPick, then let checkrecords fill the matching button. currentPick
	            	 // must be set before the call because checkrecords compares it with the
	            	 // picks.
	            	 Menu.dicRec[pickA].getAll(); 
			    	 Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
			    	 Menu.numrev++;
			    	 currentPick = pickA;
	                 checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
		         	 Menu.dicRec[pickB].getAll(); 
				  	 Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				  	 Menu.numrev++;
				  	 currentPick = pickB;
		        	 checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
		            Menu.dicRec[pickC].getAll(); 
					Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
					Menu.numrev++;
					currentPick = pickC;
			         checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
			         Menu.dicRec[pickD].getAll(); 
					Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
					Menu.numrev++;
					currentPick = pickD;
			         checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
			         Menu.dicRec[pickE].getAll(); 
					Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
					Menu.numrev++;
					currentPick = pickE;
			         checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
								  }				 
				  else
				  {				  
					    // Same five-pick sequence as above, drawn from Menu.smallRec over
					    // Menu.numl entries.
					    pickA = myRandom.nextInt(Menu.numl);
					    do { pickB = myRandom.nextInt(Menu.numl); } while (pickB == pickA);
					    do { pickC = myRandom.nextInt(Menu.numl); } while (pickC == pickA || pickC == pickB);
					    do { pickD = myRandom.nextInt(Menu.numl); } while (pickD == pickA || pickD == pickB || pickD == pickC);
					    do { pickE = myRandom.nextInt(Menu.numl); } while (pickE == pickA || pickE == pickB || pickE == pickC || pickE == pickD);
				    Menu.smallRec[pickA].getAll(); 
				    Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				    Menu.numrev++;
				    currentPick = pickA;
				    checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
			        Menu.smallRec[pickB].getAll(); 
			   	    Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				    Menu.numrev++;
				    currentPick = pickB;
			   	    checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				   	Menu.smallRec[pickC].getAll(); 
					Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
					Menu.numrev++;
					currentPick = pickC;
					checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				    Menu.smallRec[pickD].getAll(); 
			   	    Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
					Menu.numrev++;
					currentPick = pickD;
				    checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
					Menu.smallRec[pickE].getAll(); 
					Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
					Menu.numrev++;
					currentPick = pickE;
				    checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				  }
			// Under "eng" the question is teachWord, the field checkrecords stored from the
			// english parameter of the record in answerSlot.
			if (lingo== "eng")
		    {
			  question.setText(teachWord);
		    }
		    else
		      {
		    	question.setText(learnWord);
		      }
		    // The question is spoken with Menu.tts1, while choices under "eng" use Menu.tts2.
		    Locale loc = new Locale(Menu.tts1,"","");
		    tts.setLanguage(loc);
		    tts.speak(question.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
		 
		      
		      }
		 
		
		});

		// Starts a "thai" round with the same steps as the english button; the question shows
		// learnWord and is spoken with Menu.tts2.
		french.setOnClickListener(new OnClickListener() {

		      public void onClick(View v) {
		    	  list2.setVisibility(View.INVISIBLE);
			      answer.setText("");
		    	  count++;
		    	  tested="a";
		    	  currentPick=0;
		    	  lingo ="thai";
				  right.setText("");
				  answerSlot = myRandom.nextInt(5);  
				  choiceA.setText("");
				  choiceB.setText("");
				  choiceC.setText("");
				  choiceD.setText("");
				  choiceE.setText("");
				  group.clearCheck();
				  if (level.isChecked()==true)
				  {				  
			         pickA = myRandom.nextInt(Menu.num);
			         do { pickB = myRandom.nextInt(Menu.num); } while (pickB == pickA);
			         do { pickC = myRandom.nextInt(Menu.num); } while (pickC == pickA || pickC == pickB);
			         do { pickD = myRandom.nextInt(Menu.num); } while (pickD == pickA || pickD == pickB || pickD == pickC);
			         do { pickE = myRandom.nextInt(Menu.num); } while (pickE == pickA || pickE == pickB || pickE == pickC || pickE == pickD);
		    	  Menu.dicRec[pickA].getAll(); 
			   	  Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
			   	  Menu.numrev++;
			   	  currentPick = pickA;
		          checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
		          Menu.dicRec[pickB].getAll(); 
			   	  Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				  Menu.numrev++;
				  currentPick = pickB;
				  checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
			      Menu.dicRec[pickC].getAll(); 
				  Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				  Menu.numrev++;
				  currentPick = pickC;
				  checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				  Menu.dicRec[pickD].getAll(); 
				  Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				  Menu.numrev++;
				  currentPick = pickD;
			   	  checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				  Menu.dicRec[pickE].getAll(); 
				  Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				  Menu.numrev++;
            	  currentPick = pickE;
		          checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				   }				 
				  else
				  {				  
				       pickA = myRandom.nextInt(Menu.numl);
				       do { pickB = myRandom.nextInt(Menu.numl); } while (pickB == pickA);
				       do { pickC = myRandom.nextInt(Menu.numl); } while (pickC == pickA || pickC == pickB);
				       do { pickD = myRandom.nextInt(Menu.numl); } while (pickD == pickA || pickD == pickB || pickD == pickC);
				       do { pickE = myRandom.nextInt(Menu.numl); } while (pickE == pickA || pickE == pickB || pickE == pickC || pickE == pickD);
				    Menu.smallRec[pickA].getAll(); 
				    Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				    Menu.numrev++;
			   	currentPick = pickA;
		        checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
		        Menu.smallRec[pickB].getAll(); 
			   	Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
			   	Menu.numrev++;
			   	currentPick = pickB;
			    checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				Menu.smallRec[pickC].getAll(); 
		    	Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				Menu.numrev++;
		        currentPick = pickC;
		        checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
		        Menu.smallRec[pickD].getAll(); 
			    Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				Menu.numrev++;
		        currentPick = pickD;
			    checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
			    Menu.smallRec[pickE].getAll(); 
			    Menu.revRec[Menu.numrev] = new WordRec (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
			   	Menu.numrev++;
			   	currentPick = pickE;
			    checkrecords (WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
				  }
			if (lingo== "thai")
		    {
			  question.setText(learnWord);
		    }
		    else
		      {
		    	question.setText(teachWord);
		      }
			Locale loc = new Locale(Menu.tts2,"","");
			tts.setLanguage(loc);
			tts.speak(question.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
		 
		      }
		 
		
		});

	    
}
	/**
	 * Created in onCreate and shut down in onDestroy.
	 */
	private TextToSpeech tts;
	// Either fills the choice buttons and picks the asked word, or (answered == "check") accepts an answer matching any dictionary entry
	private void checkrecords (String english, String phonetic, String thai, String rom, String hiri) 
	{
		
		// Once a scan has accepted an answer, the remaining records are skipped.
		if (answered!="right")
		{
		// Field swaps happen before both branches, so the choice labels, the stored words and the
		// scan comparisons all see the swapped values.
		if (scriptMode==1)
			thai=rom;
		// With roman checked, "eng" rounds use hiri as the answer side and "thai" rounds use
		// phonetic as the question side.
		if (roman.isChecked()==true)
		{
            if (lingo== "eng")
		       thai=hiri;
            if (lingo== "thai")
		       english=phonetic;
		}
		
		if (answered=="check")
		{
		 // Accepts the answer if, ignoring case and outer spaces, it equals the english of any
		 // record whose thai, rom or hiri equals learnWord, or the thai of any record whose
		 // english or phonetic equals teachWord.
		 if (thai.compareTo(learnWord)==0 || rom.compareTo(learnWord)==0 || hiri.compareTo(learnWord)==0)
			 	{
			 String t=english;
			 t=t.toLowerCase();
			 t=t.trim();
			   String s=answer.getText().toString();
			   s=s.toLowerCase();
			   s=s.trim();
             if (s.compareTo(t)==0)
               answered="right";
            }
 		 if (english.compareTo(teachWord)==0 || phonetic.compareTo(teachWord)==0)
 			 {
			     String t=thai;
			     t=t.toLowerCase();
			     t=t.trim();
 				 String s=answer.getText().toString();
 				 s=s.toLowerCase();
 				 s=s.trim();
 				 if (s.compareTo(t)==0)
 				 answered="right";
 			 }
		}
	   else
	   {
			// Multi-choice mode: the picks are distinct, so each call fills exactly the one button
			// whose pick equals currentPick, with thai under "eng" and english otherwise.
			if (check.isChecked()==true)
		   	{
		        // Only the button named by answerSlot also stores the round's words. With
		        // answerSlot 3, only the pickC call sets teachWord and learnWord, so choiceC
		        // carries the expected answer.
		        if (currentPick==pickA)
		        { 
		    	  if (answerSlot==1)
		    	    {
		               teachWord=english;
		               learnWord=thai;
		    	    }
		         if (lingo=="eng")	
		          choiceA.setText(thai);
		         else
		          choiceA.setText(english);
		        }
		        if (currentPick==pickB)
			        { 
			    	  if (answerSlot==2)
			    	    {
			               teachWord=english;
			               learnWord=thai;
			    	    }
			         if (lingo=="eng")	
			          choiceB.setText(thai);
			         else
			          choiceB.setText(english);
			        }
		        if (currentPick==pickC)
			        { 
			    	  if (answerSlot==3)
			    	    {
			               teachWord=english;
			               learnWord=thai;
			    	    }
			         if (lingo=="eng")	
			          choiceC.setText(thai);
			         else
			          choiceC.setText(english);
			        }
		        if (currentPick==pickD)
			        { 
			    	  if (answerSlot==4)
			    	    {
			               teachWord=english;
			               learnWord=thai;
			    	    }
			         if (lingo=="eng")	
			          choiceD.setText(thai);
			         else
			          choiceD.setText(english);
			        }
		        if (currentPick==pickE)
			        
			        { 
			    	  // E pairs with slot 0, as nextInt(5) yields 0 to 4 and A to D take 1 to 4.
			    	  if (answerSlot==0)
			    	    {
			               teachWord=english;
			               learnWord=thai;
			    	    }
			         if (lingo=="eng")	
			          choiceE.setText(thai);
			         else
			          choiceE.setText(english);
			        }
		   }
			else   
	        {
			    // Typed-answer mode leaves the buttons blank and always asks the first pick.
			    if (currentPick==pickA)
			    { 
			          teachWord=english;
			          learnWord=thai;
			    }
	        }
       }
	  }
	}
	/**
	 * Adds a record to syn when the question text t matches it. Under "eng" it tests the first two
	 * values and stores the record reordered as (roman, phone, hiri, english, thai). Otherwise it
	 * tests the last three and stores it in its original order.
	 */
	private static void checkRecords2 (String english, String thai, String roman, String phone,String hiri,String t)
	{
		if (lingo== "eng") 
	    {	
			
			if (t.equals(english) || t.equals(thai)) 
				{
				 synRec++;
				 // Pre-increment keeps entries 1-based: the first match goes to syn[1].
				 syn[synRec]= new WordRec (roman, phone,hiri,english, thai);
				 }
	    }
		else
		{
	    if (t.equals(hiri) || t.equals(roman) || t.equals(phone))   
		    {
		 	 synRec++;
			 syn[synRec]= new WordRec (english, thai,roman, phone,hiri);
			 }
		  }
		
     }
	/**
	 * Mirror of checkRecords2 for choice labels. Under "eng" it tests the last three values and
	 * keeps the original order; otherwise it tests the first two and stores the reordered form.
	 */
	private static void checkRecords3 (String english, String thai, String roman, String phone,String hiri,String t)
	{
		if (lingo== "eng") 
	    {	
			
			if (t.equals(hiri) || t.equals(roman) || t.equals(phone)) 
				{
				 synRec++;
				 syn[synRec]= new WordRec (english, thai,roman, phone,hiri);
				 }
	    }
		else
		{
	    if (t.equals(english) || t.equals(thai))   
		    {
		 	 synRec++;
			 syn[synRec]= new WordRec (roman, phone,hiri,english, thai);
			 }
		  }
		
     }

	// without voice data the engine is asked to install it
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code is not checked, as the only request this screen starts is the
		// voice-data check.
		if (resultCode != TextToSpeech.Engine.CHECK_VOICE_DATA_PASS)
			startActivity(new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA));
	}

	@Override
	protected void onDestroy() {
		// Frees the speech engine; tts is always set in onCreate, so it is non-null here.
		tts.shutdown();
		super.onDestroy();
	}

	/**
	 * Left empty: the init status is ignored and language setting happens on each speak instead.
	 */
	@Override
	public void onInit(int status) {
		
	}
	/**
	 * Shows the ad only if loading has finished; otherwise quit closes without one.
	 */
	private void showAd() 
	   { 
	   	 if (interstitial.isLoaded()) {
	   	       interstitial.show();
	   	    }
	   } 
}
