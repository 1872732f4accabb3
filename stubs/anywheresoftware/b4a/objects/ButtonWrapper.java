// Stand-in for the B4A runtime's ButtonWrapper: an android.widget.Button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject || getObjectOrNull() == null) {
			setObject(new Button(ba.context));
		}
		super.innerInitialize(ba, eventName, keepOldObject);
	}

	/** padding = {left, top, right, bottom} in pixels. */
	public void setPadding(int[] padding) {
		getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
	}
}
