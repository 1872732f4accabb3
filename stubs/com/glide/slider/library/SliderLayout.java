// Stand-in for the glide-slider library's SliderLayout: shows one slide at a time with a dot
// indicator, moves between slides (by code, by a sideways swipe, or by the auto cycle, wrapping
// around) and reports page changes to its OnPageChangeListeners.
package com.glide.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.glide.slider.library.Indicators.PagerIndicator;
import com.glide.slider.library.SliderTypes.BaseSliderView;
import com.glide.slider.library.Tricks.ViewPagerEx;

import java.util.ArrayList;

public class SliderLayout extends FrameLayout {
	public enum PresetIndicators {
		Center_Bottom(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM),
		Right_Bottom(Gravity.RIGHT | Gravity.BOTTOM),
		Left_Bottom(Gravity.LEFT | Gravity.BOTTOM),
		Center_Top(Gravity.CENTER_HORIZONTAL | Gravity.TOP),
		Right_Top(Gravity.RIGHT | Gravity.TOP),
		Left_Top(Gravity.LEFT | Gravity.TOP);

		final int gravity;

		PresetIndicators(int gravity) {
			this.gravity = gravity;
		}
	}

	/** Page animations; this stand-in fades in for Fade and slides in for the others. */
	public enum Transformer {
		Default, Accordion, Background2Foreground, CubeIn, DepthPage, Fade, FlipHorizontal, FlipPage,
		Foreground2Background, RotateDown, RotateUp, Stack, Tablet, ZoomIn, ZoomOut, ZoomOutSlide
	}

	private static final long TRANSITION_MILLIS = 300;
	private final ArrayList<BaseSliderView> sliders = new ArrayList<BaseSliderView>();
	private final ArrayList<ViewPagerEx.OnPageChangeListener> listeners = new ArrayList<ViewPagerEx.OnPageChangeListener>();
	private final FrameLayout pageHolder;
	private final PagerIndicator indicator;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final int touchSlop;
	private int current;
	private Transformer transformer = Transformer.Default;
	private long cycleDuration = 4000;
	private boolean cycling;
	private boolean autoRecover = true;
	private float downX;
	private boolean swiping;
	private final Runnable cycleTask = new Runnable() {
		public void run() {
			moveNextPosition(true);
			handler.postDelayed(this, cycleDuration);
		}
	};

	public SliderLayout(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		pageHolder = new FrameLayout(context);
		addView(pageHolder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		indicator = new PagerIndicator(context);
		addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				PresetIndicators.Center_Bottom.gravity));
		// the library's auto-cycle attribute is on unless a layout turns it off
		startAutoCycle();
	}

	public void addSlider(BaseSliderView slider) {
		sliders.add(slider);
		slider.getView();
		if (sliders.size() == 1) {
			current = 0;
			showCurrent(false, 0);
		}
		indicator.update(sliders.size(), current);
	}

	public void removeSliderAt(int position) {
		if (position < 0 || position >= sliders.size()) {
			return;
		}
		sliders.remove(position);
		if (position < current || current >= sliders.size()) {
			current = Math.max(0, current - 1);
		}
		showCurrent(false, 0);
		indicator.update(sliders.size(), current);
	}

	public void removeAllSliders() {
		sliders.clear();
		current = 0;
		showCurrent(false, 0);
		indicator.update(0, 0);
	}

	public int getCurrentPosition() {
		if (sliders.isEmpty()) {
			throw new IllegalStateException("You did not set a slider adapter");
		}
		return current;
	}

	public void setCurrentPosition(int position, boolean smooth) {
		if (position < 0 || position >= sliders.size()) {
			throw new IllegalStateException("Item position is not exist");
		}
		select(position, smooth, position >= current ? 1 : -1);
	}

	public void moveNextPosition(boolean smooth) {
		if (!sliders.isEmpty()) {
			select((current + 1) % sliders.size(), smooth, 1);
		}
	}

	public void movePrevPosition(boolean smooth) {
		if (!sliders.isEmpty()) {
			select((current - 1 + sliders.size()) % sliders.size(), smooth, -1);
		}
	}

	public void addOnPageChangeListener(ViewPagerEx.OnPageChangeListener listener) {
		listeners.add(listener);
	}

	public PagerIndicator getPagerIndicator() {
		return indicator;
	}

	public void setIndicatorVisibility(PagerIndicator.IndicatorVisibility visibility) {
		indicator.setVisibility(visibility == PagerIndicator.IndicatorVisibility.Visible ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPresetIndicator(PresetIndicators preset) {
		LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
		lp.gravity = preset.gravity;
		indicator.setLayoutParams(lp);
	}

	public void setPresetTransformer(Transformer transformer) {
		this.transformer = transformer;
	}

	/** The time between slides of the auto cycle. */
	public void setDuration(int duration) {
		cycleDuration = duration;
		if (cycling) {
			startAutoCycle(duration, duration, autoRecover);
		}
	}

	public void startAutoCycle() {
		startAutoCycle(cycleDuration, cycleDuration, autoRecover);
	}

	/** Moves to the next slide after delay and then every duration; autoRecover resumes after a touch. */
	public void startAutoCycle(long delay, long duration, boolean autoRecover) {
		cycleDuration = duration;
		this.autoRecover = autoRecover;
		cycling = true;
		handler.removeCallbacks(cycleTask);
		handler.postDelayed(cycleTask, delay);
	}

	public void stopAutoCycle() {
		cycling = false;
		handler.removeCallbacks(cycleTask);
	}

	private void select(int position, boolean smooth, int direction) {
		boolean changed = position != current;
		current = position;
		if (smooth) {
			firePageScrollStateChanged(ViewPagerEx.SCROLL_STATE_SETTLING);
		}
		showCurrent(smooth && changed, direction);
		indicator.update(sliders.size(), current);
		for (ViewPagerEx.OnPageChangeListener l : new ArrayList<ViewPagerEx.OnPageChangeListener>(listeners)) {
			if (changed) {
				l.onPageSelected(position);
			}
			// A ViewPager reports fractional offsets while a page moves, but this sends a single
			// zero-offset call per move.
			l.onPageScrolled(position, 0f, 0);
		}
		if (smooth) {
			firePageScrollStateChanged(ViewPagerEx.SCROLL_STATE_IDLE);
		}
	}

	private void firePageScrollStateChanged(int state) {
		for (ViewPagerEx.OnPageChangeListener l : new ArrayList<ViewPagerEx.OnPageChangeListener>(listeners)) {
			l.onPageScrollStateChanged(state);
		}
	}

	private void showCurrent(boolean animate, int direction) {
		pageHolder.removeAllViews();
		if (sliders.isEmpty()) {
			return;
		}
		View page = sliders.get(current).getView();
		if (page.getParent() != null) {
			((ViewGroup) page.getParent()).removeView(page);
		}
		page.animate().cancel();
		page.setAlpha(1f);
		page.setTranslationX(0f);
		pageHolder.addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		if (animate) {
			if (transformer == Transformer.Fade) {
				page.setAlpha(0f);
				page.animate().alpha(1f).setDuration(TRANSITION_MILLIS);
			} else {
				page.setTranslationX(direction * Math.max(1, getWidth()));
				page.animate().translationX(0f).setDuration(TRANSITION_MILLIS);
			}
		}
	}

	// ---- swiping: a sideways drag past the touch slop moves to the neighbouring slide ----

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				startTouch(ev);
				return false;
			case MotionEvent.ACTION_MOVE:
				return checkSwipe(ev);
			default:
				return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				startTouch(ev);
				return true;
			case MotionEvent.ACTION_MOVE:
				checkSwipe(ev);
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Unlike a ViewPager, the page does not follow the finger while dragging; it
				// changes only on release, by exactly one slide.
				float dx = ev.getX() - downX;
				if (swiping || Math.abs(dx) > touchSlop) {
					swiping = false;
					if (dx < 0) {
						moveNextPosition(true);
					} else {
						movePrevPosition(true);
					}
				}
				return true;
			default:
				return true;
		}
	}

	private void startTouch(MotionEvent ev) {
		downX = ev.getX();
		swiping = false;
	}

	/** A touch pauses the auto cycle; it resumes afterwards when autoRecover, else it stops. */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			handler.removeCallbacks(cycleTask);
		}
		boolean handled = super.dispatchTouchEvent(ev);
		if (cycling && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
			if (autoRecover) {
				handler.removeCallbacks(cycleTask);
				handler.postDelayed(cycleTask, cycleDuration);
			} else {
				cycling = false;
			}
		}
		return handled;
	}

	private boolean checkSwipe(MotionEvent ev) {
		if (!swiping && Math.abs(ev.getX() - downX) > touchSlop) {
			swiping = true;
			firePageScrollStateChanged(ViewPagerEx.SCROLL_STATE_DRAGGING);
		}
		return swiping;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		handler.removeCallbacks(cycleTask);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (cycling) {
			handler.removeCallbacks(cycleTask);
			handler.postDelayed(cycleTask, cycleDuration);
		}
	}
}
