// Stand-in for the B4A "nifty dialog" wrapper (wrap.pack.Wrap_dial): an android.app.Dialog with a title, a message and two buttons raising <event>_click1 / _click2.
package wrap.pack;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class Wrap_dial {
	public static final int EFFECT_NewsPaper = 7;

	private BA ba;
	private String eventName;
	private int titleColor, dialogColor, messageColor, dividerColor;
	private int effect, effectDuration;
	private boolean cancelable, cancelableOnTouchOutside;
	private Dialog dialog;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		titleColor = Color.BLACK;
		dialogColor = Color.WHITE;
		messageColor = Color.DKGRAY;
		dividerColor = Color.LTGRAY;
		effect = effectDuration = 0;
		cancelable = cancelableOnTouchOutside = true;
	}

	public void setTitleColor(int color) {
		titleColor = color;
	}

	public void setDialogColor(int color) {
		dialogColor = color;
	}

	public void setMessageColor(int color) {
		messageColor = color;
	}

	public void setDividerColor(int color) {
		dividerColor = color;
	}

	/** The effect is kept; the stand-in shows the dialog without animation. */
	public void SetEffect(int effect, int durationMs) {
		this.effect = effect;
		this.effectDuration = durationMs;
	}

	public void isCancelable(boolean cancelable) {
		this.cancelable = cancelable;
	}

	public void isCancelableOnTouchOutside(boolean cancelable) {
		cancelableOnTouchOutside = cancelable;
	}

	public void Show(CharSequence title, CharSequence message, CharSequence button1, CharSequence button2) {
		dismiss();
		Context ctx = ba.context;
		float density = ctx.getResources().getDisplayMetrics().density;
		int pad = Math.round(16 * density);
		final Dialog d = new Dialog(ctx);
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout root = new LinearLayout(ctx);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, pad / 2);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(dialogColor);
		bg.setCornerRadius(4 * density);
		root.setBackground(bg);

		TextView titleView = new TextView(ctx);
		titleView.setId(android.R.id.title);
		titleView.setText(title);
		titleView.setTextColor(titleColor);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		titleView.setTypeface(Typeface.DEFAULT_BOLD);
		titleView.setGravity(Gravity.CENTER);
		root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		View divider = new View(ctx);
		divider.setBackgroundColor(dividerColor);
		LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, Math.round(2 * density)));
		dlp.setMargins(0, pad / 2, 0, pad / 2);
		root.addView(divider, dlp);

		ScrollView scroll = new ScrollView(ctx);
		TextView messageView = new TextView(ctx);
		messageView.setId(android.R.id.message);
		messageView.setText(message);
		messageView.setTextColor(messageColor);
		messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		scroll.addView(messageView);
		root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

		LinearLayout buttons = new LinearLayout(ctx);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		buttons.addView(button(ctx, android.R.id.button1, button1, eventName + "_click1"), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		buttons.addView(button(ctx, android.R.id.button2, button2, eventName + "_click2"), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		LinearLayout.LayoutParams blp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		blp.topMargin = pad / 2;
		root.addView(buttons, blp);

		d.setContentView(root);
		d.setCanceledOnTouchOutside(cancelableOnTouchOutside);
		d.setCancelable(cancelable);
		dialog = d;
		d.show();
	}

	private Button button(Context ctx, int id, CharSequence text, final String event) {
		final BA eba = ba;
		Button b = new Button(ctx);
		b.setId(id);
		b.setText(text);
		b.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				eba.raiseEvent(Wrap_dial.this, event);
			}
		});
		return b;
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
