/*
 * Checks that the three parallel arrays of ApplicationIcon have equal lengths and that every id in
 * IMAGE_ID loads a drawable with a positive width.
 */
package com.branerix.collagemaker.MoreApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationIconTest {
	@Test
	public void eachAppHasAnIconThatLoadsANameAndALink() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals(ApplicationIcon.IMAGE_ID.length, ApplicationIcon.IMAGE_NAME.length);
		assertEquals(ApplicationIcon.IMAGE_ID.length, ApplicationIcon.IMAGE_LINK.length);
		for (int id : ApplicationIcon.IMAGE_ID) {
			// A drawable with no intrinsic size, such as a plain colour, reports -1 and fails
			// here.
			assertTrue(context.getDrawable(id).getIntrinsicWidth() > 0);
		}
	}
}
