/*
 * Starts the menu as the launcher does, checks that both dictionaries loaded with 943 records and
 * hold known entries at fixed positions, opens each screen through its button and checks its
 * class, then checks that quit finishes the menu.
 */
package ara.jap.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void startsFromTheLauncherLoadsBothDictionariesAndOpensEachScreen() throws Exception {
		Menu menu = Screens.startMenu();
		assertEquals(943, Menu.numl);
		assertEquals(943, Menu.num);
		assertEquals("إبرة الملاحين", Menu.smallRec[0].getName());
		// The fixed index depends on the order of the dictionary data.
		assertEquals("みどりいろ", Menu.dicRec[4].getTrans());

		assertTrue(Screens.open(menu, R.id.Dictionary) instanceof Dict);
		assertTrue(Screens.open(menu, R.id.Learn) instanceof Learn);
		assertTrue(Screens.open(menu, R.id.words) instanceof Match);
		assertTrue(Screens.open(menu, R.id.review) instanceof Review);
		assertTrue(Screens.open(menu, R.id.Help) instanceof Guide);
		assertTrue(Screens.open(menu, R.id.hang) instanceof Help);

		menu.findViewById(R.id.quit).performClick();
		assertTrue(menu.isFinishing());
	}
}
