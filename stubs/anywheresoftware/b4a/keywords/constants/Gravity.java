// Stand-in for the B4A runtime's Gravity constants: android.view.Gravity values.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int CENTER = android.view.Gravity.CENTER;
	public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
	public static final int RIGHT = android.view.Gravity.RIGHT;
	public static final int FILL = android.view.Gravity.FILL;
}
