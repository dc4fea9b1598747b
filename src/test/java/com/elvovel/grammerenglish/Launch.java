/*
 * Builds MainActivity through create, start and resume, then walks its window's views depth-first
 * in child order. It prints the text of every TextView, buttons and fields included, and asserts
 * nothing.
 */
package com.elvovel.grammerenglish;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host would, here under Robolectric, and prints what MainActivity's screen
 * shows. Run by name: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		print(main.getWindow().getDecorView());
	}

	private static void print(View view) {
		// A TextView ends the descent, and views that are neither TextView nor ViewGroup print
		// nothing.
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
