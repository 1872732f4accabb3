// Stand-in for the Hitex LayoutView B4A library (a RecyclerView wrapper), built on plain Android
// views: a ScrollView or HorizontalScrollView holding a LinearLayout of lines of item panels. The
// items come from the <event>_getitemcount / _oncreateviewholder / _onbindviewholder subs.
package wir.hitex.recycler;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_LayoutView extends ViewWrapper<View> {
	public int SCROLL_STATE_IDLE = 0;
	public int SCROLL_STATE_DRAGGING = 1;
	public int SCROLL_STATE_SETTLING = 2;
	/** RecyclerView's smooth scroll speed: 25 ms per inch, times the speed factor. */
	private static final float MILLIS_PER_INCH = 25f;
	private static final long FRAME_MILLIS = 16;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ArrayList<PanelWrapper> holders = new ArrayList<PanelWrapper>();
	private String eventName;
	private boolean horizontal;
	private boolean reverse;
	private int span = 1;
	private float speedFactor = 1f;
	private int dividerColor;
	private int dividerSize;
	private LinearLayout content;
	private boolean shown;
	private int scrollState;
	private int touchOffset;
	private Scroller scroller;
	/** A position to bring into view once the views have been laid out, or -1. */
	private int pendingPosition = -1;

	public Builder Initializer(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		horizontal = false;
		reverse = false;
		span = 1;
		speedFactor = 1f;
		return new Builder();
	}

	/** Configures the list; Build creates its view. */
	public class Builder {
		public Builder ListView() {
			span = 1;
			return this;
		}

		public Builder GridView(int columns) {
			span = Math.max(1, columns);
			return this;
		}

		public Builder Horizontal() {
			horizontal = true;
			return this;
		}

		public Builder ReverseLayout() {
			reverse = true;
			return this;
		}

		public Builder SmoothScrollSpeedFactor(float factor) {
			speedFactor = factor;
			return this;
		}

		public void Build() {
			build();
		}
	}

	/** Spacing between items. */
	public class Divider {
		public void Add1(int color, int size) {
			dividerColor = color;
			dividerSize = size;
			if (shown) {
				layoutCells();
			}
		}
	}

	public Divider Divider() {
		return new Divider();
	}

	private void build() {
		Context ctx = ba.context;
		content = new LinearLayout(ctx);
		content.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
		if (reverse) {
			content.setGravity(horizontal ? Gravity.RIGHT : Gravity.BOTTOM);
		}
		FrameLayout scrollView;
		if (horizontal) {
			HorizontalScrollView hs = new HorizontalScrollView(ctx) {
				@Override
				protected void onLayout(boolean changed, int l, int t, int r, int b) {
					super.onLayout(changed, l, t, r, b);
					afterLayout();
				}

				@Override
				public boolean dispatchTouchEvent(MotionEvent ev) {
					boolean handled = super.dispatchTouchEvent(ev);
					touched(ev);
					return handled;
				}
			};
			hs.setFillViewport(true);
			hs.setHorizontalScrollBarEnabled(false);
			scrollView = hs;
		} else {
			ScrollView vs = new ScrollView(ctx) {
				@Override
				protected void onLayout(boolean changed, int l, int t, int r, int b) {
					super.onLayout(changed, l, t, r, b);
					afterLayout();
				}

				@Override
				public boolean dispatchTouchEvent(MotionEvent ev) {
					boolean handled = super.dispatchTouchEvent(ev);
					touched(ev);
					return handled;
				}
			};
			vs.setFillViewport(true);
			scrollView = vs;
		}
		scrollView.addView(content, new FrameLayout.LayoutParams(
				horizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
				horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
		setObject(scrollView);
	}

	public void Show() {
		shown = true;
		rebuild();
		// A reversed list starts at its far end, where item 0 is.
		pendingPosition = 0;
		getObject().requestLayout();
	}

	public void notifyDataSetChanged() {
		if (shown) {
			rebuild();
		}
	}

	public void setPadding(int[] padding) {
		getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
	}

	private int itemCount() {
		Object n = ba.raiseEvent(getObject(), eventName + "_getitemcount");
		return n instanceof Number ? Math.max(0, ((Number) n).intValue()) : 0;
	}

	private void rebuild() {
		int count = itemCount();
		while (holders.size() > count) {
			holders.remove(holders.size() - 1);
		}
		// RecyclerView creates only enough holders to fill the visible area and rebinds them as
		// items scroll into view; this stub instead creates one panel per item, always with view
		// type 0, keeps it for as long as the item count allows, and binds every item on each
		// rebuild, so _onbindviewholder runs for all positions at once.
		while (holders.size() < count) {
			final PanelWrapper holder = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), new BALayout(ba.context));
			holders.add(holder);
			ba.raiseEvent(getObject(), eventName + "_oncreateviewholder", holder, 0);
			holder.getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					int position = holders.indexOf(holder);
					if (position >= 0) {
						ba.raiseEvent(v, eventName + "_itemclick", holder, position);
					}
				}
			});
		}
		for (int i = 0; i < count; i++) {
			ba.raiseEvent(getObject(), eventName + "_onbindviewholder", holders.get(i), i);
		}
		layoutCells();
	}

	/** Puts every item panel, in a cell sized from the panel's own width and height, into its line. */
	private void layoutCells() {
		Context ctx = ba.context;
		content.removeAllViews();
		setDivider(content, horizontal);
		LinearLayout line = null;
		for (int i = 0; i < holders.size(); i++) {
			if (i % span == 0) {
				line = new LinearLayout(ctx);
				line.setOrientation(horizontal ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
				setDivider(line, !horizontal);
				content.addView(line, reverse ? 0 : content.getChildCount(), new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			View panel = holders.get(i).getObject();
			if (panel.getParent() != null) {
				((ViewGroup) panel.getParent()).removeView(panel);
			}
			if (!(panel.getLayoutParams() instanceof BALayout.LayoutParams)) {
				panel.setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
			}
			BALayout.LayoutParams p = (BALayout.LayoutParams) panel.getLayoutParams();
			BALayout cell = new BALayout(ctx);
			cell.addView(panel, p);
			line.addView(cell, new LinearLayout.LayoutParams(Math.max(0, p.left + p.width), Math.max(0, p.top + p.height)));
		}
	}

	private void setDivider(LinearLayout layout, boolean alongWidth) {
		if (dividerSize <= 0) {
			layout.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
			return;
		}
		GradientDrawable d = new GradientDrawable();
		d.setColor(dividerColor);
		d.setSize(alongWidth ? dividerSize : 1, alongWidth ? 1 : dividerSize);
		layout.setDividerDrawable(d);
		layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
	}

	// ---- scrolling ----

	public void ScrollToPosition(int position) {
		StopScroll();
		if (!laidOut()) {
			pendingPosition = position;
			return;
		}
		jumpTo(position);
	}

	public void SmoothScrollToPosition(int position) {
		if (holders.isEmpty()) {
			return;
		}
		cancelScroller();
		setScrollState(SCROLL_STATE_SETTLING);
		int from = scrollOffset();
		boolean ready = laidOut();
		int to = ready ? targetFor(position, false) : from;
		if (!ready) {
			pendingPosition = position;
		}
		if (to == from) {
			handler.post(new Runnable() {
				public void run() {
					if (scroller == null) {
						setScrollState(SCROLL_STATE_IDLE);
					}
				}
			});
			return;
		}
		float millisPerPixel = MILLIS_PER_INCH / ba.context.getResources().getDisplayMetrics().densityDpi * speedFactor;
		scroller = new Scroller(from, to, Math.max(1, (long) (Math.abs(to - from) * millisPerPixel)));
		handler.post(scroller);
	}

	/** Moves the list frame by frame (decelerating) and reports IDLE at the end. */
	private class Scroller implements Runnable {
		private final int from;
		private final int to;
		private final long duration;
		private final long start = SystemClock.uptimeMillis();
		private final DecelerateInterpolator interpolator = new DecelerateInterpolator();

		Scroller(int from, int to, long duration) {
			this.from = from;
			this.to = to;
			this.duration = duration;
		}

		public void run() {
			if (scroller != this) {
				return;
			}
			float t = Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) duration);
			scrollToOffset(from + Math.round((to - from) * interpolator.getInterpolation(t)));
			if (t < 1f) {
				handler.postDelayed(this, FRAME_MILLIS);
			} else {
				scroller = null;
				setScrollState(SCROLL_STATE_IDLE);
			}
		}
	}

	public void StopScroll() {
		cancelScroller();
		setScrollState(SCROLL_STATE_IDLE);
	}

	private void cancelScroller() {
		if (scroller != null) {
			handler.removeCallbacks(scroller);
			scroller = null;
		}
	}

	private void setScrollState(int state) {
		if (state != scrollState) {
			scrollState = state;
			ba.raiseEvent(getObject(), eventName + "_onscrollstatechanged", state);
		}
	}

	/** A touch stops a smooth scroll; moving the list by hand is dragging until the finger lifts. */
	private void touched(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				if (scroller != null) {
					StopScroll();
				}
				touchOffset = scrollOffset();
				break;
			case MotionEvent.ACTION_MOVE:
				if (scrollOffset() != touchOffset) {
					setScrollState(SCROLL_STATE_DRAGGING);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// RecyclerView reports SETTLING while a fling goes on after the finger lifts; here
				// the state goes straight from DRAGGING to IDLE on lift, even though the
				// ScrollView may still be flinging.
				if (scrollState == SCROLL_STATE_DRAGGING) {
					setScrollState(SCROLL_STATE_IDLE);
				}
				break;
		}
	}

	private void afterLayout() {
		if (pendingPosition >= 0 && laidOut()) {
			int p = pendingPosition;
			pendingPosition = -1;
			jumpTo(p);
		}
	}

	private boolean laidOut() {
		return content != null && content.getChildCount() > 0 && (horizontal ? content.getWidth() : content.getHeight()) > 0;
	}

	private void jumpTo(int position) {
		if (!holders.isEmpty()) {
			scrollToOffset(targetFor(position, true));
		}
	}

	/**
	 * The scroll offset that shows the item: aligned to the list's start (its end when reversed)
	 * for a jump, or the least movement that shows it whole for a smooth scroll.
	 */
	private int targetFor(int position, boolean align) {
		int p = Math.max(0, Math.min(holders.size() - 1, position));
		int lines = content.getChildCount();
		int lineIndex = p / span;
		View line = content.getChildAt(reverse ? lines - 1 - lineIndex : lineIndex);
		int start = horizontal ? line.getLeft() : line.getTop();
		int end = horizontal ? line.getRight() : line.getBottom();
		View sv = getObject();
		int viewport = horizontal ? sv.getWidth() - sv.getPaddingLeft() - sv.getPaddingRight()
				: sv.getHeight() - sv.getPaddingTop() - sv.getPaddingBottom();
		int current = scrollOffset();
		int target;
		if (align) {
			target = reverse ? end - viewport : start;
		} else if (start < current) {
			target = start;
		} else if (end > current + viewport) {
			target = end - viewport;
		} else {
			target = current;
		}
		int max = Math.max(0, (horizontal ? content.getWidth() : content.getHeight()) - viewport);
		return Math.max(0, Math.min(max, target));
	}

	private int scrollOffset() {
		return horizontal ? getObject().getScrollX() : getObject().getScrollY();
	}

	private void scrollToOffset(int offset) {
		if (horizontal) {
			getObject().scrollTo(offset, 0);
		} else {
			getObject().scrollTo(0, offset);
		}
	}
}
