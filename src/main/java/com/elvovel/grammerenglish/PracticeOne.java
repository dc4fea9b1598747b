package com.elvovel.grammerenglish;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

/**
 * Sequential practice over one thousand-question set. currentRow is the absolute database row on
 * screen, setOffset the set's base offset, setLastRow its last row, and QNO the 1-based position
 * within the set, shown as "QNO/1000".
 */
public class PracticeOne extends Activity{
	DBHelper dbHelper;
	TextView question , op1 , op2 , op3, op4 ,counter ;
	String que , ans;int correctIndex ;int currentRow ,setOffset ,setLastRow;
	String part1 , part2 , part3 , part4;
	private AdView mAdView;
	private InterstitialAd interstitial;
	
	int QNO = 0;
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practice);
		 // currentRow and setOffset both start at the set offset. start() increments currentRow
		 // before the first lookup, so the first row shown is offset + 1.
		 currentRow = PracticeMainPage.setOffset;
		 setOffset = PracticeMainPage.setOffset;
		 setLastRow = PracticeMainPage.setLastRow;
		 
		question = findViewById(R.id.questiontxt);
		counter = findViewById(R.id.QNWa);
		op1 = findViewById(R.id.option1);
		op2 = findViewById(R.id.option2);
		op3 = findViewById(R.id.option3);
		op4 = findViewById(R.id.option4);
		
		
		dbHelper = new DBHelper(this);
		
		// Loads the first question and sets QNO to 1.
		start();
		
		
		// Look up the AdView as a resource and load a request.
				mAdView = findViewById(R.id.adView);
				mAdView.loadAd(new AdRequest.Builder().build());		
	}
	
	@Override
	public void onBackPressed() {
		startAppAd.onBackPressed();
		super.onBackPressed();

	}
@Override
protected void onPause() {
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

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	
	
	/**
	 * Jumps to a question number typed by the user. Accepted values are 1 to 1000 inclusive, and
	 * the empty string is caught before parsing. A value that is no int, such as one too large, gets
	 * the same message.
	 */
	public void gode(View v){
		EditText et = findViewById(R.id.editText1f);
		String input = et.getText().toString();
		if(input.equals("")){
			Toast.makeText(this, "Please Enter Value Between 1-1000" , Toast.LENGTH_LONG).show();
		}else{try{if(Integer.parseInt(input) > 1000){
			Toast.makeText(this, "Please Enter Value Less Than 1000" , Toast.LENGTH_LONG).show();}else{
				if(Integer.parseInt(input) < 1){
					Toast.makeText(this, "Please Enter Value Greater Than 1" , Toast.LENGTH_LONG).show();}
					else{
						// Absolute row = typed number + set offset. For example, 5 in set two
						// (offset 1000) gives row 1005 with QNO 5. showCurrentRow() shows that row
						// without incrementing, so the next start() continues at 1006.
						currentRow = Integer.parseInt(input) + setOffset ;
						QNO = Integer.parseInt(input);
						showCurrentRow();
					
						
						
					
					}
		}
		}catch(NumberFormatException e){
			Toast.makeText(this, "Please Enter Value Between 1-1000" , Toast.LENGTH_LONG).show();}
		}
				}

		
		
	/**
	 * Advances to the next row of the set, or back to its first after its last, and shows it. Both
	 * the correct and the wrong dialog call this from their OK button, so every answer moves forward.
	 */
	public void start(){
		
		// After the set's last row the set starts again at its first question.
		if (currentRow == setLastRow) { currentRow = setOffset; QNO = 0; }
		currentRow ++;
		QNO ++;
		
		// currentRow is the absolute row, so the ad follows row numbers rather than questions
		// answered in this session: rows 7, 14, 21 and so on.
		if (currentRow % 7 == 0) {
		  startAppAd.showAd();
		  startAppAd.loadAd();
		}
	
		String id=String.valueOf(currentRow);
		TableCurrentAffairs row = dbHelper.getTableCurrentAffairs(id);
		String content= row.getContent();
		String text=content.replace("\n", "");
		question.setText(text);	
		String options=row.getAnswer();
		
		
		
		
		// Options are stored in one string separated by five underscores. With three parts, the
		// fourth option gets fixed text, and fewer than three parts throws.
		String[] split = options.split("_____");
		
		if(split.length == 4){
			part1 = split[0]; part2 = split[1]; part3 = split[2];part4 = split[3];}
			else{
				part1 = split[0]; part2 = split[1]; part3 = split[2];part4 = "Non of this";
			}
	
		op1.setText(part1);
		op2.setText(part2);
		op3.setText(part3);
		op4.setText(part4);
		
		
		counter.setText(QNO + "/1000");
		
		que = text;
		
				
		// The stored correct answer is a 0-based option index, and pickAnswer() maps it to the
		// option text.
		correctIndex = Integer.parseInt(row.getCorrectAnswer());
		
		pickAnswer();
		
	}
	/**
	 * Any value outside 0 to 3 leaves ans as it was for the previous question.
	 */
	public void pickAnswer(){
		if(correctIndex == 0){
			ans = part1;}
			 else if(correctIndex == 1){
						ans = part2;}
						   else if(correctIndex == 2){
							ans = part3;}
							 else if(correctIndex == 3){
								ans = part4;}
	}
	/**
	 * Same display as start(), but for the row already in currentRow, with no advance and no ad
	 * check. It fills local part variables, so the part fields keep the values from the last
	 * start().
	 */
	public void showCurrentRow(){
		String id=String.valueOf(currentRow);
		TableCurrentAffairs row = dbHelper.getTableCurrentAffairs(id);
		String content= row.getContent();
		String text=content.replace("\n", "");
		question.setText(text);	
		String options=row.getAnswer();
		
		
		
		
		String[] split = options.split("_____");
		String part1;String part2;String part3;String part4;
		
		if(split.length == 4){
			part1 = split[0]; part2 = split[1]; part3 = split[2];part4 = split[3];}
			else{
				part1 = split[0]; part2 = split[1]; part3 = split[2];part4 = "Non of this";
			}
	
		op1.setText(part1);
		op2.setText(part2);
		op3.setText(part3);
		op4.setText(part4);
		
		
		counter.setText(QNO + "/1000");
		
		que = text;
		
			
String correctIndex=row.getCorrectAnswer();
		
		if(correctIndex.equals("0")){
			ans = part1;}
			 else if(correctIndex.equals("1")){
						ans = part2;}
						   else if(correctIndex.equals("2")){
							ans = part3;}
							 else if(correctIndex.equals("3")){
								ans = part4;}
	}

	
	
	

	
	/**
	 * Correctness is a text comparison with ans, so any option whose text equals the correct one
	 * also counts as correct.
	 */
	public void CheckOPtion1(View v){
		if(op1.getText().toString().equals(ans)){
		
			final Dialog d = new Dialog(this);
			// Not cancelable, so OK is the only way to close it, and OK loads the next question.
			d.setCancelable(false);
			d.setContentView(R.layout.dialog);
			
			TextView q = d.findViewById(R.id.TrueQuestion);
			TextView a = d.findViewById(R.id.TrueAns);
			q.setText(que);
			ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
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
		
		
	}
		else	{
			
		
	        
	        

		final Dialog d = new Dialog(this);
		d.setContentView(R.layout.wrong);
		d.setCancelable(false);
		
		TextView q = d.findViewById(R.id.TrueQuestion);
		TextView a = d.findViewById(R.id.TrueAns);
		q.setText(que);
		ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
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
	
	
	public void CheckOPtion2(View v){
		if(op2.getText().toString().equals(ans)){
			
			final  Dialog d = new Dialog(this);
			d.setContentView(R.layout.dialog);d.setCancelable(false);
			TextView q = d.findViewById(R.id.TrueQuestion);
			TextView a = d.findViewById(R.id.TrueAns);
			q.setText(que);
			a.setText(ans);
			d.setTitle("Your Answer is true");
			ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					d.dismiss();
					start();
					
				}
			});
			d.show();
		}
		else	{
			final  Dialog d = new Dialog(this);
			d.setContentView(R.layout.wrong);
			d.setCancelable(false);
			TextView q = d.findViewById(R.id.TrueQuestion);
			TextView a = d.findViewById(R.id.TrueAns);
			q.setText(que);
			a.setText(ans);
			ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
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
	public void CheckOPtion3(View v){
		if(op3.getText().toString().equals(ans)){
			
			Dialog d = new Dialog(this);
			d.setContentView(R.layout.dialog);
			d.setCancelable(false);
			
			TextView q = d.findViewById(R.id.TrueQuestion);
			TextView a = d.findViewById(R.id.TrueAns);
			q.setText(que);
			ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					d.dismiss();
					start();
					
				}
			});
			a.setText(ans);
			d.setTitle("Your Answer is true");
			
				
			
			d.show();		}
		else	{
			
	
      
      
			final Dialog d = new Dialog(this);
			d.setContentView(R.layout.wrong);
			d.setTitle("Sorry This is Wrong");
			d.setCancelable(false);

			ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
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
	public void CheckOPtion4(View v){
		if(op4.getText().toString().equals(ans)){
	
			Dialog d = new Dialog(this);
			d.setContentView(R.layout.dialog);
			d.setCancelable(false);
			
			TextView q = d.findViewById(R.id.TrueQuestion);
			TextView a = d.findViewById(R.id.TrueAns);
			q.setText(que);
			ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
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
		
	
		}
		else	{
			Dialog d = new Dialog(this);
			d.setContentView(R.layout.wrong);
			d.setCancelable(false);
			
			ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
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
