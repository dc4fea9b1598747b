/*
 * Tests Quiz rounds started from Level. Each level's first question must come from its own ten
 * rows with counter 1/5. A round must ask five different rows, judge each option by correct_answer
 * and end in ResultW with the right count. Quiz may pick rows in any order, so questions are
 * matched by text.
 */
package com.elvovel.grammerenglish;

import static com.elvovel.grammerenglish.MainActivityTest.home;
import static com.elvovel.grammerenglish.MainActivityTest.next;
import static com.elvovel.grammerenglish.MainActivityTest.text;
import static com.elvovel.grammerenglish.PracticeTest.OPTIONS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
	private static Quiz openLevel(int button) {
		MainActivity main = home();
		main.findViewById(R.id.quiz).performClick();
		Level level = next(main, Level.class);
		level.findViewById(button).performClick();
		return next(level, Quiz.class);
	}

	/** The bank's rows from first to first + 9, by question. */
	private static Map<String, TableCurrentAffairs> rows(Quiz quiz, int first) {
		DBHelper bank = new DBHelper(quiz);
		Map<String, TableCurrentAffairs> rows = new HashMap<>();
		for (int id = first; id < first + 10; id++) {
			TableCurrentAffairs row = bank.getTableCurrentAffairs(String.valueOf(id));
			// Keyed by question text. A missing row makes row null and this throws, and two equal
			// texts would leave one entry.
			rows.put(row.getContent(), row);
		}
		bank.close();
		return rows;
	}

	@Test
	public void eachLevelAsksFromItsOwnSet() {
		int[] buttons = { R.id.one, R.id.two, R.id.three };
		for (int set = 0; set < 3; set++) {
			Quiz quiz = openLevel(buttons[set]);
			assertEquals("1/5", text(quiz, R.id.QNWa));
			// set * 1000 + 1 gives 1, 1001 and 2001, the first rows Level passes.
			assertTrue(rows(quiz, set * 1000 + 1).containsKey(text(quiz, R.id.questiontxt)));
		}
	}

	@Test
	public void aRoundAsksFiveRowsOnceEachThenResultCountsTheRightAnswers() {
		Quiz quiz = openLevel(R.id.one);
		Map<String, TableCurrentAffairs> rows = rows(quiz, 1);
		for (int n = 1; n <= 5; n++) {
			assertEquals(n + "/5", text(quiz, R.id.QNWa));
			// Removed once asked, so a repeated row fails here.
			TableCurrentAffairs row = rows.remove(text(quiz, R.id.questiontxt));
			assertNotNull(row);
			int right = Integer.parseInt(row.getCorrectAnswer());
			// Odd n answers right, so rounds 1, 3 and 5 score and the result reads 3/5.
			boolean answerRight = n % 2 == 1;
			// A wrong pick is the next option round the four: right 3 picks 0.
			quiz.findViewById(OPTIONS[answerRight ? right : (right + 1) % 4]).performClick();
			Dialog d = ShadowDialog.getLatestDialog();
			assertEquals(answerRight ? "Your Answer is true" : "Sorry This is Wrong", shadowOf(d).getTitle());
			// The fifth OK ends the round and starts ResultW.
			d.findViewById(R.id.dialogButtonOK).performClick();
		}
		ResultW result = next(quiz, ResultW.class);
		assertEquals("3/5", text(result, R.id.score));
	}
}
