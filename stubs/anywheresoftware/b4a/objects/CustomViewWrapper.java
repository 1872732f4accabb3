// Stand-in for the B4A runtime's CustomViewWrapper: swaps a designer base panel for the custom view.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

public class CustomViewWrapper {
	/** Puts view into base's parent at base's place and bounds, and removes base. */
	public static void replaceBaseWithView2(PanelWrapper base, View view) {
		View b = base.getObject();
		ViewGroup parent = (ViewGroup) b.getParent();
		if (parent == null) {
			throw new IllegalStateException("The base panel is not in a layout.");
		}
		int index = parent.indexOfChild(b);
		ViewGroup.LayoutParams lp = b.getLayoutParams();
		if (lp instanceof BALayout.LayoutParams) {
			BALayout.LayoutParams p = (BALayout.LayoutParams) lp;
			lp = new BALayout.LayoutParams(p.left, p.top, p.width, p.height);
		}
		parent.removeView(b);
		parent.addView(view, index, lp);
	}
}
