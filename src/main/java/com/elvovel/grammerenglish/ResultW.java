/*
 * Shows the score read from Quiz's static fields, so it holds only after a round in the same
 * process; three right of five reads "3/5".
 */
package com.elvovel.grammerenglish;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The end of a quiz round: the right answers out of the questions asked.
 */
public class ResultW extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		TextView score = findViewById(R.id.score);
		score.setText(Quiz.TotalWon_Count + "/" + Quiz.questionNumberN);
	}
}
