// Stand-in for the B4A runtime's IME: raises <event>_handleaction when an EditText's editor action fires.
package anywheresoftware.b4a.objects;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class IME {
	private String event;

	public void Initialize(String eventName) {
		event = eventName.toLowerCase(BA.cul);
	}

	/** The sub's boolean result consumes the action (true) or lets the default one run (false, or no sub). */
	public void AddHandleActionEvent(final EditText editText, final BA ba) {
		final String sub = event + "_handleaction";
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			/** A key's up answers as its down did, so one Enter press raises the event once. */
			private boolean downResult;

			public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
				if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
					return downResult;
				}
				Object r = ba.raiseEvent(editText, sub);
				downResult = r instanceof Boolean && (Boolean) r;
				return downResult;
			}
		});
	}
}
