// Stand-in for the Google Mobile Ads SDK, which is not rebuilt: no network, no real ads.
package com.google.android.gms.ads;

public abstract class AdListener {
	/**
	 * Only onAdLoaded exists here. The SDK class also offers onAdClosed and other callbacks.
	 */
	public void onAdLoaded() {
	}
}
