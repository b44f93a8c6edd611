/*
 * Builds the effects screen under Robolectric with native graphics and checks its gallery: the
 * adapter lists 34 effects named ef1 to ef34, and a picture it shows comes framed in white and
 * tilted. Each test gets a fresh screen from open.
 */
package com.branerix.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Gallery;
import android.widget.ImageView;

import com.ralrotia.floatingcollagemaker.Adapter.GalleryEffectAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloatingCollageMaker_AboveViewTest {
	private static Gallery open() {
		Context context = RuntimeEnvironment.getApplication();
		FloatingCollageMaker_AboveView screen = Robolectric.buildActivity(FloatingCollageMaker_AboveView.class,
				new Intent(context, FloatingCollageMaker_AboveView.class)).setup().get();
		return screen.findViewById(R.id.gallery_effects);
	}

	@Test
	public void showsTheThirtyFourEffectsEachTimeItOpens() {
		// The first screen is discarded, so a count or list that changes between openings would
		// show on the second.
		open();
		Gallery gallery = open();
		Context context = gallery.getContext();

		assertEquals(34, gallery.getAdapter().getCount());
		for (int n = 0; n < 34; n++) {
			// For n = 0 the name is ef1; a missing drawable yields id 0, which getDrawable rejects
			// by throwing.
			int raw = context.getResources().getIdentifier("ef" + (n + 1), "raw", context.getPackageName());
			assertEquals(raw, gallery.getAdapter().getItem(n));
			assertEquals(raw, gallery.getAdapter().getItemId(n));
			int drawable = context.getResources().getIdentifier("ef" + (n + 1), "drawable", context.getPackageName());
			assertEquals(drawable, GalleryEffectAdapter.EffectIds[n]);
			assertNotNull(context.getDrawable(drawable));
		}
	}

	@Test
	public void framesEachPictureInWhiteAndTiltsIt() {
		Gallery gallery = open();
		Context context = gallery.getContext();
		Bitmap picture = BitmapFactory.decodeResource(context.getResources(), R.raw.ef5);
		// Position 4 is the fifth effect, the same ef5 decoded above; the null convertView makes
		// the adapter build a new view.
		ImageView view = (ImageView) gallery.getAdapter().getView(4, null, gallery);
		Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();

		// The frame is expected 3 pixels wider than the picture on each side, and the tilt must
		// grow the bitmap past it both ways.
		int frameWidth = picture.getWidth() + 6, frameHeight = picture.getHeight() + 6;
		assertTrue(shown.getWidth() > frameWidth && shown.getHeight() > frameHeight);

		// where the frame's left rim and its centre land once tilted
		Matrix tilt = new Matrix();
		tilt.postRotate(350);
		RectF bounds = new RectF(0, 0, frameWidth, frameHeight);
		tilt.mapRect(bounds);
		// The first point sits 1.5 pixels into the left rim, halfway down; the second is the
		// frame's centre, which for a 100 by 80 picture is (53, 43), picture pixel (50, 40).
		// Subtracting the rotated bounds' corner puts both in the shown bitmap's coordinates.
		float[] points = { 1.5f, frameHeight / 2f, frameWidth / 2f, frameHeight / 2f };
		tilt.mapPoints(points);
		assertEquals(Color.WHITE, shown.getPixel((int) (points[0] - bounds.left), (int) (points[1] - bounds.top)));
		assertEquals(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2),
				shown.getPixel((int) (points[2] - bounds.left), (int) (points[3] - bounds.top)));
	}
}
