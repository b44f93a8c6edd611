/*
 * Three parallel arrays describe other apps, and one index picks a single app's icon, its name and
 * its store link.
 */
package com.branerix.collagemaker.MoreApp;

import com.branerix.collagemaker.R;

public interface ApplicationIcon {

	static int[] IMAGE_ID = { R.drawable.ic_launcher_photoeditor,
			R.drawable.ic_launcher_browser };
	static String[] IMAGE_NAME = { "Photo Editor Pro", "Swift Browser" };
	static String[] IMAGE_LINK = {
			"market://details?id=com.example.photoeditor",
			"market://details?id=com.example.swiftbrowser" };

}
