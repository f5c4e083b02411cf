/*
 * Holds one travel phrase as five strings (a category, two Arabic forms and two Japanese forms),
 * set through the constructor or setTravelRec. getAll copies them into the shared static
 * WordRec.str to str4 slots for callers that read records field by field.
 */
package ara.jap.dictionary;

class TravelRec
{
	private String category;
	private String arabic;
	private String transliteration;
	private String japanese;
	private String romaji;
	
	public void setTravelRec(String cat, String arab, String trans, String jap, String rom)
	{
		category = cat;
		arabic = arab;
		transliteration = trans;
		japanese = jap;
		romaji = rom;
	}
	
	public TravelRec(String cat, String arab, String trans, String jap, String rom)
	{
		setTravelRec(cat, arab,trans,jap,rom);
	}
	
	/** get category */
	public String getCategory(){
		return category;
	}
	
	/** get arabic */
	public String getArabic(){
		return arabic;
	}
	
	/** get transliteration */
	public String getTransliteration(){
		return transliteration;
	}
	
	/** get japanese */
	public String getJapanese(){
		return japanese;
	}

	/** get romaji */
	public String getRomaji(){
		return romaji;
	}

	
	
	/**
	 * Unlike WordRec.getAll, the values are copied unchanged, not lowercased, and null fields are
	 * copied as null.
	 */
	public void getAll(){
		WordRec.str  = category;
		WordRec.str1 = arabic;
		WordRec.str2 = transliteration;
		WordRec.str3 = japanese;
		WordRec.str4 = romaji;
	}
	
}
