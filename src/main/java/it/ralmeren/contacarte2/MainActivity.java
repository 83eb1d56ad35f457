/*
 * Tracks which of forty cards have been marked and shows how many are marked. The cards are split
 * into four letter-coded groups, d, c, b and s, each holding ranks 1 to 10. onCreate looks up the
 * views, fills a map from image keys to drawable IDs, and attaches one click listener to each card
 * button and one to the reset button. A card tap flips that card's boolean, moves the shared
 * counter up or down by one, swaps the button image between the plain key and the same key with a
 * trailing b, shows the counter and vibrates for 80 ms. Reset zeroes the counter, clears the flags
 * and restores the plain images, while a banner ad is shown until onDestroy releases it.
 */
package it.ralmeren.contacarte2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.HashMap;
import java.util.Map;

/**
 * All state lives in fields of the activity so that the anonymous listeners created in onCreate
 * can read and change it; the listeners run on the UI thread, so they never touch these fields at
 * the same time.
 */
public class MainActivity extends Activity {

	/**
	 * Shows the current value of contatore as text; the reset listener and every card listener
	 * rewrite it after changing the counter.
	 */
	TextView tot;
	
	/**
	 * Buttons for ranks 1 to 10 of group d; the digit in each name matches the digit in its layout
	 * ID, its flag and its map keys.
	 */
	ImageButton bCrt1d;
	ImageButton bCrt2d;
	ImageButton bCrt3d;
	ImageButton bCrt4d;
	ImageButton bCrt5d;
	ImageButton bCrt6d;
	ImageButton bCrt7d;
	ImageButton bCrt8d;
	ImageButton bCrt9d;
	ImageButton bCrt10d;

	/**
	 * Buttons for ranks 1 to 10 of group c, bound and handled in the same way as the d group.
	 */
	ImageButton bCrt1c;
	ImageButton bCrt2c;
	ImageButton bCrt3c;
	ImageButton bCrt4c;
	ImageButton bCrt5c;
	ImageButton bCrt6c;
	ImageButton bCrt7c;
	ImageButton bCrt8c;
	ImageButton bCrt9c;
	ImageButton bCrt10c;

	/**
	 * Buttons for ranks 1 to 10 of group b; this group letter is separate from the trailing b that
	 * marks the alternate image key.
	 */
	ImageButton bCrt1b;
	ImageButton bCrt2b;
	ImageButton bCrt3b;
	ImageButton bCrt4b;
	ImageButton bCrt5b;
	ImageButton bCrt6b;
	ImageButton bCrt7b;
	ImageButton bCrt8b;
	ImageButton bCrt9b;
	ImageButton bCrt10b;

	/**
	 * Buttons for ranks 1 to 10 of group s, bound and handled like the other three groups.
	 */
	ImageButton bCrt1s;
	ImageButton bCrt2s;
	ImageButton bCrt3s;
	ImageButton bCrt4s;
	ImageButton bCrt5s;
	ImageButton bCrt6s;
	ImageButton bCrt7s;
	ImageButton bCrt8s;
	ImageButton bCrt9s;
	ImageButton bCrt10s;

	/**
	 * Plain Button rather than ImageButton; its listener resets the counter, the flags and the
	 * images of all forty cards.
	 */
	Button reset;

	/**
	 * One flag per card, true while that card is marked. The flag chooses which way a tap moves
	 * the counter and which image the button shows, so a flag and its button image have to change
	 * together.
	 */
	boolean carta1dUscita;
	boolean carta1cUscita;
	boolean carta1bUscita;
	boolean carta1sUscita;
	boolean carta2dUscita;
	boolean carta2cUscita;
	boolean carta2bUscita;
	boolean carta2sUscita;
	boolean carta3dUscita;
	boolean carta3cUscita;
	boolean carta3bUscita;
	boolean carta3sUscita;
	boolean carta4dUscita;
	boolean carta4cUscita;
	boolean carta4bUscita;
	boolean carta4sUscita;
	boolean carta5dUscita;
	boolean carta5cUscita;
	boolean carta5bUscita;
	boolean carta5sUscita;
	boolean carta6dUscita;
	boolean carta6cUscita;
	boolean carta6bUscita;
	boolean carta6sUscita;
	boolean carta7dUscita;
	boolean carta7cUscita;
	boolean carta7bUscita;
	boolean carta7sUscita;
	boolean carta8dUscita;
	boolean carta8cUscita;
	boolean carta8bUscita;
	boolean carta8sUscita;
	boolean carta9dUscita;
	boolean carta9cUscita;
	boolean carta9bUscita;
	boolean carta9sUscita;
	boolean carta10dUscita;
	boolean carta10cUscita;
	boolean carta10bUscita;
	boolean carta10sUscita;
	
	/**
	 * Number of marked cards. Starting from 0, each false-to-true flip adds 1 and each
	 * true-to-false flip subtracts 1, and reset returns every flag to false with the counter at 0.
	 * So it stays equal to the number of true flags, between 0 and 40.
	 */
	int contatore;

	/**
	 * Maps keys such as d3 and d3b to drawable resource IDs. The plain key gives the unmarked
	 * image and the key with a trailing b gives the marked one; a key never put here would make
	 * get return null, and unboxing that null for setImageResource would throw.
	 */
	Map<String, Integer> map = new HashMap<String, Integer>();

	/**
	 * Ad unit ID handed to the AdView constructor in onCreate.
	 */
	private static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	/**
	 * Kept in a field because onDestroy has to reach it to destroy the banner.
	 */
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Binds the layout first, because every findViewById below searches the view tree that
		// setContentView creates.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// The banner is built in code rather than in XML, so it exists only once this line has
		// run, and onDestroy relies on it being non-null.
		adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);
        // Adds the banner as a child of the root RelativeLayout; with no layout parameters given,
        // it takes the layout's default position.
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
        layout.addView(adView);
        // An AdRequest with no targeting set; it is only sent once loadAd is called further down.
        AdRequest adRequest = new AdRequest();
        
        // Passing the flag as both value and mask sets only that bit, so the screen stays on while
        // this window is visible and no other window flags change.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Starts loading the banner after the view has been attached to the layout.
        adView.loadAd(adRequest);

        
		// The cast means the view with this ID must be a TextView, or a ClassCastException is
		// thrown here.
		tot = (TextView) findViewById(R.id.eTot);

		// The reset control has to be found before the listener setup below, because calling
		// setOnClickListener on a null field would throw.
		reset = (Button) findViewById(R.id.bCrtReset);

		// Each card button is looked up and its flag set to false. After this block the d group
		// starts unmarked, which matches the counter being set to 0 further down.
		bCrt1d = (ImageButton) findViewById(R.id.bCrt1d);
		carta1dUscita = false;
		bCrt2d = (ImageButton) findViewById(R.id.bCrt2d);
		carta2dUscita = false;
		bCrt3d = (ImageButton) findViewById(R.id.bCrt3d);
		carta3dUscita = false;
		bCrt3d = (ImageButton) findViewById(R.id.bCrt3d);
		carta3dUscita = false;
		bCrt4d = (ImageButton) findViewById(R.id.bCrt4d);
		carta4dUscita = false;
		bCrt5d = (ImageButton) findViewById(R.id.bCrt5d);
		carta5dUscita = false;
		bCrt6d = (ImageButton) findViewById(R.id.bCrt6d);
		carta6dUscita = false;
		bCrt7d = (ImageButton) findViewById(R.id.bCrt7d);
		carta7dUscita = false;
		bCrt8d = (ImageButton) findViewById(R.id.bCrt8d);
		carta8dUscita = false;
		bCrt9d = (ImageButton) findViewById(R.id.bCrt9d);
		carta9dUscita = false;
		bCrt10d = (ImageButton) findViewById(R.id.bCrt10d);
		carta10dUscita = false;

		// Same binding for group c; the flags start false, so no card in this group counts toward
		// the total.
		bCrt1c = (ImageButton) findViewById(R.id.bCrt1c);
		carta1cUscita = false;
		bCrt2c = (ImageButton) findViewById(R.id.bCrt2c);
		carta2cUscita = false;
		bCrt3c = (ImageButton) findViewById(R.id.bCrt3c);
		carta3cUscita = false;
		bCrt3c = (ImageButton) findViewById(R.id.bCrt3c);
		carta3cUscita = false;
		bCrt4c = (ImageButton) findViewById(R.id.bCrt4c);
		carta4cUscita = false;
		bCrt5c = (ImageButton) findViewById(R.id.bCrt5c);
		carta5cUscita = false;
		bCrt6c = (ImageButton) findViewById(R.id.bCrt6c);
		carta6cUscita = false;
		bCrt7c = (ImageButton) findViewById(R.id.bCrt7c);
		carta7cUscita = false;
		bCrt8c = (ImageButton) findViewById(R.id.bCrt8c);
		carta8cUscita = false;
		bCrt9c = (ImageButton) findViewById(R.id.bCrt9c);
		carta9cUscita = false;
		bCrt10c = (ImageButton) findViewById(R.id.bCrt10c);
		carta10cUscita = false;

		// Same binding for group b, one lookup and one cleared flag per rank.
		bCrt1b = (ImageButton) findViewById(R.id.bCrt1b);
		carta1bUscita = false;
		bCrt2b = (ImageButton) findViewById(R.id.bCrt2b);
		carta2bUscita = false;
		bCrt3b = (ImageButton) findViewById(R.id.bCrt3b);
		carta3bUscita = false;
		bCrt4b = (ImageButton) findViewById(R.id.bCrt4b);
		carta4bUscita = false;
		bCrt5b = (ImageButton) findViewById(R.id.bCrt5b);
		carta5bUscita = false;
		bCrt6b = (ImageButton) findViewById(R.id.bCrt6b);
		carta6bUscita = false;
		bCrt7b = (ImageButton) findViewById(R.id.bCrt7b);
		carta7bUscita = false;
		bCrt8b = (ImageButton) findViewById(R.id.bCrt8b);
		carta8bUscita = false;
		bCrt9b = (ImageButton) findViewById(R.id.bCrt9b);
		carta9bUscita = false;
		bCrt10b = (ImageButton) findViewById(R.id.bCrt10b);
		carta10bUscita = false;

		// Same binding for group s, the last of the four groups.
		bCrt1s = (ImageButton) findViewById(R.id.bCrt1s);
		carta1sUscita = false;
		bCrt2s = (ImageButton) findViewById(R.id.bCrt2s);
		carta2sUscita = false;
		bCrt3s = (ImageButton) findViewById(R.id.bCrt3s);
		carta3sUscita = false;
		bCrt4s = (ImageButton) findViewById(R.id.bCrt4s);
		carta4sUscita = false;
		bCrt5s = (ImageButton) findViewById(R.id.bCrt5s);
		carta5sUscita = false;
		bCrt6s = (ImageButton) findViewById(R.id.bCrt6s);
		carta6sUscita = false;
		bCrt7s = (ImageButton) findViewById(R.id.bCrt7s);
		carta7sUscita = false;
		bCrt8s = (ImageButton) findViewById(R.id.bCrt8s);
		carta8sUscita = false;
		bCrt9s = (ImageButton) findViewById(R.id.bCrt9s);
		carta9sUscita = false;
		bCrt10s = (ImageButton) findViewById(R.id.bCrt10s);
		carta10sUscita = false;

		// Starting at 0 matches the forty flags just set to false. Because this runs in every
		// onCreate and savedInstanceState goes only to super, the counter and flags start over
		// whenever the activity is created again.
		contatore = 0;

		// Fills in the s group keys, plain and b, for ranks 1 to 10. The listeners read these
		// entries only after onCreate has finished, since no tap can arrive before then.
		map.put("s1", R.drawable.s1);
		map.put("s1b", R.drawable.s1b);
		map.put("s2", R.drawable.s2);
		map.put("s2b", R.drawable.s2b);
		map.put("s3", R.drawable.s3);
		map.put("s3b", R.drawable.s3b);
		map.put("s4", R.drawable.s4);
		map.put("s4b", R.drawable.s4b);
		map.put("s5", R.drawable.s5);
		map.put("s5b", R.drawable.s5b);
		map.put("s6", R.drawable.s6);
		map.put("s6b", R.drawable.s6b);
		map.put("s7", R.drawable.s7);
		map.put("s7b", R.drawable.s7b);
		map.put("s8", R.drawable.s8);
		map.put("s8b", R.drawable.s8b);
		map.put("s9", R.drawable.s9);
		map.put("s9b", R.drawable.s9b);
		map.put("s10", R.drawable.s10);
		map.put("s10b", R.drawable.s10b);

		// b group keys: b1 to b10 hold the plain images and b1b to b10b the marked ones.
		map.put("b1", R.drawable.b1);
		map.put("b1b", R.drawable.b1b);
		map.put("b2", R.drawable.b2);
		map.put("b2b", R.drawable.b2b);
		map.put("b3", R.drawable.b3);
		map.put("b3b", R.drawable.b3b);
		map.put("b4", R.drawable.b4);
		map.put("b4b", R.drawable.b4b);
		map.put("b5", R.drawable.b5);
		map.put("b5b", R.drawable.b5b);
		map.put("b6", R.drawable.b6);
		map.put("b6b", R.drawable.b6b);
		map.put("b7", R.drawable.b7);
		map.put("b7b", R.drawable.b7b);
		map.put("b8", R.drawable.b8);
		map.put("b8b", R.drawable.b8b);
		map.put("b9", R.drawable.b9);
		map.put("b9b", R.drawable.b9b);
		map.put("b10", R.drawable.b10);
		map.put("b10b", R.drawable.b10b);

		// c group keys, built with the same plain and trailing-b pattern.
		map.put("c1", R.drawable.c1);
		map.put("c1b", R.drawable.c1b);
		map.put("c2", R.drawable.c2);
		map.put("c2b", R.drawable.c2b);
		map.put("c3", R.drawable.c3);
		map.put("c3b", R.drawable.c3b);
		map.put("c4", R.drawable.c4);
		map.put("c4b", R.drawable.c4b);
		map.put("c5", R.drawable.c5);
		map.put("c5b", R.drawable.c5b);
		map.put("c6", R.drawable.c6);
		map.put("c6b", R.drawable.c6b);
		map.put("c7", R.drawable.c7);
		map.put("c7b", R.drawable.c7b);
		map.put("c8", R.drawable.c8);
		map.put("c8b", R.drawable.c8b);
		map.put("c9", R.drawable.c9);
		map.put("c9b", R.drawable.c9b);
		map.put("c10", R.drawable.c10);
		map.put("c10b", R.drawable.c10b);

		// d group keys; with these, the map holds 80 entries, two for each of the forty cards.
		map.put("d1", R.drawable.d1);
		map.put("d1b", R.drawable.d1b);
		map.put("d2", R.drawable.d2);
		map.put("d2b", R.drawable.d2b);
		map.put("d3", R.drawable.d3);
		map.put("d3b", R.drawable.d3b);
		map.put("d4", R.drawable.d4);
		map.put("d4b", R.drawable.d4b);
		map.put("d5", R.drawable.d5);
		map.put("d5b", R.drawable.d5b);
		map.put("d6", R.drawable.d6);
		map.put("d6b", R.drawable.d6b);
		map.put("d7", R.drawable.d7);
		map.put("d7b", R.drawable.d7b);
		map.put("d8", R.drawable.d8);
		map.put("d8b", R.drawable.d8b);
		map.put("d9", R.drawable.d9);
		map.put("d9b", R.drawable.d9b);
		map.put("d10", R.drawable.d10);
		map.put("d10b", R.drawable.d10b);

		// Brings the whole board back to its starting state no matter how many cards are marked.
		reset.setOnClickListener(new View.OnClickListener() {
			// The Vibrator is fetched once, when this listener object is built during onCreate,
			// and the same reference is reused on every tap.
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				// The counter is zeroed outright instead of being counted down, which is correct
				// only because every flag below is also set to false, so the rule that the counter
				// equals the number of true flags still holds.
				contatore = 0;
				// Concatenating with an empty string produces a String. Passing the int straight
				// to TextView.setText would call the overload that treats the number as a string
				// resource ID.
				tot.setText("" + contatore);

				// Each flag is cleared together with restoring its button's plain image, so a
				// card's flag and its picture never disagree after a reset.
				carta1dUscita = false;
				bCrt1d.setImageResource(map.get("d1"));
				carta2dUscita = false;
				bCrt2d.setImageResource(map.get("d2"));
				carta3dUscita = false;
				bCrt3d.setImageResource(map.get("d3"));
				carta4dUscita = false;
				bCrt4d.setImageResource(map.get("d4"));
				carta5dUscita = false;
				bCrt5d.setImageResource(map.get("d5"));
				carta6dUscita = false;
				bCrt6d.setImageResource(map.get("d6"));
				carta7dUscita = false;
				bCrt7d.setImageResource(map.get("d7"));
				carta8dUscita = false;
				bCrt8d.setImageResource(map.get("d8"));
				carta9dUscita = false;
				bCrt9d.setImageResource(map.get("d9"));
				carta10dUscita = false;
				bCrt10d.setImageResource(map.get("d10"));

				// Group c is reset the same way: flag to false, image to the plain key.
				carta1cUscita = false;
				bCrt1c.setImageResource(map.get("c1"));
				carta2cUscita = false;
				bCrt2c.setImageResource(map.get("c2"));
				carta3cUscita = false;
				bCrt3c.setImageResource(map.get("c3"));
				carta4cUscita = false;
				bCrt4c.setImageResource(map.get("c4"));
				carta5cUscita = false;
				bCrt5c.setImageResource(map.get("c5"));
				carta6cUscita = false;
				bCrt6c.setImageResource(map.get("c6"));
				carta7cUscita = false;
				bCrt7c.setImageResource(map.get("c7"));
				carta8cUscita = false;
				bCrt8c.setImageResource(map.get("c8"));
				carta9cUscita = false;
				bCrt9c.setImageResource(map.get("c9"));
				carta10cUscita = false;
				bCrt10c.setImageResource(map.get("c10"));

				// Group b is reset, flags and plain images together.
				carta1bUscita = false;
				bCrt1b.setImageResource(map.get("b1"));
				carta2bUscita = false;
				bCrt2b.setImageResource(map.get("b2"));
				carta3bUscita = false;
				bCrt3b.setImageResource(map.get("b3"));
				carta4bUscita = false;
				bCrt4b.setImageResource(map.get("b4"));
				carta5bUscita = false;
				bCrt5b.setImageResource(map.get("b5"));
				carta6bUscita = false;
				bCrt6b.setImageResource(map.get("b6"));
				carta7bUscita = false;
				bCrt7b.setImageResource(map.get("b7"));
				carta8bUscita = false;
				bCrt8b.setImageResource(map.get("b8"));
				carta9bUscita = false;
				bCrt9b.setImageResource(map.get("b9"));
				carta10bUscita = false;
				bCrt10b.setImageResource(map.get("b10"));

				// Group s is reset last; afterwards all forty flags are false and all forty
				// buttons show plain images.
				carta1sUscita = false;
				bCrt1s.setImageResource(map.get("s1"));
				carta2sUscita = false;
				bCrt2s.setImageResource(map.get("s2"));
				carta3sUscita = false;
				bCrt3s.setImageResource(map.get("s3"));
				carta4sUscita = false;
				bCrt4s.setImageResource(map.get("s4"));
				carta5sUscita = false;
				bCrt5s.setImageResource(map.get("s5"));
				carta6sUscita = false;
				bCrt6s.setImageResource(map.get("s6"));
				carta7sUscita = false;
				bCrt7s.setImageResource(map.get("s7"));
				carta8sUscita = false;
				bCrt8s.setImageResource(map.get("s8"));
				carta9sUscita = false;
				bCrt9s.setImageResource(map.get("s9"));
				carta10sUscita = false;
				bCrt10s.setImageResource(map.get("s10"));
				// An 80 ms buzz confirms the reset, the same length used for a card tap.
				vibe.vibrate(80);
			}
		});

		// Toggle listener for card 1 of group d; the other 39 card listeners follow the same
		// pattern with their own flag, button and keys.
		bCrt1d.setOnClickListener(new View.OnClickListener() {
			// A separate Vibrator reference per listener, fetched when the listener is created in
			// onCreate.
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				// The flag decides the direction of the toggle. When it is true, the tap unmarks
				// the card and undoes its earlier +1; when it is false, the tap marks the card.
				if (carta1dUscita == true) {
					carta1dUscita = false;
					// Unmarking subtracts one. For example, with d1 and d2 marked the counter is
					// 2, and tapping d1 again gives 1.
					contatore = contatore - 1;
					// Puts back the plain image so the button shows the card as unmarked.
					bCrt1d.setImageResource(map.get("d1"));
				} else {
					carta1dUscita = true;
					// Marking adds one. From a fresh start, tapping d1 takes the counter from 0 to
					// 1, and tapping it again goes back to 0.
					contatore = contatore + 1;
					// The key with the trailing b picks the marked image for this card.
					bCrt1d.setImageResource(map.get("d1b"));
				}
				// The total is refreshed on both branches, after the counter has changed.
				tot.setText("" + contatore);
				// Vibrates for 80 ms on every tap, whichever way the card was toggled.
				vibe.vibrate(80);
			}
		});

		// Card 2 of group d: flips carta2dUscita, moves the counter by one, and swaps between d2
		// and d2b.
		bCrt2d.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta2dUscita == true) {
					carta2dUscita = false;
					contatore = contatore - 1;
					bCrt2d.setImageResource(map.get("d2"));
				} else {
					carta2dUscita = true;
					contatore = contatore + 1;
					bCrt2d.setImageResource(map.get("d2b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 3 of group d, toggling between d3 and d3b.
		bCrt3d.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta3dUscita == true) {
					carta3dUscita = false;
					contatore = contatore - 1;
					bCrt3d.setImageResource(map.get("d3"));
				} else {
					carta3dUscita = true;
					contatore = contatore + 1;
					bCrt3d.setImageResource(map.get("d3b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 4 of group d, toggling between d4 and d4b.
		bCrt4d.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta4dUscita == true) {
					carta4dUscita = false;
					contatore = contatore - 1;
					bCrt4d.setImageResource(map.get("d4"));
				} else {
					carta4dUscita = true;
					contatore = contatore + 1;
					bCrt4d.setImageResource(map.get("d4b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 5 of group d, toggling between d5 and d5b.
		bCrt5d.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta5dUscita == true) {
					carta5dUscita = false;
					contatore = contatore - 1;
					bCrt5d.setImageResource(map.get("d5"));
				} else {
					carta5dUscita = true;
					contatore = contatore + 1;
					bCrt5d.setImageResource(map.get("d5b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 6 of group d, toggling between d6 and d6b.
		bCrt6d.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta6dUscita == true) {
					carta6dUscita = false;
					contatore = contatore - 1;
					bCrt6d.setImageResource(map.get("d6"));
				} else {
					carta6dUscita = true;
					contatore = contatore + 1;
					bCrt6d.setImageResource(map.get("d6b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 7 of group d, toggling between d7 and d7b.
		bCrt7d.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta7dUscita == true) {
					carta7dUscita = false;
					contatore = contatore - 1;
					bCrt7d.setImageResource(map.get("d7"));
				} else {
					carta7dUscita = true;
					contatore = contatore + 1;
					bCrt7d.setImageResource(map.get("d7b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 8 of group d, toggling between d8 and d8b.
		bCrt8d.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta8dUscita == true) {
					carta8dUscita = false;
					contatore = contatore - 1;
					bCrt8d.setImageResource(map.get("d8"));
				} else {
					carta8dUscita = true;
					contatore = contatore + 1;
					bCrt8d.setImageResource(map.get("d8b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 9 of group d, toggling between d9 and d9b.
		bCrt9d.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta9dUscita == true) {
					carta9dUscita = false;
					contatore = contatore - 1;
					bCrt9d.setImageResource(map.get("d9"));
				} else {
					carta9dUscita = true;
					contatore = contatore + 1;
					bCrt9d.setImageResource(map.get("d9b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 10 of group d, whose keys d10 and d10b have a two-digit rank.
		bCrt10d.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta10dUscita == true) {
					carta10dUscita = false;
					contatore = contatore - 1;
					bCrt10d.setImageResource(map.get("d10"));
				} else {
					carta10dUscita = true;
					contatore = contatore + 1;
					bCrt10d.setImageResource(map.get("d10b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Listeners for group c start here. Every group updates the same shared counter, so the
		// total covers all four groups; for example, marking c1 and d1 shows 2.
		bCrt1c.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta1cUscita == true) {
					carta1cUscita = false;
					contatore = contatore - 1;
					bCrt1c.setImageResource(map.get("c1"));
				} else {
					carta1cUscita = true;
					contatore = contatore + 1;
					bCrt1c.setImageResource(map.get("c1b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 2 of group c, toggling between c2 and c2b.
		bCrt2c.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta2cUscita == true) {
					carta2cUscita = false;
					contatore = contatore - 1;
					bCrt2c.setImageResource(map.get("c2"));
				} else {
					carta2cUscita = true;
					contatore = contatore + 1;
					bCrt2c.setImageResource(map.get("c2b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 3 of group c, toggling between c3 and c3b.
		bCrt3c.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta3cUscita == true) {
					carta3cUscita = false;
					contatore = contatore - 1;
					bCrt3c.setImageResource(map.get("c3"));
				} else {
					carta3cUscita = true;
					contatore = contatore + 1;
					bCrt3c.setImageResource(map.get("c3b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 4 of group c, toggling between c4 and c4b.
		bCrt4c.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta4cUscita == true) {
					carta4cUscita = false;
					contatore = contatore - 1;
					bCrt4c.setImageResource(map.get("c4"));
				} else {
					carta4cUscita = true;
					contatore = contatore + 1;
					bCrt4c.setImageResource(map.get("c4b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 5 of group c, toggling between c5 and c5b.
		bCrt5c.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta5cUscita == true) {
					carta5cUscita = false;
					contatore = contatore - 1;
					bCrt5c.setImageResource(map.get("c5"));
				} else {
					carta5cUscita = true;
					contatore = contatore + 1;
					bCrt5c.setImageResource(map.get("c5b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 6 of group c, toggling between c6 and c6b.
		bCrt6c.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta6cUscita == true) {
					carta6cUscita = false;
					contatore = contatore - 1;
					bCrt6c.setImageResource(map.get("c6"));
				} else {
					carta6cUscita = true;
					contatore = contatore + 1;
					bCrt6c.setImageResource(map.get("c6b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 7 of group c, toggling between c7 and c7b.
		bCrt7c.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta7cUscita == true) {
					carta7cUscita = false;
					contatore = contatore - 1;
					bCrt7c.setImageResource(map.get("c7"));
				} else {
					carta7cUscita = true;
					contatore = contatore + 1;
					bCrt7c.setImageResource(map.get("c7b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 8 of group c, toggling between c8 and c8b.
		bCrt8c.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta8cUscita == true) {
					carta8cUscita = false;
					contatore = contatore - 1;
					bCrt8c.setImageResource(map.get("c8"));
				} else {
					carta8cUscita = true;
					contatore = contatore + 1;
					bCrt8c.setImageResource(map.get("c8b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 9 of group c, toggling between c9 and c9b.
		bCrt9c.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta9cUscita == true) {
					carta9cUscita = false;
					contatore = contatore - 1;
					bCrt9c.setImageResource(map.get("c9"));
				} else {
					carta9cUscita = true;
					contatore = contatore + 1;
					bCrt9c.setImageResource(map.get("c9b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 10 of group c, toggling between c10 and c10b.
		bCrt10c.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta10cUscita == true) {
					carta10cUscita = false;
					contatore = contatore - 1;
					bCrt10c.setImageResource(map.get("c10"));
				} else {
					carta10cUscita = true;
					contatore = contatore + 1;
					bCrt10c.setImageResource(map.get("c10b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Listeners for group b start here. Its marked image key ends in b twice over, as in b1b:
		// the group letter first, then the marked suffix.
		bCrt1b.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta1bUscita == true) {
					carta1bUscita = false;
					contatore = contatore - 1;
					bCrt1b.setImageResource(map.get("b1"));
				} else {
					carta1bUscita = true;
					contatore = contatore + 1;
					bCrt1b.setImageResource(map.get("b1b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 2 of group b, toggling between b2 and b2b.
		bCrt2b.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta2bUscita == true) {
					carta2bUscita = false;
					contatore = contatore - 1;
					bCrt2b.setImageResource(map.get("b2"));
				} else {
					carta2bUscita = true;
					contatore = contatore + 1;
					bCrt2b.setImageResource(map.get("b2b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 3 of group b, toggling between b3 and b3b.
		bCrt3b.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta3bUscita == true) {
					carta3bUscita = false;
					contatore = contatore - 1;
					bCrt3b.setImageResource(map.get("b3"));
				} else {
					carta3bUscita = true;
					contatore = contatore + 1;
					bCrt3b.setImageResource(map.get("b3b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 4 of group b, toggling between b4 and b4b.
		bCrt4b.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta4bUscita == true) {
					carta4bUscita = false;
					contatore = contatore - 1;
					bCrt4b.setImageResource(map.get("b4"));
				} else {
					carta4bUscita = true;
					contatore = contatore + 1;
					bCrt4b.setImageResource(map.get("b4b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 5 of group b, toggling between b5 and b5b.
		bCrt5b.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta5bUscita == true) {
					carta5bUscita = false;
					contatore = contatore - 1;
					bCrt5b.setImageResource(map.get("b5"));
				} else {
					carta5bUscita = true;
					contatore = contatore + 1;
					bCrt5b.setImageResource(map.get("b5b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 6 of group b, toggling between b6 and b6b.
		bCrt6b.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta6bUscita == true) {
					carta6bUscita = false;
					contatore = contatore - 1;
					bCrt6b.setImageResource(map.get("b6"));
				} else {
					carta6bUscita = true;
					contatore = contatore + 1;
					bCrt6b.setImageResource(map.get("b6b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 7 of group b, toggling between b7 and b7b.
		bCrt7b.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta7bUscita == true) {
					carta7bUscita = false;
					contatore = contatore - 1;
					bCrt7b.setImageResource(map.get("b7"));
				} else {
					carta7bUscita = true;
					contatore = contatore + 1;
					bCrt7b.setImageResource(map.get("b7b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 8 of group b, toggling between b8 and b8b.
		bCrt8b.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta8bUscita == true) {
					carta8bUscita = false;
					contatore = contatore - 1;
					bCrt8b.setImageResource(map.get("b8"));
				} else {
					carta8bUscita = true;
					contatore = contatore + 1;
					bCrt8b.setImageResource(map.get("b8b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 9 of group b, toggling between b9 and b9b.
		bCrt9b.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta9bUscita == true) {
					carta9bUscita = false;
					contatore = contatore - 1;
					bCrt9b.setImageResource(map.get("b9"));
				} else {
					carta9bUscita = true;
					contatore = contatore + 1;
					bCrt9b.setImageResource(map.get("b9b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 10 of group b, toggling between b10 and b10b.
		bCrt10b.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta10bUscita == true) {
					carta10bUscita = false;
					contatore = contatore - 1;
					bCrt10b.setImageResource(map.get("b10"));
				} else {
					carta10bUscita = true;
					contatore = contatore + 1;
					bCrt10b.setImageResource(map.get("b10b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Listeners for group s start here, with the same flag, counter, image, text and vibration
		// steps as the groups above.
		bCrt1s.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta1sUscita == true) {
					carta1sUscita = false;
					contatore = contatore - 1;
					bCrt1s.setImageResource(map.get("s1"));
				} else {
					carta1sUscita = true;
					contatore = contatore + 1;
					bCrt1s.setImageResource(map.get("s1b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 2 of group s, toggling between s2 and s2b.
		bCrt2s.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta2sUscita == true) {
					carta2sUscita = false;
					contatore = contatore - 1;
					bCrt2s.setImageResource(map.get("s2"));
				} else {
					carta2sUscita = true;
					contatore = contatore + 1;
					bCrt2s.setImageResource(map.get("s2b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 3 of group s, toggling between s3 and s3b.
		bCrt3s.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta3sUscita == true) {
					carta3sUscita = false;
					contatore = contatore - 1;
					bCrt3s.setImageResource(map.get("s3"));
				} else {
					carta3sUscita = true;
					contatore = contatore + 1;
					bCrt3s.setImageResource(map.get("s3b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 4 of group s, toggling between s4 and s4b.
		bCrt4s.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta4sUscita == true) {
					carta4sUscita = false;
					contatore = contatore - 1;
					bCrt4s.setImageResource(map.get("s4"));
				} else {
					carta4sUscita = true;
					contatore = contatore + 1;
					bCrt4s.setImageResource(map.get("s4b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 5 of group s, toggling between s5 and s5b.
		bCrt5s.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta5sUscita == true) {
					carta5sUscita = false;
					contatore = contatore - 1;
					bCrt5s.setImageResource(map.get("s5"));
				} else {
					carta5sUscita = true;
					contatore = contatore + 1;
					bCrt5s.setImageResource(map.get("s5b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 6 of group s, toggling between s6 and s6b.
		bCrt6s.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta6sUscita == true) {
					carta6sUscita = false;
					contatore = contatore - 1;
					bCrt6s.setImageResource(map.get("s6"));
				} else {
					carta6sUscita = true;
					contatore = contatore + 1;
					bCrt6s.setImageResource(map.get("s6b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 7 of group s, toggling between s7 and s7b.
		bCrt7s.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta7sUscita == true) {
					carta7sUscita = false;
					contatore = contatore - 1;
					bCrt7s.setImageResource(map.get("s7"));
				} else {
					carta7sUscita = true;
					contatore = contatore + 1;
					bCrt7s.setImageResource(map.get("s7b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 8 of group s, toggling between s8 and s8b.
		bCrt8s.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta8sUscita == true) {
					carta8sUscita = false;
					contatore = contatore - 1;
					bCrt8s.setImageResource(map.get("s8"));
				} else {
					carta8sUscita = true;
					contatore = contatore + 1;
					bCrt8s.setImageResource(map.get("s8b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 9 of group s, toggling between s9 and s9b.
		bCrt9s.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta9sUscita == true) {
					carta9sUscita = false;
					contatore = contatore - 1;
					bCrt9s.setImageResource(map.get("s9"));
				} else {
					carta9sUscita = true;
					contatore = contatore + 1;
					bCrt9s.setImageResource(map.get("s9b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

		// Card 10 of group s, the last of the forty toggles. With all forty marked, the counter
		// reads 40, its highest reachable value.
		bCrt10s.setOnClickListener(new View.OnClickListener() {
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

			public void onClick(View v) {

				if (carta10sUscita == true) {
					carta10sUscita = false;
					contatore = contatore - 1;
					bCrt10s.setImageResource(map.get("s10"));
				} else {
					carta10sUscita = true;
					contatore = contatore + 1;
					bCrt10s.setImageResource(map.get("s10b"));
				}
				tot.setText("" + contatore);
				vibe.vibrate(80);
			}
		});

	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds the items from the main menu resource to the options menu the system passes in.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true tells the framework to show the menu.
		return true;
	}

	/**
	 * Destroys the banner with the activity, so that it lets go of its work and of this activity.
	 */
	@Override
	protected void onDestroy() {
		// The banner is destroyed before the superclass teardown, while the activity that created
		// it is still in place.
		adView.destroy();
		super.onDestroy();
	}

}
