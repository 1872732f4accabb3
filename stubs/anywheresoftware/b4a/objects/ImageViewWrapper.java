// Stand-in for the B4A runtime's ImageViewWrapper: an ImageView whose bitmap fills its bounds.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject || getObjectOrNull() == null) {
			ImageView iv = new ImageView(ba.context);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			setObject(iv);
		}
		super.innerInitialize(ba, eventName, keepOldObject);
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}
}
