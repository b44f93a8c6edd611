/*
 * Shows a splash screen with the app title centred in the layout, then opens
 * FloatingCollageMaker_AboveView after five seconds. On API 11 and newer the title is a
 * ShimmerTextView with a running shimmer, while older devices get a plain white TextView. A
 * background thread does the wait and launches the next screen. onPause finishes this activity
 * once another screen covers it.
 */
package com.branerix.collagemaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branerix.collagemaker.Utils.Shimmer;
import com.branerix.collagemaker.Utils.ShimmerTextView;
import com.branerix.collagemaker.Utils.Typefaces;

public class Splash extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or the framework throws when the
		// feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);

		RelativeLayout rl = findViewById(R.id.rl);

		// The shimmer path is gated to API level 11 and above; both branches give the title id 1
		// and the same centred layout rules.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			ShimmerTextView tv = new ShimmerTextView(this);
			Shimmer shimmer = new Shimmer();
			tv.setId(1);
			tv.setTextSize(70);
			tv.setTextColor(Color.parseColor("#212121"));
			tv.setText("Collage Maker");
			tv.setGravity(Gravity.CENTER);
			tv.setTypeface(Typefaces.get(this, "Satisfy-Regular.ttf"));

			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);
			lp.setMargins(0, 0, 0, 70);
			rl.addView(tv, lp);
			// The shimmer starts only after the view is attached to the layout, so it animates a
			// view that is already on screen.
			shimmer.start(tv);
		} else {

			TextView tv = new TextView(this);
			tv.setId(1);
			tv.setTextSize(50);
			tv.setTextColor(Color.parseColor("#ffffff"));
			tv.setText("Collage Maker");
			tv.setGravity(Gravity.CENTER);			

			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);
			lp.setMargins(0, 0, 0, 70);
			rl.addView(tv, lp);
			tv.setTypeface(Typefaces.get(this, "Satisfy-Regular.ttf"));

		}
		// The five-second wait runs off the UI thread so the splash can draw and animate while it
		// waits.
		Thread thread = new Thread() {

			public void run() {
				try {
					sleep(5000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {

					// The launch sits in finally, so the next screen still opens if the sleep is
					// interrupted, unless the user has already left the splash (onPause finishes it).
					Intent i = new Intent(Splash.this,
							FloatingCollageMaker_AboveView.class);
					if (!isFinishing()) {
						startActivity(i);
					}
				}
			}
		};
		thread.start();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on pause keeps the splash off the back stack, so Back from the next screen
		// does not return here.
		finish();
	}

}
