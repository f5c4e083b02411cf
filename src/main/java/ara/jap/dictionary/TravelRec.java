package ara.jap.dictionary;

class TravelRec
{
	private String english;
	private String thai;
	private String address;
	private String telephone;
	private String hirigana;
	
	public void setTravelRec(String name, String type, String add, String tel, String hiri)
	{
		english = name;
		thai = type;
		address = add;
		telephone = tel;
		hirigana = hiri;
	}
	
	public TravelRec(String name, String type, String add, String tel, String hiri)
	{
		setTravelRec(name, type,add,tel,hiri);
	}
	
	/** get english */
	public String getName(){
		return english;
	}
	
	/** get japanese */
	public String getType(){
		return thai;
	}
	
	/** get address */
	public String getAdd(){
		return address;
	}
	
	/** get telephone */
	public String getTel(){
		return telephone;
	}

	/** get hirigana */
	public String getHiri(){
		return hirigana;
	}

	
	
	public void getAll(){
		WordRec.str  = english;
		WordRec.str1 = thai;
		WordRec.str2 = address;
		WordRec.str3 = telephone;
		WordRec.str4 = hirigana;
	}
	
}
