/*
 * Holds one dictionary entry as five strings set through the constructor or setWordRec; getName
 * returns english, getType thai, getTrans roman, getPhon phonetic and gethiri hirigana. getAll
 * writes lowercased copies of all five into the static slots str to str4.
 */
package ara.jap.dictionary;

public class WordRec
{
	private String english;
	private String thai;
	private String roman;
	private String phonetic;
	private String hirigana;
	/**
	 * Scratch slots overwritten by every getAll here and in TravelRec, so callers read them before
	 * the next call.
	 */
	public static String str,str1,str2,str3,str4;
	
	public void setWordRec(String name, String type, String trans, String phon, String hiri)
	{
		english = name;
		thai = type;
		roman = trans;
		phonetic = phon;
		hirigana = hiri;
	}
	
	public WordRec(String name, String type, String trans, String phon, String hiri)
	{
		setWordRec(name, type,trans,phon,hiri);
	}
	
	/** get english */
	public String getName(){
		return english;
	}
	
	/** get thai */
	public String getType(){
		return thai;
	}
	
	/** get translate */
	public String getTrans(){
		return roman;
	}
	
	/** get phonetic */
	public String getPhon(){
		return phonetic;
	}

	/** get hirigana */
	public String gethiri(){
		return hirigana;
	}

	
	
	public void getAll(){
		// Each field must be non-null, since toLowerCase is called on every one.
		str  = english.toLowerCase();
		str1 = thai.toLowerCase();
		str2 = roman.toLowerCase();
		str3 = phonetic.toLowerCase();
		str4 = hirigana.toLowerCase();
	}
	
}
