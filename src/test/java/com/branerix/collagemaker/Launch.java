/*
 * The README's start command: does what the phone's launcher and system do, with Robolectric as
 * the Android host, and prints what each screen shows. Named outside surefire's test patterns, so
 * only `-Dtest=Launch` runs it.
 */
package com.branerix.collagemaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		// Asks the package manager for the activity the manifest marks as launcher, as the phone's
		// launcher would.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.branerix.collagemaker");
		ActivityController<? extends Activity> first = open(launch);

		Intent next = null;
		// Polls every 100 ms for up to 10 s of real time, sleeping the thread rather than moving
		// Robolectric's clock; getNextStartedActivity hands back each started intent once, or null
		// while none is recorded.
		for (long end = System.currentTimeMillis() + 10000; next == null
				&& System.currentTimeMillis() < end; Thread.sleep(100)) {
			next = shadowOf(first.get()).getNextStartedActivity();
		}
		if (next == null) {
			throw new AssertionError(first.get().getLocalClassName() + " started nothing in 10 s");
		}
		open(next);

		// Pausing after the second screen is up shows whether the first finishes itself once it
		// leaves the foreground.
		first.pause();
		System.out.println(first.get().getLocalClassName() + " finished: " + first.get().isFinishing());
	}

	private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
		// asSubclass throws ClassCastException when the named class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup drives the activity through create, start and resume, so its views exist before
		// they are printed.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
		System.out.println(controller.get().getLocalClassName() + " shows:");
		show(controller.get().getWindow().getDecorView());
		return controller;
	}

	private static void show(View view) {
		// TextView is checked first, so buttons print their text; an AdapterView prints only its
		// item count, such as "Gallery of 34 items", and its children are not walked; other leaf
		// views print nothing.
		if (view instanceof TextView) {
			System.out.println("  " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
		} else if (view instanceof AdapterView) {
			System.out.println("  " + view.getClass().getSimpleName() + " of "
					+ ((AdapterView<?>) view).getCount() + " items");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				show(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
