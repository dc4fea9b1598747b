// Stand-in for the AdMob ad listener: ad services are not rebuilt here, so it is never called.
package com.google.android.gms.ads;

public class AdListener {
	public void onAdLoaded() {
	}
}
