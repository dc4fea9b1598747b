/*
 * Tests the launcher's navigation and holds helpers the other tests import. Under Robolectric a
 * click only records the Intent, and next takes that Intent, checks its target and builds the
 * Activity it names.
 */
package com.elvovel.grammerenglish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/** Starts the Activity that from asked for last, as the host would, and checks its class. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// Takes the Intent off the queue, so each start can be followed only once. With none
		// pending, intent is null and the next line throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static MainActivity home() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void homeOpensPracticeAndQuizAndPracticeBackReturnsHome() {
		MainActivity main = home();
		main.findViewById(R.id.practice).performClick();
		PracticeMainPage menu = next(main, PracticeMainPage.class);
		main.findViewById(R.id.quiz).performClick();
		next(main, Level.class);

		// Back on the menu must itself start MainActivity, not merely finish.
		menu.onBackPressed();
		next(menu, MainActivity.class);
	}
}
