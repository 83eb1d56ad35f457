/*
 * Stand-in for the banner size of the legacy AdMob SDK, which no registry here serves.
 */
package com.google.ads;

public class AdSize {

	/**
	 * Carries no width or height, unlike the SDK's 320 by 50 BANNER.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
