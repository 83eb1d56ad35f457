/*
 * Checks MainActivity under Robolectric, with a fresh activity for each test built by launch().
 * The 40 cards are found by the id names bCrt<rank><suit>. What a card shows is read as the entry
 * name of the resource its drawable came from: plain <suit><rank>, or the same with a trailing b
 * when marked. The total is the text of eTot, and vibrations are read from the vibrator's shadow.
 */
package it.ralmeren.contacarte2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final String SUITS = "dcbs";

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void launch() {
		// setup() takes the activity to resumed, and the controller is kept so that a test can
		// drive the later lifecycle steps.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@Test
	public void launchShowsEveryCardPlainTheTotalAtZeroAndTheBanner() {
		for (int rank = 1; rank <= 10; rank++) {
			for (char suit : SUITS.toCharArray()) {
				assertEquals("" + suit + rank, shown(card(rank, suit)));
			}
		}
		assertEquals("0", total());
		RelativeLayout layout = activity.findViewById(R.id.mainLayout);
		boolean banner = false;
		for (int i = 0; i < layout.getChildCount(); i++) {
			// Only direct children of mainLayout are checked, and only by type.
			banner |= layout.getChildAt(i) instanceof AdView;
		}
		assertTrue(banner);
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void destroyingTheActivityDestroysTheBanner() {
		boolean[] destroyed = {false};
		// Replaces MainActivity's private field adView by reflection with a view that records
		// destroy(); renaming that field makes this test fail.
		ReflectionHelpers.setField(activity, "adView", new AdView(activity, AdSize.BANNER, "") {
			@Override
			public void destroy() {
				destroyed[0] = true;
			}
		});
		controller.pause().stop().destroy();
		assertTrue(destroyed[0]);
	}

	@Test
	public void eachCardIsMarkedOutByATapAndTakenBackByTheNext() {
		int count = 0;
		for (int rank = 1; rank <= 10; rank++) {
			for (char suit : SUITS.toCharArray()) {
				card(rank, suit).performClick();
				assertEquals("" + suit + rank + "b", shown(card(rank, suit)));
				// Pre-increment: the first tap must show 1 and the fortieth 40.
				assertEquals("" + ++count, total());
			}
		}
		// This is the length of the last vibration request, 80 ms for a tap.
		assertEquals(80, vibrator().getMilliseconds());
		for (int rank = 1; rank <= 10; rank++) {
			for (char suit : SUITS.toCharArray()) {
				card(rank, suit).performClick();
				assertEquals("" + suit + rank, shown(card(rank, suit)));
				assertEquals("" + --count, total());
			}
		}
	}

	@Test
	public void resetPutsEveryCardBackAndTheTotalAtZero() {
		card(1, 'd').performClick();
		card(5, 's').performClick();
		card(10, 'c').performClick();
		// Lets the taps' 80 ms vibration run out on the main looper, so the later isVibrating can
		// only come from the reset.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(vibrator().isVibrating());

		activity.findViewById(R.id.bCrtReset).performClick();

		for (int rank = 1; rank <= 10; rank++) {
			for (char suit : SUITS.toCharArray()) {
				assertEquals("" + suit + rank, shown(card(rank, suit)));
			}
		}
		assertEquals("0", total());
		assertTrue(vibrator().isVibrating());
		assertEquals(80, vibrator().getMilliseconds());
		// A tap after the reset marks the card again and counts from 1, so the reset clears each
		// card's state, not only its image.
		card(5, 's').performClick();
		assertEquals("s5b", shown(card(5, 's')));
		assertEquals("1", total());
	}

	@Test
	public void optionsMenuHoldsSettings() {
		Menu menu = optionsMenu(activity);
		assertEquals(1, menu.size());
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}

	/** The menu that the window built for the action bar through onCreateOptionsMenu. */
	static Menu optionsMenu(Activity activity) {
		// Calls the window's non-public getPanelState for the options panel, then reads the
		// panel's menu field by reflection; Launch uses this too.
		Object panel = ReflectionHelpers.callInstanceMethod(activity.getWindow(), "getPanelState",
				ClassParameter.from(int.class, Window.FEATURE_OPTIONS_PANEL),
				ClassParameter.from(boolean.class, false));
		return ReflectionHelpers.getField(panel, "menu");
	}

	private ImageButton card(int rank, char suit) {
		// Builds names such as bCrt5s; getIdentifier gives 0 for a name not in the resources.
		return activity.findViewById(activity.getResources()
				.getIdentifier("bCrt" + rank + suit, "id", activity.getPackageName()));
	}

	private String shown(ImageButton card) {
		return activity.getResources()
				.getResourceEntryName(shadowOf(card.getDrawable()).getCreatedFromResId());
	}

	private String total() {
		return ((TextView) activity.findViewById(R.id.eTot)).getText().toString();
	}

	private ShadowVibrator vibrator() {
		return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
	}
}
