// Stand-in for the B4A Phone library's Phone: SDK version and screen orientation.
package anywheresoftware.b4a.phone;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Phone {
	public int getSdkVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}

	/** orientation: Android's ActivityInfo.SCREEN_ORIENTATION_* value (1 = portrait, 0 = landscape, -1 = unspecified). */
	public static void SetScreenOrientation(BA ba, int orientation) {
		Activity activity = ba.activityBA() == null ? null : ba.activityBA().activity;
		if (activity != null) {
			activity.setRequestedOrientation(orientation);
		}
	}
}
