// Stand-in for the MobileCore ad service: ad services are not rebuilt here. It shows nothing.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {
	public static void showInterstitial(Activity activity, Object callback) {
	}
}
