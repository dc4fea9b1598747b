/*
 * Launcher screen whose two buttons start the practice menu or the level menu through open. open
 * adds the clear flags and a slide-from-top transition to each start.
 */
package com.elvovel.grammerenglish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: opens the practice menu or the quiz levels.
 */
public class MainActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}

	public void practice(View v) {
		open(PracticeMainPage.class);
	}

	public void quiz(View v) {
		open(Level.class);
	}

	private void open(Class<? extends Activity> page) {
		Intent intent = new Intent(this, page);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		// overridePendingTransition must follow startActivity to apply to that switch.
		overridePendingTransition(R.anim.slide_in_from_top,
				R.anim.slide_out_to_bottom);
	}
}
