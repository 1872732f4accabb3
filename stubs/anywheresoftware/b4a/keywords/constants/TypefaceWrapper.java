// Stand-in for the B4A runtime's TypefaceWrapper: wraps a Typeface; loads the icon fonts and other fonts from assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static Typeface getFONTAWESOME() {
		return LoadFromAssets("b4x_fontawesome.otf");
	}

	public static Typeface getMATERIALICONS() {
		return LoadFromAssets("b4x_materialicons.ttf");
	}

	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}
}
