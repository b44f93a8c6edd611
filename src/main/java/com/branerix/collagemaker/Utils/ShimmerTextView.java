/*
 * A TextView whose text is painted through a gradient that holds a band of light. Moving the
 * gradient with setGradientX sweeps that reflection across the text; at 0 the band lies left of
 * the text and at 1 right of it, so the text shows in its own colour.
 */
package com.branerix.collagemaker.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.widget.TextView;

public class ShimmerTextView extends TextView {
	private LinearGradient gradient;
	private final Matrix gradientMatrix = new Matrix();
	private float gradientX;

	public ShimmerTextView(Context context) {
		super(context);
	}

	public void setGradientX(float gradientX) {
		this.gradientX = gradientX;
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		int color = getCurrentTextColor();
		// The band spans the view's width and starts just left of it.
		gradient = new LinearGradient(-w, 0, 0, 0, new int[] { color, Color.WHITE, color },
				new float[] { 0, 0.5f, 1 }, Shader.TileMode.CLAMP);
		getPaint().setShader(gradient);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (gradient != null) {
			gradientMatrix.setTranslate(2 * gradientX * getWidth(), 0);
			gradient.setLocalMatrix(gradientMatrix);
		}
		super.onDraw(canvas);
	}
}
