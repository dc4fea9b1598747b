/*
 * Tests PracticeOne against the bank in assets. Each set's button on PracticeMainPage opens it at
 * the set's first row, and the counter shows the place within a set of 1000. An option opens a
 * dialog naming right or wrong with the right answer, OK moves on a row, and Go jumps to a typed
 * place.
 */
package com.elvovel.grammerenglish;

import static com.elvovel.grammerenglish.MainActivityTest.home;
import static com.elvovel.grammerenglish.MainActivityTest.next;
import static com.elvovel.grammerenglish.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
	/**
	 * Ordered so that OPTIONS[i] is the option that a correct_answer of i names.
	 */
	static final int[] OPTIONS = { R.id.option1, R.id.option2, R.id.option3, R.id.option4 };

	private static PracticeOne openSet(int button) {
		MainActivity main = home();
		main.findViewById(R.id.practice).performClick();
		PracticeMainPage menu = next(main, PracticeMainPage.class);
		menu.findViewById(button).performClick();
		return next(menu, PracticeOne.class);
	}

	private static String dialogText(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	@Test
	public void eachSetStartsAtItsFirstRow() {
		assertEquals("She ... to school every day.", text(openSet(R.id.one), R.id.questiontxt));
		assertEquals("Each of the students ... a book.", text(openSet(R.id.three), R.id.questiontxt));
		PracticeOne practice = openSet(R.id.two);
		// Set two starts at row 1001, whose right answer is option two, "an".
		assertEquals("It took ... hour to get there.", text(practice, R.id.questiontxt));
		String[] options = { "a", "an", "the", "some" };
		for (int i = 0; i < 4; i++) {
			assertEquals(options[i], text(practice, OPTIONS[i]));
		}
		// The counter counts within the set, so row 1001 reads 1/1000.
		assertEquals("1/1000", text(practice, R.id.QNWa));
	}

	@Test
	public void eachOptionOpensItsDialogAndOkShowsTheNextRow() {
		PracticeOne practice = openSet(R.id.two);
		for (int i = 0; i < 4; i++) {
			// All four options are tried on row 1001. Closing a dialog with dismiss leaves the row
			// in place, and only OK on the last one moves on.
			practice.findViewById(OPTIONS[i]).performClick();
			Dialog d = ShadowDialog.getLatestDialog();
			assertEquals(i == 1 ? "Your Answer is true" : "Sorry This is Wrong", shadowOf(d).getTitle());
			assertEquals("It took ... hour to get there.", dialogText(d, R.id.TrueQuestion));
			assertEquals("an", dialogText(d, R.id.TrueAns));
			if (i < 3) {
				d.dismiss();
			} else {
				d.findViewById(R.id.dialogButtonOK).performClick();
				assertFalse(d.isShowing());
			}
		}
		// After OK comes row 1002, at place 2.
		assertEquals("The book is ... the table.", text(practice, R.id.questiontxt));
		assertEquals("2/1000", text(practice, R.id.QNWa));
	}

	@Test
	public void goJumpsWithinTheSetAndRefusesNumbersOutsideIt() {
		PracticeOne practice = openSet(R.id.two);
		EditText number = practice.findViewById(R.id.editText1f);
		// Empty text and a number past int range get the range message, while 1001 and 0 get their
		// own. Each leaves row 1001 in place.
		String[][] refused = { { "", "Please Enter Value Between 1-1000" },
				{ "99999999999", "Please Enter Value Between 1-1000" },
				{ "1001", "Please Enter Value Less Than 1000" }, { "0", "Please Enter Value Greater Than 1" } };
		for (String[] typed : refused) {
			number.setText(typed[0]);
			practice.findViewById(R.id.go).performClick();
			assertEquals(typed[1], ShadowToast.getTextOfLatestToast());
			assertEquals("It took ... hour to get there.", text(practice, R.id.questiontxt));
			assertEquals("1/1000", text(practice, R.id.QNWa));
		}

		// Row 1004 has three options, so the fourth is the added one.
		number.setText("4");
		// Place 4 in set two is row 1004.
		practice.findViewById(R.id.go).performClick();
		assertEquals("The meeting is ... Monday.", text(practice, R.id.questiontxt));
		assertEquals("Non of this", text(practice, R.id.option4));
		assertEquals("4/1000", text(practice, R.id.QNWa));
		practice.findViewById(R.id.option2).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
		// OK after a jump goes on from the jumped place, to row 1005.
		assertEquals("He is good ... mathematics.", text(practice, R.id.questiontxt));
		assertEquals("5/1000", text(practice, R.id.QNWa));

		// Row 1010's right answer is the added option.
		number.setText("10");
		practice.findViewById(R.id.go).performClick();
		practice.findViewById(R.id.option4).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("Your Answer is true", shadowOf(d).getTitle());
		assertEquals("Non of this", dialogText(d, R.id.TrueAns));
	}

	@Test
	public void okOnTheSetsLastQuestionGoesBackToItsFirst() {
		PracticeOne practice = openSet(R.id.one);
		// Row 1000 goes in by SQL, so the asset must lack it or the primary key makes the insert
		// throw. The table already exists, so this helper runs no onCreate.
		new DBHelper(practice).getWritableDatabase().execSQL("INSERT INTO current_affairs VALUES (?, ?, ?, ?)",
				new Object[] { 1000, "I ... here.", "am_____is_____are_____be", "0" });
		((EditText) practice.findViewById(R.id.editText1f)).setText("1000");
		practice.findViewById(R.id.go).performClick();
		assertEquals("1000/1000", text(practice, R.id.QNWa));
		// Row 1000's right answer is index 0, option1.
		practice.findViewById(R.id.option1).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
		// OK at 1000/1000 wraps to the set's first row, 1/1000.
		assertEquals("She ... to school every day.", text(practice, R.id.questiontxt));
		assertEquals("1/1000", text(practice, R.id.QNWa));
	}
}
