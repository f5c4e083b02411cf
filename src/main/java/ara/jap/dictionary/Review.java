/*
 * Shows the saved review history as a list and, when a row is tapped, speaks that row's text and
 * lists matching dictionary entries in a second, styled list laid over it. Each history record
 * from Menu.revRec is expanded into five rows. The row's position inside its group of five picks
 * which language is spoken and which fields of Menu.dicRec are matched. Record fields pass between
 * classes through the static WordRec.str to str4 slots, which getAll fills and callers read right
 * after. Matches collect in the static syn array, counted by synRec, and a long press offers to
 * clear the history by resetting Menu.numrev.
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
import android.speech.tts.TextToSpeech.OnInitListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;

public class Review extends Activity implements OnInitListener{
	

	static int a  = 0,b=0;
	String s,t;
	ListView list,list2;
	Button quit;
	/**
	 * Matches from the latest tap are held in slots 1 through synRec; slot 0 is never written, so
	 * the 500 slots hold up to 499 matches.
	 */
	public static WordRec[] syn = new WordRec[500];
	public static int synRec=0;
	static String answer;
	private TextToSpeech tts;

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			setContentView(R.layout.review);
	        // Asks the speech engine whether voice data is present; the answer arrives in
	        // onActivityResult with request code 0.
	        Intent checkIntent = new Intent();
	        checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
	        startActivityForResult(checkIntent, 0);
	        
            
	        // The activity is its own init listener, and onInit ignores the status it receives.
	        tts = new TextToSpeech(this,
	            this
	            );

		
	
	    list = (ListView) findViewById(R.id.list);
	    list2 = (ListView) findViewById(R.id.list2);
	    quit = (Button) findViewById(R.id.quit);
	    // The match list starts hidden and appears only after a row of the history list is tapped.
	    list2.setVisibility(View.INVISIBLE);
	    
	    
	    	// History records start at index 1, so numrev-1 records give five rows each; with
	    	// numrev 3, records 1 and 2 fill rows 0-4 and 5-9.
	    	String[] arrayList = new String[5*(Menu.numrev-1)];

			for (int j=1;j<Menu.numrev;j++) {
				Menu.revRec[j].getAll();
				// getAll fills the shared WordRec slots, so all five values are read before the
				// next getAll call; the last three rows get three leading spaces, which the tap
				// handler trims off.
				arrayList[j*5-5] =WordRec.str; 
				arrayList[j*5-4] =WordRec.str1; 
				arrayList[j*5-3] =  "   " + WordRec.str2; 	
				arrayList[j*5-2] =  "   " + WordRec.str3; 	
				arrayList[j*5-1] =  "   " + WordRec.str4; 	
			      
         	}
		    	
       // The getView override only returns the default row view, so history rows keep the plain
       // list_item look.
       ArrayAdapter adap = new ArrayAdapter
       (
	       getApplicationContext(),  
	       R.layout.list_item, 
	      		 arrayList
       ) 
    	{ public View getView(int position,                           
	    		View convertView,                       
	    		ViewGroup parent) 
	    	{                    
		    		View v = super.getView(position, convertView, parent);     
	    		return v;                 
	    		} ;  
}; 
	    list.setAdapter(adap);
        list2.setOnItemClickListener(new OnItemClickListener()
        {
        public void onItemClick(AdapterView<?> arg0, View arg1,
        		int arg2, long arg3) 
        {
            // Tapping any match hides the overlay again, showing the history list beneath it.
            list2.setVisibility(View.INVISIBLE);
        	
        }
        }); 
        quit.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// Finishing leads to onDestroy, which shuts the speech engine down.
				Review.this.finish();
			}
		});

		list.setOnItemLongClickListener(new OnItemLongClickListener() {
			  public boolean onItemLongClick(AdapterView arg0, View arg1, int pos,
	                    long id) {
			 
	            AlertDialog deleteDialog = new AlertDialog.Builder(Review.this).create();
	            deleteDialog.setTitle("Confirm Delete History...");
	            deleteDialog.setMessage("Delete History");
	            deleteDialog.setButton2("CANCEL", new android.content.DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {  
	                }
	            });
	            deleteDialog.setButton("DELETE", new android.content.DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {  
	                    list2.setVisibility(View.INVISIBLE);
	                    // Setting numrev to 1 empties the history, since the loops over revRec
	                    // here start at 1 and stop before numrev.
	                    Menu.numrev = 1;
		            	// With numrev now 1 the array has length zero and the loop never runs, so
		            	// the new adapter shows an empty list.
		            	String[] arrayList = new String[2*(Menu.numrev-1)];
		    			for (int j=1;j<Menu.numrev;j++) {
		    				arrayList[j*2-2] =Menu.revRec[j].getName().toLowerCase(); 
		    				arrayList[j*2-1] =  "   " + Menu.revRec[j].getType(); 	
		    			      
		             	}

		            ArrayAdapter adap = new ArrayAdapter
		            (
		     	       getApplicationContext(),  
		     	       R.layout.list_item, 
		     	      		 arrayList

		           ){ public View getView(int position,                           
		        	    		View convertView,                       
		        	    		ViewGroup parent) 
		        	    		{                    
		        		    		View v = super.getView(position, convertView, parent);     
		        	        		return v;                 
		        	    		} ;  
		    			      
		    			        }; 
		    				    	
		    	    
		    	    list.setAdapter(adap);
	                }}); 
	            deleteDialog.show();
	
		  // Returning true consumes the long press, so the short-click handler does not also fire.
		  return true;
		  }
		});
		
list.setOnItemClickListener(new OnItemClickListener()
    {
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
    		long arg3) 
    	{
    		list2.setVisibility(View.VISIBLE);
    		// each entry fills five rows; rows after the first two are looked up by reading
        	if(arg2 % 5 != 0 && (arg2-1) %5 != 0)
        	{		
    			// For position 7 (7 mod 5 is 2) the row's own text is used; for position 9 the
    			// fifth row takes the fourth row's text from position 8.
    			String t = list.getItemAtPosition(arg2).toString();
        		if((arg2+1) %5 == 0)
        			t = list.getItemAtPosition(arg2-1).toString();
        		// trim removes the three leading spaces added when the rows were built, so the
        		// text can equal stored values.
        		t = t.trim();
        		 synRec=0;
        		 // Lookup rows are spoken with the language code in Menu.tts2, while the first two
        		 // rows of a group use Menu.tts1.
        		 Locale loc = new Locale(Menu.tts2,"","");
     		    	tts.setLanguage(loc);
     		    	tts.speak(t, TextToSpeech.QUEUE_FLUSH, null);
 				// Every dictionary record is scanned, and checkRecords3 adds it to syn when the
 				// tapped text equals its third, fourth or fifth field.
 				for (int i=0;i<Menu.num;i++){
 	
     					Menu.dicRec[i].getAll();
     					checkRecords3(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4,t);
 				}
     			// Exchange sort over slots 1 to synRec: each slot is compared with every later
     			// slot and swapped when its first field sorts after, giving ascending order, so
     			// names b then a become a then b. Swapped records are rebuilt from the lowercased
     			// values getAll gives, with an empty fifth field.
     			for (int j=1;j<synRec+1;j++) 
     			{
 	      			for(int l=j+1; l<synRec+1;l++){
 	      				syn[j].getAll();
 	      				String tempThaij = WordRec.str1;
 	      				String tempEngj = WordRec.str;
 	      				String tempRomanj = WordRec.str2;
 	      				String tempPhonj = WordRec.str3;

 	      				syn[l].getAll();
 	      				String tempThail = WordRec.str1;
 	      				String tempEngl = WordRec.str;
 	      				String tempRomanl = WordRec.str2;
 	      				String tempPhonl = WordRec.str3;

 	      				if((tempEngj.compareTo(tempEngl))>0){
 	      					syn[j] = new WordRec(tempEngl,tempThail,tempRomanl,tempPhonl,"");
 	      					syn[l] = new WordRec(tempEngj,tempThaij,tempRomanj,tempPhonj,"");
 	      				}
 	      			}
     			}
     			// Two rows per match: the first field, then the indented, lowercased second field.
     			String[] arrayList = new String[synRec*2];
     			for (int j=1;j<synRec+1;j++) {
     				arrayList[j*2-2] =  syn[j].getName(); 	
     				arrayList[j*2-1] =  "   " + syn[j].getType().toLowerCase(); 	
     			}
          	ArrayAdapter adap2 = new ArrayAdapter
            (
     	       getApplicationContext(),  
     	       R.layout.list_item, 
     	      		 arrayList

           )	    	{ public View getView(int position,                           
        	    		View convertView,                       
        	    		ViewGroup parent) 
        	    		{                    
        		    		// Match rows are drawn in italic, black on light gray, unlike the
        		    		// history rows.
        		    		View v = super.getView(position, convertView, parent);     
        	        		((TextView)v).setTypeface(                               
        	        				Typeface.DEFAULT, Typeface.ITALIC);               
        		          	((TextView)v).setTextColor(Color.BLACK);      
        	          		((TextView)v).setBackgroundColor(Color.LTGRAY);   
        	        		return v;                 
        	    		} ;  
        	    		
	       }; 
    	    list2.setAdapter(adap2);
  		
        		
           	}

        	else
    		{	
      			// Positions 0 and 1 of each group land here, such as positions 5 and 6; their text
      			// has no added spaces, so it is used without trimming.
      			String t = list.getItemAtPosition(arg2).toString();
	    		if((arg2+1) %5 == 0)
	       			t = list.getItemAtPosition(arg2-1).toString();
	    		
        		 synRec=0;
     		        Locale loc = new Locale(Menu.tts1,"","");
     		    	tts.setLanguage(loc);
     		    	tts.speak(t, TextToSpeech.QUEUE_FLUSH, null);
    			for (int i=0;i<Menu.num;i++){
    	
        				Menu.dicRec[i].getAll();
         				// checkRecords2 matches the tapped text against the first two fields of
         				// each dictionary record.
         				checkRecords2(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4,t);
     			}

    			for (int j=1;j<synRec+1;j++) 
    			{
	      			for(int l=j+1; l<synRec+1;l++){
	      				syn[j].getAll();
	    				String tempThaij = WordRec.str1;
	      				String tempEngj = WordRec.str;
	      				String tempRomanj = WordRec.str2;
	      				String tempPhonj = WordRec.str3;

	      				syn[l].getAll();
	      				String tempThail = WordRec.str1;
	      				String tempEngl = WordRec.str;
	      				String tempRomanl = WordRec.str2;
	      				String tempPhonl = WordRec.str3;

	      				if((tempEngj.compareTo(tempEngl))>0){
	      					syn[j] = new WordRec(tempEngl,tempThail,tempRomanl,tempPhonl,"");
	      					syn[l] = new WordRec(tempEngj,tempThaij,tempRomanj,tempPhonj,"");
	      				}
	      			}
    			}

    			// Three rows per match; since checkRecords2 stores fields three to five first,
    			// these rows show a record's third, fourth and indented fifth field.
    			String[] arrayList = new String[3*synRec];
    			for (int j=1;j<synRec+1;j++) {
    				arrayList[j*3-3] =  syn[j].getName(); 	
    				arrayList[j*3-2] =  syn[j].getType(); 	
    				arrayList[j*3-1] =  "   " + syn[j].getTrans(); 	
    			}
    		ArrayAdapter adap2 = new ArrayAdapter
    		(
   	       getApplicationContext(),  
   	       R.layout.list_item, 
   	      		 arrayList
    			){ public View getView(int position,                           
       	    		View convertView,                       
       	    		ViewGroup parent) 
       	    		{                    
       		    		View v = super.getView(position, convertView, parent);     
       	        		((TextView)v).setTypeface(                               
       	        				Typeface.DEFAULT, Typeface.ITALIC);               
       		          	((TextView)v).setTextColor(Color.BLACK);      
       	          		((TextView)v).setBackgroundColor(Color.LTGRAY);   
       	        		return v;                 
       	    		} ;  
       	    		
	       }; 
				
			
    	    list2.setAdapter(adap2);
    	    	
    		}
        		
    	}
    });
	
 
}				
	/**
	 * Stores a match with its fields rotated so the last three come first, which is why the sort
	 * and the rows in this branch key on the record's third field.
	 */
	private static void checkRecords2(String word1,String word2,String word3,String word4,String word5,String t2){

		if (t2.equals(word1) || t2.equals(word2)){
			synRec++;
			syn[synRec] = new WordRec(word3,word4,word5,word1,word2);

	}
	}
	/**
	 * Keeps the fields in order; a record is added once when t2 equals any of its last three
	 * fields, even if several of them match.
	 */
	private static void checkRecords3(String word1,String word2,String word3,String word4,String word5,String t2){

		if (t2.equals(word5) || t2.equals(word3) || t2.equals(word4)){
			synRec++;
			syn[synRec] = new WordRec(word1,word2,word3,word4,word5);

	}
	}
	// without voice data the engine is asked to install it
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != TextToSpeech.Engine.CHECK_VOICE_DATA_PASS)
			startActivity(new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA));
	}

	@Override
	protected void onDestroy() {
		// Releases the speech engine created in onCreate before the activity goes away.
		tts.shutdown();
		super.onDestroy();
	}

	public void onInit(int arg0) {
	
		
	}

}
