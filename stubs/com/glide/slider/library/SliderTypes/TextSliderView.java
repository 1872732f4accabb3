// Stand-in for the glide-slider library's TextSliderView: the slide's image with its description
// in a label along the bottom.
package com.glide.slider.library.SliderTypes;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TextSliderView extends BaseSliderView {
	private FrameLayout view;
	private TextView label;
	private int textColor = 0xFFFFFFFF;
	private int labelColor = 0x77000000;
	private float textSize = 14f;
	private Typeface typeface;

	public TextSliderView(Context context) {
		super(context);
	}

	public void SetTextColor(int color) {
		textColor = color;
		styleLabel();
	}

	public void SetLabelColor(int color) {
		labelColor = color;
		styleLabel();
	}

	public void SetTextSize(float size) {
		textSize = size;
		styleLabel();
	}

	public void SetTypeface(Typeface typeface) {
		this.typeface = typeface;
		styleLabel();
	}

	@Override
	public View getView() {
		if (view == null) {
			view = new FrameLayout(context);
			ImageView image = new ImageView(context);
			view.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			label = new TextView(context);
			int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
			label.setPadding(pad, pad / 2, pad, pad / 2);
			label.setGravity(Gravity.CENTER);
			view.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
			styleLabel();
			bindEventAndShow(view, image);
		}
		return view;
	}

	private void styleLabel() {
		if (label == null) {
			return;
		}
		String text = getDescription();
		label.setText(text);
		label.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
		label.setTextColor(textColor);
		label.setBackgroundColor(labelColor);
		label.setTextSize(textSize);
		if (typeface != null) {
			label.setTypeface(typeface);
		}
	}
}
