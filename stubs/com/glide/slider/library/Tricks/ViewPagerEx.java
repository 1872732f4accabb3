// Stand-in for the glide-slider library's ViewPagerEx: only its page-change listener and scroll
// states, which SliderLayout reports.
package com.glide.slider.library.Tricks;

/**
 * The library's ViewPagerEx is a ViewGroup pager; this holds only constants.
 */
public final class ViewPagerEx {
	public static final int SCROLL_STATE_IDLE = 0;
	public static final int SCROLL_STATE_DRAGGING = 1;
	public static final int SCROLL_STATE_SETTLING = 2;

	private ViewPagerEx() {
	}

	public interface OnPageChangeListener {
		void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

		void onPageSelected(int position);

		void onPageScrollStateChanged(int state);
	}
}
