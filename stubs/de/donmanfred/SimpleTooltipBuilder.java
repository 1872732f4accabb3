// Stand-in for DonManfred's SimpleTooltip wrapper (SimpleTooltipBuilder): a PopupWindow with the text and an arrow, above or below an anchor view.
package de.donmanfred;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class SimpleTooltipBuilder {
	private BA ba;
	private String eventName;
	private View anchor;
	private String text;
	private int textColor, backgroundColor, arrowColor, arrowWidth, arrowHeight;
	private boolean above, modal, dismissOnInside, dismissOnOutside, animated, transparentOverlay;
	private long animationDuration;
	private PopupWindow popup;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		anchor = null;
		text = "";
		textColor = Color.WHITE;
		backgroundColor = arrowColor = Color.DKGRAY;
		arrowWidth = arrowHeight = -1;
		above = modal = dismissOnInside = animated = transparentOverlay = false;
		dismissOnOutside = true;
		animationDuration = 0;
		popup = null;
	}

	public SimpleTooltipBuilder anchorView(View anchor) {
		this.anchor = anchor;
		return this;
	}

	public SimpleTooltipBuilder text(String text) {
		this.text = text;
		return this;
	}

	public SimpleTooltipBuilder textColor(int color) {
		textColor = color;
		return this;
	}

	public SimpleTooltipBuilder backgroundColor(int color) {
		backgroundColor = color;
		return this;
	}

	public SimpleTooltipBuilder arrowColor(int color) {
		arrowColor = color;
		return this;
	}

	public SimpleTooltipBuilder arrowWidth(int width) {
		arrowWidth = width;
		return this;
	}

	public SimpleTooltipBuilder arrowHeight(int height) {
		arrowHeight = height;
		return this;
	}

	public SimpleTooltipBuilder gravityTop() {
		above = true;
		return this;
	}

	public SimpleTooltipBuilder gravityBottom() {
		above = false;
		return this;
	}

	public SimpleTooltipBuilder modal(boolean modal) {
		this.modal = modal;
		return this;
	}

	public SimpleTooltipBuilder dismissOnInsideTouch(boolean dismiss) {
		dismissOnInside = dismiss;
		return this;
	}

	public SimpleTooltipBuilder dismissOnOutsideTouch(boolean dismiss) {
		dismissOnOutside = dismiss;
		return this;
	}

	/** Kept for the caller; the stand-in shows the tooltip without animation. */
	public SimpleTooltipBuilder animated(boolean animated) {
		this.animated = animated;
		return this;
	}

	public SimpleTooltipBuilder animationDuration(long ms) {
		animationDuration = ms;
		return this;
	}

	/** Kept for the caller; the stand-in never dims what lies behind the tooltip. */
	public SimpleTooltipBuilder transparentOverlay(boolean transparent) {
		transparentOverlay = transparent;
		return this;
	}

	public void build() {
		if (anchor == null) {
			throw new IllegalStateException("SimpleTooltipBuilder: anchorView is not set");
		}
		Context ctx = anchor.getContext();
		float density = ctx.getResources().getDisplayMetrics().density;
		int aw = arrowWidth > 0 ? arrowWidth : Math.round(16 * density);
		int ah = arrowHeight > 0 ? arrowHeight : Math.round(8 * density);

		TextView label = new TextView(ctx);
		label.setText(text);
		label.setTextColor(textColor);
		label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		label.setGravity(Gravity.CENTER);
		int pad = Math.round(8 * density);
		label.setPadding(pad, pad, pad, pad);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(backgroundColor);
		bg.setCornerRadius(6 * density);
		label.setBackground(bg);

		Path p = new Path();
		if (above) {
			p.moveTo(0, 0);
			p.lineTo(aw, 0);
			p.lineTo(aw / 2f, ah);
		} else {
			p.moveTo(aw / 2f, 0);
			p.lineTo(aw, ah);
			p.lineTo(0, ah);
		}
		p.close();
		ShapeDrawable shape = new ShapeDrawable(new PathShape(p, aw, ah));
		shape.getPaint().setColor(arrowColor);
		View arrow = new View(ctx);
		arrow.setBackground(shape);

		LinearLayout box = new LinearLayout(ctx);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setGravity(Gravity.CENTER_HORIZONTAL);
		LinearLayout.LayoutParams alp = new LinearLayout.LayoutParams(aw, ah);
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		if (above) {
			box.addView(label, llp);
			box.addView(arrow, alp);
		} else {
			box.addView(arrow, alp);
			box.addView(label, llp);
		}

		final PopupWindow pw = new PopupWindow(box, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		pw.setFocusable(modal);
		pw.setOutsideTouchable(dismissOnOutside);
		label.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (dismissOnInside) {
					pw.dismiss();
				}
			}
		});
		pw.setTouchInterceptor(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent ev) {
				int x = (int) ev.getX(), y = (int) ev.getY();
				boolean outside = ev.getAction() == MotionEvent.ACTION_OUTSIDE
						|| (ev.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()));
				if (!outside) {
					return false;
				}
				if (dismissOnOutside) {
					pw.dismiss();
				}
				return true;
			}
		});
		popup = pw;
	}

	/** Shows the built tooltip; an anchor not yet attached and laid out gets it once it is. */
	public void show() {
		final PopupWindow pw = popup;
		final View a = anchor;
		if (a.getWindowToken() != null && a.isLaidOut()) {
			showAt(pw, a);
			return;
		}
		a.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				if (a.getWindowToken() == null || !a.isLaidOut()) {
					return;
				}
				a.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				showAt(pw, a);
			}
		});
	}

	private void showAt(PopupWindow pw, View a) {
		if (pw.isShowing()) {
			return;
		}
		View content = pw.getContentView();
		int screenW = a.getRootView().getWidth() > 0 ? a.getRootView().getWidth() : a.getResources().getDisplayMetrics().widthPixels;
		content.measure(View.MeasureSpec.makeMeasureSpec(screenW, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
		int[] loc = new int[2];
		a.getLocationInWindow(loc);
		int x = Math.max(0, Math.min(loc[0] + (a.getWidth() - w) / 2, screenW - w));
		int y = above ? loc[1] - h : loc[1] + a.getHeight();
		pw.showAtLocation(a, Gravity.NO_GRAVITY, x, Math.max(0, y));
	}
}
