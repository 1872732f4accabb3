/*
 * Wraps the library's ColorDialog for B4A and raises positive and negative button clicks as events
 * with no arguments. Initialize must run first: it creates the dialog from the BA context and
 * stores the lowercase event prefix. The text, colour, image and font setters pass their values
 * straight to the dialog. setPositiveText and setNegativeText each set a button label and install
 * that button's click listener, so a button raises an event only after its setter has been called.
 */
package ir.pelnodex.jokar;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

import cn.refactor.lib.colordialog.ColorDialog;

@BA.ShortName("ColorDialog")
public class Cdialog {
    private BA mBa;
    private ColorDialog colordialog;
    private String mEventName;

    public void Initialize(BA ba, String EventName) {
        mBa = ba;
        colordialog = new ColorDialog(mBa.context);
        mEventName = EventName.toLowerCase(BA.cul);
    }

    public void setAnimationEnable(boolean state) {
        colordialog.setAnimationEnable(state);
    }
    public void setTitleText(CharSequence title) {
        colordialog.setTitle(title);
    }

    public void setContentText(CharSequence title) {
        colordialog.setContentText(title);
    }
    
    public void setPositiveText(CharSequence text){
          // Calling this again replaces the label and installs a new listener.
          colordialog.setPositiveListener(text, new ColorDialog.OnPositiveListener() {
            @Override
            public void onClick(ColorDialog dialog) {
				// The sub is checked when the button is clicked, not when the listener is set. If
				// the sub is missing, the click is only logged. The event is queued with no
				// arguments, and the listener object is the sender.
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
    
      public void setNegativeText(CharSequence text){
          colordialog.setNegativeListener(text, new ColorDialog.OnNegativeListener() {
            @Override
            public void onClick(ColorDialog dialog) {
				// Works the same way as the positive button, using the _onnegativeclick suffix.
				if (mBa.subExists(mEventName + "_onnegativeclick")) {
					BA.Log("lib:Raising.. " + mEventName + "_onnegativeclick()");
					mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onnegativeclick", true, null);
				}
				else {
					BA.Log("lib: NOTFOUND '" + mEventName + "_onnegativeclick");
				}
            }
        });  
    }

		public void dismiss() {
			colordialog.dismiss();
		}
		public void show() {
			colordialog.show();
		}
		public void setColor(int color) {
			colordialog.setColor(color);
		}
		public void setTitleTextColor(int color) {
			colordialog.setTitleTextColor(color);
		}
		public void setContentTextColor(int color) {
			colordialog.setContentTextColor(color);
		}
		public void setContentImage(Drawable dra) {
			colordialog.setContentImage(dra);
		}
		public void setContentImage(Bitmap Bmp) {
			colordialog.setContentImage(Bmp);
		}
		public void setContentFont(Typeface tp) {
			colordialog.setContentFont(tp);
		}
		public void setTitleFont(Typeface tp) {
			colordialog.setTitleFont(tp);
		}
		public void setButtonFont(Typeface tp) {
			colordialog.setButtonFont(tp);
		}
}
