/*
 * startMenu builds Menu from the package's launch intent. open clicks a Menu button, takes the
 * intent Menu started from its shadow and builds a fully set-up activity of the class that intent
 * names. One Menu can serve several opens in turn.
 */
package ara.jap.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

// Starts the app as its launcher does, and follows Menu's buttons to the screens they open
class Screens {

	static Menu startMenu() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ara.jap.dictionary");
		// setup runs the activity through creation, start and resume, so its views and listeners
		// are ready.
		return Robolectric.buildActivity(Menu.class, launch).setup().get();
	}

	static Activity open(Menu menu, int button) throws ClassNotFoundException {
		menu.findViewById(button).performClick();
		// The shadow hands over each started intent once, so each open sees only the intent its
		// own click started.
		Intent next = shadowOf(menu).getNextStartedActivity();
		Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, next).setup().get();
	}
}
