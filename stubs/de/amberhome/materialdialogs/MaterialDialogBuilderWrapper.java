// Stand-in for the amberhome MaterialDialogs library's MaterialDialogBuilderWrapper: collects the settings and shows an android.app.AlertDialog.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class MaterialDialogBuilderWrapper {
	public static final int GRAVITY_CENTER = Gravity.CENTER;

	private BA ba;
	private String eventName;
	private CharSequence title, content, positiveText, negativeText;
	private Drawable icon;
	private Integer titleColor, positiveColor, negativeColor, rippleColor, dividerColor;
	private int titleGravity, contentGravity, buttonsGravity;
	private boolean cancelable;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		title = content = positiveText = negativeText = null;
		icon = null;
		titleColor = positiveColor = negativeColor = rippleColor = dividerColor = null;
		titleGravity = contentGravity = Gravity.START | Gravity.CENTER_VERTICAL;
		buttonsGravity = Gravity.END;
		cancelable = true;
	}

	public MaterialDialogBuilderWrapper Title(CharSequence title) {
		this.title = title;
		return this;
	}

	public MaterialDialogBuilderWrapper TitleColor(int color) {
		titleColor = color;
		return this;
	}

	public MaterialDialogBuilderWrapper TitleGravity(int gravity) {
		titleGravity = gravity;
		return this;
	}

	public MaterialDialogBuilderWrapper Content(CharSequence content) {
		this.content = content;
		return this;
	}

	public MaterialDialogBuilderWrapper ContentGravity(int gravity) {
		contentGravity = gravity;
		return this;
	}

	public MaterialDialogBuilderWrapper Icon(Drawable icon) {
		this.icon = icon;
		return this;
	}

	public MaterialDialogBuilderWrapper PositiveText(CharSequence text) {
		positiveText = text;
		return this;
	}

	public MaterialDialogBuilderWrapper NegativeText(CharSequence text) {
		negativeText = text;
		return this;
	}

	public MaterialDialogBuilderWrapper PositiveColor(int color) {
		positiveColor = color;
		return this;
	}

	public MaterialDialogBuilderWrapper NegativeColor(int color) {
		negativeColor = color;
		return this;
	}

	public MaterialDialogBuilderWrapper ButtonRippleColor(int color) {
		rippleColor = color;
		return this;
	}

	public MaterialDialogBuilderWrapper ButtonsGravity(int gravity) {
		buttonsGravity = gravity;
		return this;
	}

	public MaterialDialogBuilderWrapper DividerColor(int color) {
		dividerColor = color;
		return this;
	}

	public MaterialDialogBuilderWrapper Cancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	public MaterialDialogWrapper Show() {
		Context ctx = ba.context;
		final AlertDialog dialog = new AlertDialog.Builder(ctx).create();
		final MaterialDialogWrapper wrapper = new MaterialDialogWrapper();
		final BA eba = ba;
		final String event = eventName + "_buttonpressed";
		wrapper.setObject(dialog);
		if (title != null || icon != null) {
			dialog.setCustomTitle(titleView(ctx));
			dialog.setTitle(title);
		}
		if (content != null) {
			dialog.setMessage(content);
		}
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				eba.raiseEvent(wrapper, event, wrapper,
						which == DialogInterface.BUTTON_POSITIVE ? MaterialDialogWrapper.ACTION_POSITIVE : MaterialDialogWrapper.ACTION_NEGATIVE);
			}
		};
		if (positiveText != null) {
			dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, click);
		}
		if (negativeText != null) {
			dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, click);
		}
		dialog.setCanceledOnTouchOutside(cancelable);
		dialog.setCancelable(cancelable);
		dialog.show();
		TextView message = dialog.findViewById(android.R.id.message);
		if (message != null) {
			message.setGravity(contentGravity);
		}
		styleButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveColor);
		styleButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeColor);
		return wrapper;
	}

	private View titleView(Context ctx) {
		int pad = dip(ctx, 20);
		LinearLayout box = new LinearLayout(ctx);
		box.setOrientation(LinearLayout.VERTICAL);
		LinearLayout row = new LinearLayout(ctx);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(pad, pad, pad, pad / 2);
		if (icon != null) {
			ImageView iv = new ImageView(ctx);
			iv.setImageDrawable(icon);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dip(ctx, 36), dip(ctx, 36));
			lp.setMarginEnd(dip(ctx, 12));
			row.addView(iv, lp);
		}
		TextView tv = new TextView(ctx);
		tv.setText(title);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		tv.setGravity(titleGravity);
		if (titleColor != null) {
			tv.setTextColor(titleColor);
		}
		row.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		box.addView(row);
		if (dividerColor != null) {
			View line = new View(ctx);
			line.setBackgroundColor(dividerColor);
			box.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.max(1, dip(ctx, 1))));
		}
		return box;
	}

	private void styleButton(Button b, Integer color) {
		if (b == null) {
			return;
		}
		if (color != null) {
			b.setTextColor(color);
		}
		if (rippleColor != null) {
			b.setBackground(new RippleDrawable(ColorStateList.valueOf(rippleColor), null, new ColorDrawable(Color.WHITE)));
		}
		if (b.getParent() instanceof LinearLayout) {
			((LinearLayout) b.getParent()).setGravity(buttonsGravity);
		}
	}

	private static int dip(Context ctx, int dp) {
		return Math.round(dp * ctx.getResources().getDisplayMetrics().density);
	}
}
