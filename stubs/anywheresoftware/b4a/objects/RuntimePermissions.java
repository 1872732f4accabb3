// Stand-in for the B4A RuntimePermissions library: checks and asks for dangerous permissions,
// answering through activity_permissionresult(permission, result).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	private static final int REQUEST_CODE = 0x4b4a;

	public boolean Check(String permission) {
		Context c = BA.applicationContext;
		int r = Build.VERSION.SDK_INT >= 23 ? c.checkSelfPermission(permission) : c.checkPermission(permission, Process.myPid(), Process.myUid());
		return r == PackageManager.PERMISSION_GRANTED;
	}

	/** A granted permission is answered at once; otherwise the activity asks the user and its onRequestPermissionsResult answers. */
	public void CheckAndRequest(BA ba, String permission) {
		if (Check(permission)) {
			ba.raiseEventFromUI(this, "activity_permissionresult", permission, true);
			return;
		}
		Activity activity = ba.activityBA() == null ? null : ba.activityBA().activity;
		if (activity == null || Build.VERSION.SDK_INT < 23) {
			BA.LogInfo("No activity to ask for " + permission + ".");
			ba.raiseEventFromUI(this, "activity_permissionresult", permission, false);
			return;
		}
		activity.requestPermissions(new String[] {permission}, REQUEST_CODE);
	}

	/** The app's own folder on external storage (internal storage when there is none), with sub made in it. */
	public String GetSafeDirDefaultExternal(String sub) {
		Context c = BA.applicationContext;
		java.io.File base = c.getExternalFilesDir(null);
		if (base == null) {
			base = c.getFilesDir();
		}
		java.io.File dir = sub.length() == 0 ? base : new java.io.File(base, sub);
		dir.mkdirs();
		return dir.getAbsolutePath();
	}
}
