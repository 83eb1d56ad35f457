/*
 * Asserts nothing and reports only by printing; tap names become view ids through
 * Resources.getIdentifier, and the options menu comes from MainActivityTest's reflective helper.
 */
package it.ralmeren.contacarte2;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its Android host would, with Robolectric as the host: MainActivity goes
 * through its whole start-up, then each view named in the system property "taps" (the layout's
 * id names, comma-separated) is tapped in turn. It prints the total and the options menu at
 * launch, and after each tap the tapped card's image and the total.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Resources resources = activity.getResources();
		TextView total = activity.findViewById(R.id.eTot);
		System.out.println("launched: total " + total.getText());
		Menu menu = MainActivityTest.optionsMenu(activity);
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("menu: " + menu.getItem(i).getTitle());
		}
		// Without the property, split gives one empty string, which the check below skips, so
		// nothing is tapped; a list such as "a,,b" also skips its middle entry.
		for (String name : System.getProperty("taps", "").split(",")) {
			if (name.isEmpty()) {
				continue;
			}
			View view = activity.findViewById(resources.getIdentifier(name, "id", activity.getPackageName()));
			// A name that matches no view stops the run here instead of failing later on a null
			// view.
			if (view == null) {
				throw new IllegalArgumentException("no view named " + name);
			}
			view.performClick();
			String image = "";
			// Only image buttons report an image: the entry name of the resource their drawable
			// was loaded from, such as s5b for a marked card.
			if (view instanceof ImageButton) {
				image = " shows " + resources.getResourceEntryName(
						shadowOf(((ImageButton) view).getDrawable()).getCreatedFromResId());
			}
			System.out.println("tap " + name + ":" + image + " total " + total.getText());
		}
	}
}
