// Stand-in for the StartApp ad service: ad services are not rebuilt here. It loads and shows
// nothing. The Activities create it in field initialisers, before they have a context, so the
// constructor leaves its argument alone.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onBackPressed() {
	}

	public void showAd() {
	}

	public void loadAd() {
	}
}
