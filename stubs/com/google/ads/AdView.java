/*
 * Stand-in for the banner view of the legacy AdMob SDK, which no registry here serves. It is an
 * empty layout that takes no room on the screen, and it fetches and shows no ad.
 */
package com.google.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

	/**
	 * Both adSize and adUnitId are dropped, whereas the SDK's AdView keeps them to size the banner
	 * and request ads for that unit.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/** Fetches nothing: there is no ad service behind this stand-in. */
	public void loadAd(AdRequest adRequest) {
	}

	/** Releases nothing: this stand-in holds no web view and runs no refresh. */
	public void destroy() {
	}
}
