// Stand-in for the B4A runtime's Common keywords: constants, dialogs and toasts through
// Android's own AlertDialog and Toast, activity starts, WaitFor / Sleep and sizes.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final Colors Colors = null;
	public static final File File = null;
	public static final Gravity Gravity = null;
	public static final KeyCodes KeyCodes = null;
	public static final Regex Regex = null;
	public static final TypefaceWrapper Typeface = null;
	public static float Density = 1f;

	/** A view made by the layout designer's custom-view entry. */
	public interface DesignerCustomView {
		void _initialize(BA ba, Object customLabel, String eventName);

		void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props);
	}

	private static float density() {
		return BA.applicationContext.getResources().getDisplayMetrics().density;
	}

	public static int DipToCurrent(int length) {
		return (int) (density() * length);
	}

	private static android.view.View root(BA ba) {
		BA a = ba.activityBA();
		return a == null ? null : a.vg;
	}

	public static int PerXToCurrent(float percent, BA ba) {
		android.view.View r = root(ba);
		int w = r != null && r.getWidth() > 0 ? r.getWidth() : BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
		return (int) (percent / 100 * w);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		android.view.View r = root(ba);
		int h = r != null && r.getHeight() > 0 ? r.getHeight() : BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
		return (int) (percent / 100 * h);
	}

	public static String Chr(int code) {
		return String.valueOf((char) code);
	}

	/**
	 * The format argument is ignored here and only the value's text is returned. In B4A, the
	 * format is applied as the smart string's number, date or time format.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	/**
	 * The id and color are ignored here and only the message is logged. B4A's IDE uses the color
	 * to tint the log line.
	 */
	public static void LogImpl(String id, String message, int color) {
		BA.Log(message);
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.getLastException());
		return e;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.Initialize(dir, fileName);
		return bw;
	}

	private static Context dialogContext(BA ba) {
		BA a = ba.activityBA();
		return a != null ? a.context : ba.context;
	}

	/**
	 * The dialog is shown and the method returns at once in this stub, while B4A's Msgbox is modal
	 * and does not return until the user closes it.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		new AlertDialog.Builder(dialogContext(ba)).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
	}

	/** Shows the message; its button raises msgbox_result(-1) on the BA (DialogResponse.POSITIVE). */
	public static Object MsgboxAsync(CharSequence message, CharSequence title, final BA ba) {
		return new AlertDialog.Builder(dialogContext(ba)).setTitle(title).setMessage(message).setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						ba.raiseEventFromUI(d, "msgbox_result", which);
					}
				}).show();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Starts an activity given as its module class or as an Intent. */
	public static void StartActivity(BA ba, Object activity) {
		Context ctx = dialogContext(ba);
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(ctx, (Class<?>) activity);
		if (!(ctx instanceof Activity)) {
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		ctx.startActivity(i);
	}

	/**
	 * The senderFilter is ignored in this stub, so any sender's event resumes the sub. B4A's Wait
	 * For (sender) only resumes on events from that sender.
	 */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object senderFilter) {
		ba.waitFor(event, ba, rsub);
	}

	/** Resumes the sub after the given time, or later, once its activity is no longer paused. */
	public static void Sleep(final BA ba, final BA.ResumableSub rsub, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (ba.isActivityPaused()) {
					BA.handler.postDelayed(this, 100);
				} else {
					BA.resumeSub(ba, rsub, null);
				}
			}
		}, milliseconds);
	}

	/** Ends the app the Android way: finishes its task and kills the process. */
	public static void ExitApplication() {
		Activity a = BA.lastActivity == null ? null : BA.lastActivity.get();
		if (a != null) {
			a.finishAffinity();
		}
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
