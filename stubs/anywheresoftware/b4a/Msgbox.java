// Stand-in for the B4A runtime's Msgbox state.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	/**
	 * The body is empty, so nothing is dismissed, unlike B4A, which closes the open message box.
	 */
	public static void dismiss(boolean onlyMsgbox) {
	}
}
