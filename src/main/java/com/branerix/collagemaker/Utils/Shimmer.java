/*
 * Runs the reflection of a ShimmerTextView across its text, from left to right, over and over,
 * until the view leaves its window.
 */
package com.branerix.collagemaker.Utils;

import android.animation.ValueAnimator;
import android.view.View;

public class Shimmer {
	private static final long DURATION = 1500;

	public void start(final ShimmerTextView view) {
		final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
		animator.setDuration(DURATION);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				view.setGradientX((Float) animation.getAnimatedValue());
			}
		});
		view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			public void onViewAttachedToWindow(View v) {
			}

			public void onViewDetachedFromWindow(View v) {
				animator.cancel();
			}
		});
		animator.start();
	}
}
