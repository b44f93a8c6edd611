/*
 * The main screen that Splash opens: a gallery of the collage effects.
 */
package com.branerix.collagemaker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Gallery;

import com.ralrotia.floatingcollagemaker.Adapter.GalleryEffectAdapter;

public class FloatingCollageMaker_AboveView extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.floatingcollage_above);

		Gallery gallery = findViewById(R.id.gallery_effects);
		gallery.setAdapter(new GalleryEffectAdapter(this));
	}
}
