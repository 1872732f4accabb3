// Stand-in for the cn.refactor ColorDialog library's PromptDialog: an android.app.AlertDialog whose header band's colour shows the dialog type, with the title under the band, a message and one button.
package cn.refactor.lib.colordialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PromptDialog extends AlertDialog {
	public interface OnPositiveListener {
		void onClick(PromptDialog dialog);
	}

	/** Header colours of the types 0..4: info, help, wrong, success, warning. */
	private static final int[] TYPE_COLORS = {0xFF2196F3, 0xFF8E44AD, 0xFFE53935, 0xFF43A047, 0xFFFB8C00};

	private final View band;
	private final TextView titleView;
	private int dialogType;
	private boolean animationEnable;
	private Typeface contentFont, buttonFont;
	private OnPositiveListener positiveListener;

	public PromptDialog(Context context) {
		super(context);
		int pad = Math.round(20 * context.getResources().getDisplayMetrics().density);
		titleView = new TextView(context);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		titleView.setGravity(Gravity.CENTER);
		titleView.setPadding(pad, pad, pad, 0);
		band = new View(context);
		LinearLayout header = new LinearLayout(context);
		header.setOrientation(LinearLayout.VERTICAL);
		header.addView(band, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3 * pad));
		header.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		setCustomTitle(header);
		setDialogType(0);
		setPositiveListener("OK", null);
	}

	public PromptDialog setAnimationEnable(boolean enable) {
		// The flag is only stored and never read, so this dialog opens and closes without the
		// library's show and dismiss animation.
		animationEnable = enable;
		return this;
	}

	public PromptDialog setTitleText(CharSequence text) {
		titleView.setText(text);
		setTitle(text);
		return this;
	}

	public PromptDialog setContentText(CharSequence text) {
		setMessage(text);
		return this;
	}

	/** 0 info, 1 help, 2 wrong, 3 success, 4 warning; any other value shows as info. */
	public PromptDialog setDialogType(int type) {
		dialogType = type >= 0 && type < TYPE_COLORS.length ? type : 0;
		band.setBackgroundColor(TYPE_COLORS[dialogType]);
		return this;
	}

	public PromptDialog setTitleFont(Typeface font) {
		titleView.setTypeface(font);
		return this;
	}

	public PromptDialog setContentFont(Typeface font) {
		contentFont = font;
		applyStyle();
		return this;
	}

	public PromptDialog setButtonFont(Typeface font) {
		buttonFont = font;
		applyStyle();
		return this;
	}

	public PromptDialog setPositiveListener(CharSequence text, OnPositiveListener listener) {
		positiveListener = listener;
		setButton(BUTTON_POSITIVE, text, new OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				if (positiveListener != null) {
					positiveListener.onClick(PromptDialog.this);
				}
				dismiss();
			}
		});
		Button b = getButton(BUTTON_POSITIVE);
		if (b != null) {
			b.setText(text);
		}
		return this;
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
		if (message != null && contentFont != null) {
			message.setTypeface(contentFont);
		}
		Button b = getButton(BUTTON_POSITIVE);
		if (b != null && buttonFont != null) {
			b.setTypeface(buttonFont);
		}
	}
}
