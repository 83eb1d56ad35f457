/*
 * Stand-in for the ad request of the legacy AdMob SDK, which no registry here serves. It carries
 * nothing, as the stand-in AdView fetches no ad.
 */
package com.google.ads;

public class AdRequest {
}
