// Stand-in for the AriaSharedPreferences B4A library: string and int settings kept in Android's
// SharedPreferences, opened at first use.
package ariagp.sharedprefrences;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class AriaSharedPreferences {
	private static final String FILE_NAME = "AriaSharedPreferences";
	private SharedPreferences prefs;

	private SharedPreferences prefs() {
		if (prefs == null) {
			prefs = BA.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		}
		return prefs;
	}

	public String GetString(String key, String defaultValue) {
		return prefs().getString(key, defaultValue);
	}

	public void SaveString(String key, String value) {
		prefs().edit().putString(key, value).apply();
	}

	public int GetInt(String key, int defaultValue) {
		return prefs().getInt(key, defaultValue);
	}

	public void SaveInt(String key, int value) {
		prefs().edit().putInt(key, value).apply();
	}
}
