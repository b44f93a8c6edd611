/*
 * Runs the reflection of a ShimmerTextView across its text, from left to right, over and over.
 */
package com.branerix.collagemaker.Utils;

import android.animation.ValueAnimator;

public class Shimmer {
	private static final long DURATION = 1500;

	public void start(final ShimmerTextView view) {
		ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
		animator.setDuration(DURATION);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				view.setGradientX((Float) animation.getAnimatedValue());
			}
		});
		animator.start();
	}
}
