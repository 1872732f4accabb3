// Stand-in for the B4A runtime's Application keyword: the app's package name and version code.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;

public class B4AApplication {
	public static String getPackageName() {
		return BA.applicationContext.getPackageName();
	}

	@SuppressWarnings("deprecation")
	public static int getVersionCode() {
		try {
			return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
