// Stand-in for the B4A runtime's ColorDrawable: a solid, rounded (optionally bordered) GradientDrawable.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.AbsObjectWrapper;

public class ColorDrawable extends AbsObjectWrapper<Drawable> {
	public void Initialize(int color, int cornerRadius) {
		Initialize2(color, cornerRadius, 0, 0);
	}

	public void Initialize2(int color, int cornerRadius, int borderWidth, int borderColor) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setColor(color);
		gd.setCornerRadius(cornerRadius);
		if (borderWidth > 0) {
			gd.setStroke(borderWidth, borderColor);
		}
		setObject(gd);
	}
}
