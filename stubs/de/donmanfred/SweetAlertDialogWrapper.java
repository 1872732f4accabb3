// Stand-in for DonManfred's SweetAlertDialog wrapper: an android.app.AlertDialog per alert type, raising <event>_onconfirm / _oncancel / _ondismiss.
package de.donmanfred;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class SweetAlertDialogWrapper {
	private static final int TYPE_NORMAL = 0;
	private static final int TYPE_ERROR = 1;
	private static final int TYPE_WARNING = 3;
	private static final int TYPE_PROGRESS = 5;

	private BA ba;
	private String eventName;
	private int alertType;
	private String title, content, confirmText;
	/** The dialog on screen; show() replaces it, so one wrapper shows one dialog at a time. */
	private AlertDialog dialog;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		alertType = TYPE_NORMAL;
		title = content = confirmText = null;
	}

	public int getTypeError() {
		return TYPE_ERROR;
	}

	public int getTypeWarning() {
		return TYPE_WARNING;
	}

	public int getTypeProgress() {
		return TYPE_PROGRESS;
	}

	public void setAlertType(int type) {
		alertType = type;
	}

	public int getAlertType() {
		return alertType;
	}

	public SweetAlertDialogWrapper withTitleText(String text) {
		title = text;
		return this;
	}

	public SweetAlertDialogWrapper withContentText(String text) {
		content = text;
		return this;
	}

	public SweetAlertDialogWrapper withConfirmText(String text) {
		confirmText = text;
		return this;
	}

	public void show() {
		if (dialog != null && dialog.isShowing()) {
			dialog.setOnDismissListener(null);
			dialog.setOnCancelListener(null);
			dialog.dismiss();
		}
		Context ctx = ba.context;
		final AlertDialog d = new AlertDialog.Builder(ctx).create();
		final Object sender = this;
		final BA eba = ba;
		final String event = eventName;
		if (title != null) {
			d.setTitle(title);
		}
		if (content != null) {
			d.setMessage(content);
		}
		if (alertType == TYPE_PROGRESS) {
			ProgressBar bar = new ProgressBar(ctx);
			bar.setIndeterminate(true);
			d.setView(bar);
			d.setCancelable(false);
		} else {
			// SweetAlertDialog draws its own animated error cross and warning mark; this stub puts
			// the platform's alert icon in the title instead, tinted with the matching colour.
			if (alertType == TYPE_ERROR || alertType == TYPE_WARNING) {
				Drawable mark = ctx.getDrawable(android.R.drawable.ic_dialog_alert).mutate();
				mark.setTint(alertType == TYPE_ERROR ? 0xFFF27474 : 0xFFF8BB86);
				d.setIcon(mark);
			}
			d.setButton(DialogInterface.BUTTON_POSITIVE, confirmText != null ? confirmText : "OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface di, int which) {
					eba.raiseEventFromUI(sender, event + "_onconfirm");
				}
			});
			d.setCancelable(true);
			d.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface di) {
					eba.raiseEventFromUI(sender, event + "_oncancel");
				}
			});
		}
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface di) {
				eba.raiseEventFromUI(sender, event + "_ondismiss");
			}
		});
		dialog = d;
		d.show();
	}

	/**
	 * This stub closes the dialog at once. SweetAlertDialog's dismissWithAnimation plays an exit
	 * animation before it dismisses.
	 */
	public void dismissWithAnimation() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
