// Stand-in for Martin Pearman's AndroidResources B4A library: looks up the platform's own
// (android.R) drawables by name.
package uk.co.martinpearman.b4a.androidresources;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class AndroidResources {
	/** The android.R.drawable of that name, or null when the platform has none. */
	public Drawable GetAndroidDrawable(String name) {
		Resources res = Resources.getSystem();
		int id = res.getIdentifier(name, "drawable", "android");
		return id == Resources.ID_NULL ? null : res.getDrawable(id, null);
	}
}
