// Stand-in for the glide-slider library's PagerIndicator: a row of dots, one per slide, the
// current one drawn in the selected colour and size.
package com.glide.slider.library.Indicators;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class PagerIndicator extends LinearLayout {
	public enum IndicatorVisibility {
		Visible, Invisible
	}

	public enum Shape {
		Oval, Rectangle
	}

	public enum Unit {
		DP, Px
	}

	private int selectedColor = 0xFFFFFFFF;
	private int unselectedColor = 0x66FFFFFF;
	private Shape shape = Shape.Oval;
	private float selectedWidth;
	private float selectedHeight;
	private float unselectedWidth;
	private float unselectedHeight;
	private int count;
	private int current;
	private boolean destroyed;

	public PagerIndicator(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		float dotSize = 6 * context.getResources().getDisplayMetrics().density;
		selectedWidth = selectedHeight = unselectedWidth = unselectedHeight = dotSize;
		int pad = Math.round(dotSize);
		setPadding(pad, pad, pad, pad);
	}

	public void setDefaultIndicatorColor(int selectedColor, int unselectedColor) {
		this.selectedColor = selectedColor;
		this.unselectedColor = unselectedColor;
		redraw();
	}

	public void setDefaultIndicatorShape(Shape shape) {
		this.shape = shape;
		redraw();
	}

	public void setDefaultIndicatorSize(float width, float height, Unit unit) {
		setDefaultSelectedIndicatorSize(width, height, unit);
		setDefaultUnselectedIndicatorSize(width, height, unit);
	}

	public void setDefaultSelectedIndicatorSize(float width, float height, Unit unit) {
		selectedWidth = px(width, unit);
		selectedHeight = px(height, unit);
		redraw();
	}

	public void setDefaultUnselectedIndicatorSize(float width, float height, Unit unit) {
		unselectedWidth = px(width, unit);
		unselectedHeight = px(height, unit);
		redraw();
	}

	/** Removes the dots; the indicator no longer follows the slides. */
	public void destroySelf() {
		destroyed = true;
		removeAllViews();
	}

	/** Called by SliderLayout when the slides or the current slide change. */
	public void update(int count, int current) {
		this.count = count;
		this.current = current;
		redraw();
	}

	private float px(float value, Unit unit) {
		return unit == Unit.DP ? value * getResources().getDisplayMetrics().density : value;
	}

	private void redraw() {
		if (destroyed) {
			return;
		}
		removeAllViews();
		int gap = Math.round(3 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < count; i++) {
			boolean selected = i == current;
			GradientDrawable d = new GradientDrawable();
			d.setShape(shape == Shape.Oval ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
			d.setColor(selected ? selectedColor : unselectedColor);
			View dot = new View(getContext());
			dot.setBackground(d);
			LayoutParams lp = new LayoutParams(Math.round(selected ? selectedWidth : unselectedWidth),
					Math.round(selected ? selectedHeight : unselectedHeight));
			lp.setMargins(gap, 0, gap, 0);
			addView(dot, lp);
		}
	}
}
