/*
 * Runs a timed-free multiple-choice round over a shuffled slice of database rows and then hands
 * off to a results screen. onCreate resets the static score, builds and shuffles the row list, and
 * calls start(), which shows one row per call. Each option handler compares the tapped text with
 * ans, increments TotalWon_Count on a match, and opens a non-cancelable dialog whose OK button
 * calls start() again. The call after the last question opens ResultW instead. Ads from three
 * libraries are interleaved: a banner, an AdMob interstitial at the end, and a MobileCore
 * interstitial every sixth call.
 */
package com.elvovel.grammerenglish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Random quiz over database rows from Level.firstRow up to but not including Level.endRow. It
 * shows Level.questionNumber questions in shuffled order, counts correct answers in
 * TotalWon_Count, then opens ResultW.
 */
public class Quiz extends Activity {
	/**
	 * Copied from Level.questionNumber in onCreate. It sets both the end test in start() and the
	 * denominator of the counter.
	 */
	public static int questionNumberN;
	/**
	 * Static, so the score outlives this activity once ResultW opens. It is reset to 0 in
	 * onCreate.
	 */
	public static int TotalWon_Count;
	DBHelper dbHelper;
	TextView question, op1, op2, op3, op4, counter;
	String que, ans;
	/**
	 * Absolute row ids, shuffled once. Each question takes the next index, so no row repeats
	 * within a round. The round needs questionNumberN at most endRow - firstRow, because otherwise
	 * list.get runs past the end.
	 */
	List<Integer> list;
	private AdView mAdView;
	private InterstitialAd interstitial;
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * position is the 1-based number of the question on screen. listIndex indexes the shuffled list
	 * and starts at -1, so the first increment reads index 0.
	 */
	int position = 0, listIndex = -1;
	Animation slideInFromBottom;
	Animation slideInFromTop;
	Animation slideInRight;
	Animation slideInLeft;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz);
		// Loading starts here so the interstitial has the whole round to finish.
		// displayInterstitial() shows nothing if it is not yet loaded.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

			}
		});
		// Loaded once and reused by animateOptions() for every question.
		slideInFromBottom = AnimationUtils.loadAnimation(Quiz.this,
				R.anim.slide_in_from_bottom);
		slideInFromTop = AnimationUtils.loadAnimation(Quiz.this,
				R.anim.slide_in_from_top);
		slideInRight = AnimationUtils.loadAnimation(Quiz.this,
				R.anim.slide_in_right);
		slideInLeft = AnimationUtils.loadAnimation(Quiz.this,
				R.anim.slide_in_left);
		// This must run before start(), since the static count still holds the previous round's
		// score.
		Quiz.TotalWon_Count = 0;
		Quiz.questionNumberN = Level.questionNumber;
		question = findViewById(R.id.questiontxt);
		counter = findViewById(R.id.QNWa);
		op1 = findViewById(R.id.option1);
		op2 = findViewById(R.id.option2);
		op3 = findViewById(R.id.option3);
		op4 = findViewById(R.id.option4);
		dbHelper = new DBHelper(this);
		list = new ArrayList<Integer>();

		// For example, firstRow 1 and endRow 101 give the 100 ids 1 to 100.
		for (int i = Level.firstRow; i < Level.endRow; i++) {
			list.add(i);

		}

		// The list must be shuffled before start() reads from it.
		Collections.shuffle(list);
		// This shows the first question, with position set to 1 and listIndex to 0.
		start();

		// Look up the AdView as a resource and load a request.
		mAdView = findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());

	}

	@Override
	protected void onPause() {
		mAdView.pause();
		startAppAd.onPause();
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		startAppAd.onBackPressed();
		super.onBackPressed();

	}

	/** Called when returning to the activity */
	@Override
	protected void onResume() {
		super.onResume();
		startAppAd.onResume();
		mAdView.resume();
	}

	/** Called before the activity is destroyed */
	@Override
	protected void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}

	/**
	 * Shows the AdMob interstitial only if its load has completed, and otherwise does nothing.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Alternates right and left slide-ins so that neighbouring options enter from opposite sides.
	 */
	public void animateOptions() {

		op1.startAnimation(slideInRight);
		op2.startAnimation(slideInLeft);
		op3.startAnimation(slideInRight);
		op4.startAnimation(slideInLeft);

	}
	 /**
	  * Shows a MobileCore interstitial whenever position is a multiple of 6, i.e. at 6, 12, 18 and
	  * so on.
	  */
	 public void showMobileCoreAd(){
			if (position % 6 == 0) {
				   MobileCore.showInterstitial(this, null);
			}

	 }
	/**
	 * Called once from onCreate and then from every dialog's OK button, so each answer advances
	 * exactly one step.
	 */
	public void start() {

		position++;
		// Runs before the end check, so the ad can also show as results open, for example with 5
		// questions when position reaches 6.
		showMobileCoreAd();
		
		// With N questions, position values 1 to N show questions, and the call after the last
		// answer (position = N + 1) opens results instead. For example, with N=10 the eleventh call
		// ends the round.
		if (position == Quiz.questionNumberN + 1) {
			Intent intent = new Intent(Quiz.this,
					ResultW.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_from_top,
					R.anim.slide_out_to_bottom);
			// This runs after ResultW has been started, so the ad appears over the transition.
			displayInterstitial();
		} else {
			// listIndex only advances when a question is shown, so it always equals position - 1
			// here.
			listIndex++;

			String id = String.valueOf(list.get(listIndex));
			TableCurrentAffairs row = dbHelper
					.getTableCurrentAffairs(id);
			String content = row.getContent();
			String text = content.replace("\n", "");
			question.setText(text);
			String options = row.getAnswer();

			// The options are stored in one field separated by five underscores. Three parts get
			// "Non of this" as the fourth option, and fewer than three parts make split[2] throw.
			String[] split = options.split("_____");
			String part1;
			String part2;
			String part3;
			String part4;

			if (split.length == 4) {
				part1 = split[0];
				part2 = split[1];
				part3 = split[2];
				part4 = split[3];
			} else {
				part1 = split[0];
				part2 = split[1];
				part3 = split[2];
				part4 = "Non of this";
			}

			op1.setText(part1);
			op2.setText(part2);
			op3.setText(part3);
			op4.setText(part4);

			// For example, the third of ten questions shows "3/10".
			counter.setText(position + "/" + Quiz.questionNumberN);

			que = text;

			// The correct option is stored as the text "0" to "3". Any other value leaves ans as
			// it was for the previous question.
			String correctIndex = row.getCorrectAnswer();

			if (correctIndex.equals("0")) {
				ans = part1;
			} else if (correctIndex.equals("1")) {
				ans = part2;
			} else if (correctIndex.equals("2")) {
				ans = part3;
			} else if (correctIndex.equals("3")) {
				ans = part4;
			}

		}
		// This also runs on the results branch, where it animates the options of the last
		// question.
		animateOptions();
	}

	public void CheckOPtion1(View v) {
		// Correctness is judged by text, so if two options have identical text, tapping either one
		// counts as correct.
		if (op1.getText().toString().equals(ans)) {
			// The score is counted before the dialog opens. Because the dialog cannot be
			// cancelled, its OK button is the only way forward.
			Quiz.TotalWon_Count++;
			final Dialog d = new Dialog(this);
			d.setCancelable(false);
			d.setContentView(R.layout.dialog);

			TextView q = d.findViewById(R.id.TrueQuestion);
			TextView a = d.findViewById(R.id.TrueAns);
			q.setText(que);
			ImageView dialogButton = d
					.findViewById(R.id.dialogButtonOK);
			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					d.dismiss();
					start();

				}
			});
			a.setText(ans);
			d.setTitle("Your Answer is true");

			d.show();

		} else {

			final Dialog d = new Dialog(this);
			d.setContentView(R.layout.wrong);
			d.setCancelable(false);

			TextView q = d.findViewById(R.id.TrueQuestion);
			TextView a = d.findViewById(R.id.TrueAns);
			q.setText(que);
			ImageView dialogButton = d
					.findViewById(R.id.dialogButtonOK);
			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					d.dismiss();
					start();

				}
			});
			a.setText(ans);
			d.setTitle("Sorry This is Wrong");

			d.show();
		}
	}

	public void CheckOPtion2(View v) {
		// Same flow as CheckOPtion1, but for the second option.
		if (op2.getText().toString().equals(ans)) {
			Quiz.TotalWon_Count++;
			final Dialog d = new Dialog(this);
			d.setContentView(R.layout.dialog);
			d.setCancelable(false);
			TextView q = d.findViewById(R.id.TrueQuestion);
			TextView a = d.findViewById(R.id.TrueAns);
			q.setText(que);
			a.setText(ans);
			d.setTitle("Your Answer is true");
			ImageView dialogButton = d
					.findViewById(R.id.dialogButtonOK);
			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					d.dismiss();
					start();

				}
			});
			d.show();
		} else {
			final Dialog d = new Dialog(this);
			d.setContentView(R.layout.wrong);
			d.setCancelable(false);
			TextView q = d.findViewById(R.id.TrueQuestion);
			TextView a = d.findViewById(R.id.TrueAns);
			q.setText(que);
			a.setText(ans);
			ImageView dialogButton = d
					.findViewById(R.id.dialogButtonOK);
			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					d.dismiss();
					start();

				}
			});
			d.setTitle("Sorry This is Wrong");
			d.show();
		}
	}

	public void CheckOPtion3(View v) {
		// Same flow as CheckOPtion1, but for the third option. Fields are set in a different order
		// with the same result.
		if (op3.getText().toString().equals(ans)) {
			Quiz.TotalWon_Count++;
			Dialog d = new Dialog(this);
			d.setContentView(R.layout.dialog);
			d.setCancelable(false);

			TextView q = d.findViewById(R.id.TrueQuestion);
			TextView a = d.findViewById(R.id.TrueAns);
			q.setText(que);
			ImageView dialogButton = d
					.findViewById(R.id.dialogButtonOK);
			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					d.dismiss();
					start();

				}
			});
			a.setText(ans);
			d.setTitle("Your Answer is true");

			d.show();
		} else {

			final Dialog d = new Dialog(this);
			d.setContentView(R.layout.wrong);
			d.setTitle("Sorry This is Wrong");
			d.setCancelable(false);

			ImageView dialogButton = d
					.findViewById(R.id.dialogButtonOK);
			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					d.dismiss();
					start();

				}
			});
			TextView q = d.findViewById(R.id.TrueQuestion);
			TextView a = d.findViewById(R.id.TrueAns);
			q.setText(que);
			a.setText(ans);

			d.show();
		}
	}

	public void CheckOPtion4(View v) {
		// Same flow as CheckOPtion1, but for the fourth option, which may be the "Non of this"
		// filler.
		if (op4.getText().toString().equals(ans)) {
			Quiz.TotalWon_Count++;
			Dialog d = new Dialog(this);
			d.setContentView(R.layout.dialog);
			d.setCancelable(false);

			TextView q = d.findViewById(R.id.TrueQuestion);
			TextView a = d.findViewById(R.id.TrueAns);
			q.setText(que);
			ImageView dialogButton = d
					.findViewById(R.id.dialogButtonOK);
			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					d.dismiss();
					start();

				}
			});
			a.setText(ans);
			d.setTitle("Your Answer is true");

			d.show();

		} else {
			Dialog d = new Dialog(this);
			d.setContentView(R.layout.wrong);
			d.setCancelable(false);

			ImageView dialogButton = d
					.findViewById(R.id.dialogButtonOK);
			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					d.dismiss();
					start();

				}
			});
			TextView q = d.findViewById(R.id.TrueQuestion);
			TextView a = d.findViewById(R.id.TrueAns);
			q.setText(que);
			a.setText(ans);
			d.setTitle("Sorry This is Wrong");
			d.show();

		}
	}

}
