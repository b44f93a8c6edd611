/*
 * Supplies a gallery of effect thumbnails, where each item is a raw resource id decoded to a
 * bitmap, framed in white and tilted before display. The ids live in a static list that the
 * constructor fills. getCount, getItem and getItemId all read that shared list. getItemId returns
 * the resource id itself rather than the position.
 */
package com.ralrotia.floatingcollagemaker.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.branerix.collagemaker.R;

import java.util.ArrayList;
import java.util.List;

public class GalleryEffectAdapter extends BaseAdapter {
	private Context mContext;
	public static int[] EffectIds = { R.drawable.ef1, R.drawable.ef2,
			R.drawable.ef3, R.drawable.ef4, R.drawable.ef5, R.drawable.ef6,
			R.drawable.ef7, R.drawable.ef8, R.drawable.ef9, R.drawable.ef10,
			R.drawable.ef11, R.drawable.ef12, R.drawable.ef13,
			R.drawable.ef14, R.drawable.ef15, R.drawable.ef16,
			R.drawable.ef17, R.drawable.ef18, R.drawable.ef19,
			R.drawable.ef20, R.drawable.ef21, R.drawable.ef22,
			R.drawable.ef23, R.drawable.ef24, R.drawable.ef25,
			R.drawable.ef26, R.drawable.ef27, R.drawable.ef28,
			R.drawable.ef29, R.drawable.ef30, R.drawable.ef31,
			R.drawable.ef32, R.drawable.ef33, R.drawable.ef34, };
	/**
	 * Shared by every instance, and position N in this list holds R.raw.ef(N+1).
	 */
	public static List<Integer> mSvgRawResourceIds = new ArrayList<Integer>();

	public GalleryEffectAdapter(Context c) {
		mContext = c;

		mSvgRawResourceIds.clear();
		// The order of these adds sets the item positions, so reordering them changes which effect
		// each gallery slot shows.
		mSvgRawResourceIds.add(R.raw.ef1);
		mSvgRawResourceIds.add(R.raw.ef2);
		mSvgRawResourceIds.add(R.raw.ef3);
		mSvgRawResourceIds.add(R.raw.ef4);
		mSvgRawResourceIds.add(R.raw.ef5);
		mSvgRawResourceIds.add(R.raw.ef6);
		mSvgRawResourceIds.add(R.raw.ef7);
		mSvgRawResourceIds.add(R.raw.ef8);
		mSvgRawResourceIds.add(R.raw.ef9);
		mSvgRawResourceIds.add(R.raw.ef10);
		mSvgRawResourceIds.add(R.raw.ef11);
		mSvgRawResourceIds.add(R.raw.ef12);
		mSvgRawResourceIds.add(R.raw.ef13);
		mSvgRawResourceIds.add(R.raw.ef14);
		mSvgRawResourceIds.add(R.raw.ef15);
		mSvgRawResourceIds.add(R.raw.ef16);
		mSvgRawResourceIds.add(R.raw.ef17);
		mSvgRawResourceIds.add(R.raw.ef18);
		mSvgRawResourceIds.add(R.raw.ef19);
		mSvgRawResourceIds.add(R.raw.ef20);
		mSvgRawResourceIds.add(R.raw.ef21);
		mSvgRawResourceIds.add(R.raw.ef22);
		mSvgRawResourceIds.add(R.raw.ef23);
		mSvgRawResourceIds.add(R.raw.ef24);
		mSvgRawResourceIds.add(R.raw.ef25);
		mSvgRawResourceIds.add(R.raw.ef26);
		mSvgRawResourceIds.add(R.raw.ef27);
		mSvgRawResourceIds.add(R.raw.ef28);
		mSvgRawResourceIds.add(R.raw.ef29);
		mSvgRawResourceIds.add(R.raw.ef30);
		mSvgRawResourceIds.add(R.raw.ef31);
		mSvgRawResourceIds.add(R.raw.ef32);
		mSvgRawResourceIds.add(R.raw.ef33);
		mSvgRawResourceIds.add(R.raw.ef34);
	}

	public int getCount() {
		return mSvgRawResourceIds.size();
	}

	public Integer getItem(int position) {
		return mSvgRawResourceIds.get(position);
	}

	public long getItemId(int position) {
		// The resource id is widened to long, so each effect keeps the same row id whatever its
		// position.
		return mSvgRawResourceIds.get(position);
	}
	
	

	// create a new ImageView for each item referenced by the Adapter
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused: every call builds a new ImageView and new bitmaps, so each
		// scroll decodes the resource again.
		ImageView image = new ImageView(mContext);
		
		Bitmap bMap = BitmapFactory.decodeResource(
				mContext.getResources(), getItem(position));

		// pad by 3 px on each side for a white border
		int width = bMap.getWidth()+6;
		// For example, a 100x80 source gives a 106x86 frame, and the source is drawn at offset
		// 3,3.
		int height = bMap.getHeight()+6;
		Bitmap res = Bitmap.createBitmap(width, height, bMap.getConfig());
		Canvas c = new Canvas(res);
	 
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		// The whole frame is filled white first and the photo is drawn over it, so only the 3 px
		// rim stays white.
		c.drawRect(0, 0, res.getWidth(), res.getHeight(), paint);
		 
		Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		c.drawBitmap(bMap, 3,3, bitmapPaint);
		 
		Matrix mat = new Matrix();
		// In Android's y-down coordinates a 350 degree rotation tilts the frame 10 degrees
		// counter-clockwise.
		mat.postRotate(350);		
		 
		// With a rotation matrix, createBitmap sizes the result to the rotated bounds, so it is
		// larger than the 106x86 frame and the corners outside the tilt stay unpainted. The true
		// argument filters the rotated edges.
		Bitmap bMapRotate = Bitmap.createBitmap(res, 0, 0,  
				res.getWidth(), res.getHeight(), mat, true);
		image.setImageBitmap(bMapRotate);
		
		return image;
	}

}
