/*
 * Lets the user pick one of three thousand-row practice sets and opens PracticeOne for it. Each
 * set button writes the static setOffset and setLastRow fields and then starts PracticeOne, which
 * copies them in its onCreate, so they must be set before startActivity. Back press returns to
 * MainActivity and shows a StartApp interstitial. The banner and StartApp ad follow the activity
 * lifecycle through onPause, onResume and onDestroy.
 */
package com.elvovel.grammerenglish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;

 public class PracticeMainPage extends Activity {
	 /**
	  * Last absolute row of the chosen set. PracticeOne wraps back to the set's first question
	  * after it shows this row, so set one ends at 1000.
	  */
	 public static int setLastRow =0;
		/**
		 * Row offset of the chosen set. PracticeOne shows row setOffset + 1 first, so set one
		 * begins at row 1 and set two at row 1001.
		 */
		public static int setOffset =0;
		private AdView mAdView;
		/**
		 * Built with this at field initialisation and used both for lifecycle forwarding and for
		 * the ad on back press.
		 */
		private StartAppAd startAppAd = new StartAppAd(this);
	 @Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.practicemainpage);
			mAdView = findViewById(R.id.adView);
			mAdView.loadAd(new AdRequest.Builder().build());
				
			
		}
		@Override
	    protected void onPause() {
	        // The banner is paused before super.onPause(), and the order is reversed in onResume.
	        mAdView.pause();
	        startAppAd.onPause();
	        super.onPause();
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
	    public void one(View v){
	    	 // Set one covers rows 1 to 1000: offset 0 plus one on the first advance, last row
	    	 // 1000.
	    	 PracticeMainPage.setOffset =0;
	    	 PracticeMainPage.setLastRow =1000;
	    	 Intent intent = new Intent(this,
	    				PracticeOne.class);
   				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
   				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
   				startActivity(intent);
   				overridePendingTransition(R.anim.slide_in_from_top,
   						R.anim.slide_out_to_bottom);
	    }
	    @Override
		public void onBackPressed() {
			Intent intent = new Intent(this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_right);
			// The ad is shown first, and loadAd() then requests the next one for a later showing.
			startAppAd.showAd();
			startAppAd.loadAd();
		}
	    
	    public void two(View v){
	    	 // Set two covers rows 1001 to 2000.
	    	 PracticeMainPage.setOffset =1000;
	    	 PracticeMainPage.setLastRow =2000;
	    	 Intent intent = new Intent(this,
	    				PracticeOne.class);
   				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
   				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
   				startActivity(intent);
   				overridePendingTransition(R.anim.slide_in_from_top,
   						R.anim.slide_out_to_bottom);
	    }
	    public void three(View v){
	    	 // Set three covers rows 2001 to 3000.
	    	 PracticeMainPage.setOffset =2000;
	    	 PracticeMainPage.setLastRow =3000;
	    	 Intent intent = new Intent(this,
	    				PracticeOne.class);
   				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
   				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
   				startActivity(intent);
   				overridePendingTransition(R.anim.slide_in_from_top,
   						R.anim.slide_out_to_bottom);
	   
	    }

}
