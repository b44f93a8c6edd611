/*
 * Launches the app as the launcher does and checks the splash screen: its title shimmers in the
 * Satisfy font with a reflection that moves over time, and after a wait it starts the main effects
 * screen and finishes once paused.
 */
package com.branerix.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.TextView;

import com.branerix.collagemaker.Utils.ShimmerTextView;
import com.branerix.collagemaker.Utils.Typefaces;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashTest {
	private static ActivityController<Splash> launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.branerix.collagemaker");
		// Fails early if the manifest's launcher entry is no longer Splash.
		assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Splash.class, launch).setup();
	}

	private static Bitmap draw(TextView view) {
		// The view must already be laid out, since createBitmap rejects a zero width or height.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void showsTheShimmeringTitleInTheAssetFont() {
		// Under Robolectric frames come only as the test moves the clock, so the sweep can be seen
		// between two of them.
		ShadowChoreographer.setPaused(true);
		Splash splash = launch().get();
		TextView title = splash.findViewById(1);

		assertTrue(title instanceof ShimmerTextView);
		assertEquals("Collage Maker", title.getText().toString());
		// assertSame holds only if the title was given the instance Typefaces caches for that
		// path.
		assertSame(Typefaces.get(splash, "Satisfy-Regular.ttf"), title.getTypeface());

		// Both drawings, at 100 ms and 500 ms, fall within Shimmer's first 1500 ms sweep, so the
		// band sits at different places and the bitmaps differ.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Bitmap before = draw(title);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertFalse("the reflection moves", before.sameAs(draw(title)));
	}

	@Test
	public void opensTheMainScreenAfterTheWaitAndFinishesWhenPaused() throws InterruptedException {
		ActivityController<Splash> controller = launch();
		Intent next = null;
		// Waits up to 100 tries of 100 ms, 10 s of real time, for Splash to record a started
		// activity.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(controller.get()).getNextStartedActivity();
		}
		assertNotNull("started within 10 s", next);
		assertEquals(FloatingCollageMaker_AboveView.class.getName(), next.getComponent().getClassName());

		// Finishing is checked on both sides of pause, so the screen must stay alive while shown
		// and finish only once it leaves the foreground.
		assertFalse(controller.get().isFinishing());
		controller.pause();
		assertTrue(controller.get().isFinishing());
	}
}
