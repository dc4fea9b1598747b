// Stand-in for the StartApp ad service: ad services are not rebuilt here. It loads and shows
// nothing. The Activities create it in field initialisers, before they have a context, so the
// constructor only keeps its argument.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	private final Context context;

	public StartAppAd(Context context) {
		this.context = context;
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
