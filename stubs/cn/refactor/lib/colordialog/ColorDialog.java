// Stand-in for the cn.refactor ColorDialog library's ColorDialog: an android.app.AlertDialog with a coloured header (image and title), a message and two buttons.
package cn.refactor.lib.colordialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ColorDialog extends AlertDialog {
	public interface OnPositiveListener {
		void onClick(ColorDialog dialog);
	}

	public interface OnNegativeListener {
		void onClick(ColorDialog dialog);
	}

	private final LinearLayout header;
	private final ImageView imageView;
	private final TextView titleView;
	private boolean animationEnable;
	private Integer contentTextColor;
	private Typeface contentFont, buttonFont;
	private OnPositiveListener positiveListener;
	private OnNegativeListener negativeListener;

	public ColorDialog(Context context) {
		super(context);
		int pad = Math.round(20 * context.getResources().getDisplayMetrics().density);
		header = new LinearLayout(context);
		header.setOrientation(LinearLayout.VERTICAL);
		header.setGravity(Gravity.CENTER_HORIZONTAL);
		header.setPadding(pad, pad, pad, pad);
		imageView = new ImageView(context);
		imageView.setAdjustViewBounds(true);
		imageView.setVisibility(View.GONE);
		header.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		titleView = new TextView(context);
		titleView.setTextColor(Color.WHITE);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		titleView.setGravity(Gravity.CENTER);
		header.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		header.setBackgroundColor(0xFF3F51B5);
		setCustomTitle(header);
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	public ColorDialog setAnimationEnable(boolean enable) {
		// The flag is only stored and never read, so this dialog opens and closes without the
		// library's show and dismiss animation.
		animationEnable = enable;
		return this;
	}

	public ColorDialog setContentText(CharSequence text) {
		setMessage(text);
		return this;
	}

	public ColorDialog setColor(int color) {
		header.setBackgroundColor(color);
		return this;
	}

	public ColorDialog setTitleTextColor(int color) {
		titleView.setTextColor(color);
		return this;
	}

	public ColorDialog setContentTextColor(int color) {
		contentTextColor = color;
		applyStyle();
		return this;
	}

	public ColorDialog setContentImage(Drawable drawable) {
		imageView.setImageDrawable(drawable);
		imageView.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
		return this;
	}

	public ColorDialog setContentImage(Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
		imageView.setVisibility(bitmap == null ? View.GONE : View.VISIBLE);
		return this;
	}

	public ColorDialog setTitleFont(Typeface font) {
		titleView.setTypeface(font);
		return this;
	}

	public ColorDialog setContentFont(Typeface font) {
		contentFont = font;
		applyStyle();
		return this;
	}

	public ColorDialog setButtonFont(Typeface font) {
		buttonFont = font;
		applyStyle();
		return this;
	}

	public ColorDialog setPositiveListener(CharSequence text, OnPositiveListener listener) {
		positiveListener = listener;
		setButton(BUTTON_POSITIVE, text, new OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				if (positiveListener != null) {
					positiveListener.onClick(ColorDialog.this);
				}
				dismiss();
			}
		});
		setShownButtonText(BUTTON_POSITIVE, text);
		return this;
	}

	public ColorDialog setNegativeListener(CharSequence text, OnNegativeListener listener) {
		negativeListener = listener;
		setButton(BUTTON_NEGATIVE, text, new OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				if (negativeListener != null) {
					negativeListener.onClick(ColorDialog.this);
				}
				dismiss();
			}
		});
		setShownButtonText(BUTTON_NEGATIVE, text);
		return this;
	}

	private void setShownButtonText(int which, CharSequence text) {
		Button b = getButton(which);
		if (b != null) {
			b.setText(text);
			b.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		applyStyle();
	}

	private void applyStyle() {
		if (getWindow().peekDecorView() == null) {
			return;
		}
		TextView message = findViewById(android.R.id.message);
		if (message != null) {
			if (contentFont != null) {
				message.setTypeface(contentFont);
			}
			if (contentTextColor != null) {
				message.setTextColor(contentTextColor);
			}
		}
		for (int which : new int[] {BUTTON_POSITIVE, BUTTON_NEGATIVE}) {
			Button b = getButton(which);
			if (b != null && buttonFont != null) {
				b.setTypeface(buttonFont);
			}
		}
	}
}
