/*
 * Level menu. Each of its three buttons calls round with its set's first row, which fills the
 * static fields and then starts Quiz over a cleared stack.
 */
package com.elvovel.grammerenglish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Quiz levels, one a set of the bank. Each button writes the round into the static fields that
 * Quiz reads in its onCreate: rows firstRow up to but not including endRow, questionNumber of
 * them.
 */
public class Level extends Activity {
	/**
	 * Static, so a value lasts until it is overwritten and needs no Intent extra.
	 */
	public static int firstRow, endRow, questionNumber;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level);
	}

	public void one(View v) {
		round(1);
	}

	public void two(View v) {
		round(1001);
	}

	public void three(View v) {
		round(2001);
	}

	/** The bank ships ten rows a set, from the set's first row on. */
	private void round(int first) {
		Level.firstRow = first;
		// endRow is exclusive: two gives 1001 and 1011, so rows 1001 to 1010, and five of them are
		// asked.
		Level.endRow = first + 10;
		Level.questionNumber = 5;
		Intent intent = new Intent(this, Quiz.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_from_top,
				R.anim.slide_out_to_bottom);
	}
}
