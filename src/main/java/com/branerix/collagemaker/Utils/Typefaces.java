/*
 * Loads fonts from the assets, each name once, and hands out the same Typeface for that name
 * afterwards.
 */
package com.branerix.collagemaker.Utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class Typefaces {
	private static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

	public static Typeface get(Context c, String assetPath) {
		synchronized (cache) {
			Typeface t = cache.get(assetPath);
			if (t == null) {
				t = Typeface.createFromAsset(c.getAssets(), assetPath);
				cache.put(assetPath, t);
			}
			return t;
		}
	}
}
