// Stand-in for the B4A runtime's GradientDrawable: wraps an Android GradientDrawable.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<android.graphics.drawable.GradientDrawable> {
	/** orientation is a GradientDrawable.Orientation (callers pass BA.getEnumFromString's result). */
	public void Initialize(Object orientation, int[] colors) {
		setObject(new android.graphics.drawable.GradientDrawable(
				(android.graphics.drawable.GradientDrawable.Orientation) orientation, colors));
	}

	public void setCornerRadius(float radius) {
		getObject().setCornerRadius(radius);
	}
}
