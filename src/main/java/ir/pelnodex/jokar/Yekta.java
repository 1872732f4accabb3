/*
 * Wraps the library's PromptDialog for B4A, which has one button that raises a click event with no
 * arguments. Initialize must run first: it creates the dialog and stores the lowercase event
 * prefix. The remaining setters pass their values straight to the dialog.
 */
package ir.pelnodex.jokar;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

import cn.refactor.lib.colordialog.PromptDialog;

@BA.Version(1.00f)
@BA.Author("Sample Author")
@BA.ShortName("PromptDialog")

public class Yekta {
    private BA mBa;
    private PromptDialog promptdialog;
    private String mEventName;
    /**
     * The DIALOG_TYPE_ constants give the values 0 to 4 that callers can pass to SetDialogType.
     */
    public static final int DIALOG_TYPE_INFO = 0;
public static final int DIALOG_TYPE_HELP = 1;
public static final int DIALOG_TYPE_WRONG = 2;
public static final int DIALOG_TYPE_SUCCESS = 3;
public static final int DIALOG_TYPE_WARNING = 4;

    public void Initialize(BA ba, String EventName) {
        mBa = ba;
        promptdialog = new PromptDialog(mBa.context);
        mEventName = EventName.toLowerCase(BA.cul);
    }

    public void setAnimationEnable(boolean state) {
        promptdialog.setAnimationEnable(state);
    }
    public void setTitleText(CharSequence title) {
        promptdialog.setTitleText(title);
    }

    public void setContentText(CharSequence title) {
        promptdialog.setContentText(title);
    }

    public void SetDialogType(int Type) {
        // The integer is passed on unchanged, so any value outside the DIALOG_TYPE_ constants is
        // left to the dialog to handle.
        promptdialog.setDialogType(Type);
    }
    
    public void setButtonText(CharSequence String){
        // Sets the button label and installs the click listener. Until this is called, clicking
        // the button raises no event.
        promptdialog.setPositiveListener(String, new PromptDialog.OnPositiveListener() {
            @Override
            public void onClick(PromptDialog dialog) {
				// The sub is checked at click time. If it is missing, the click is only logged.
				// Otherwise the event is queued with no arguments, and the listener object is the
				// sender.
				if (mBa.subExists(mEventName + "_onpositiveclick")) {
					BA.Log("lib:Raising.. " + mEventName + "_onpositiveclick()");
					mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onpositiveclick", true, null);
				}
				else {
					BA.Log("lib: NOTFOUND '" + mEventName + "_onpositiveclick");
				}
            }
        });
    }
		public void dismiss() {
			promptdialog.dismiss();
		}
		public void show() {
			promptdialog.show();
		}
		public void setContentFont(Typeface tp) {
			promptdialog.setContentFont(tp);
		}
		public void setTitleFont(Typeface tp) {
			promptdialog.setTitleFont(tp);
		}
		public void setButtonFont(Typeface tp) {
			promptdialog.setButtonFont(tp);
		}
}
