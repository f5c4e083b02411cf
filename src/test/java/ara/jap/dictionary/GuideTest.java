/*
 * Checks that a Guide category button fills the list with four rows for each phrase, in the order
 * Arabic, its transliteration, Japanese and its romanisation.
 */
package ara.jap.dictionary;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

	@Test
	public void eachCategoryListsItsPhrasesInFourRows() throws Exception {
		Guide guide = (Guide) Screens.open(Screens.startMenu(), R.id.Help);
		ListView list = guide.findViewById(R.id.list);

		guide.findViewById(R.id.eating).performClick();
		// Eight eating phrases at four rows each give 32 rows; the five shopping phrases below
		// give 20.
		assertEquals(8 * 4, list.getCount());
		assertEquals("قائمه الطعام من فضلك", list.getItemAtPosition(0));
		assertEquals("qā’imatu t-tacām, min fadlik", list.getItemAtPosition(1));
		assertEquals("メニューを下さい", list.getItemAtPosition(2));
		assertEquals("menyu wo kudasai", list.getItemAtPosition(3));

		guide.findViewById(R.id.shopping).performClick();
		assertEquals(5 * 4, list.getCount());
		assertEquals("عندك .....؟", list.getItemAtPosition(0));
	}
}
