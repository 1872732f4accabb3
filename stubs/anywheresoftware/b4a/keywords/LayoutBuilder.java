// Stand-in for the B4A runtime's LayoutBuilder: the designer scripts' view table.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/**
	 * The rate is dropped here, while B4A keeps it for the AutoScale steps that follow in the
	 * designer script.
	 */
	public static void setScaleRate(double rate) {
	}

	/** The views carry no designer sizes of their own, so there is nothing to scale. */
	@SuppressWarnings("rawtypes")
	public static void scaleAll(java.util.Map views) {
	}
}
