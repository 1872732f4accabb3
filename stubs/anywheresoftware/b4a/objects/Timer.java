// Stand-in for the B4A runtime's Timer: raises <event>_tick every interval ms on the main looper while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String event;
	private long interval;
	/** The ticker of the current enabled period; null while disabled. */
	private Runnable ticker;

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public void setEnabled(boolean enabled) {
		if (enabled == (ticker != null)) {
			return;
		}
		if (!enabled) {
			BA.handler.removeCallbacks(ticker);
			ticker = null;
			return;
		}
		ticker = new Runnable() {
			public void run() {
				if (ticker != this) {
					return;
				}
				ba.raiseEvent(Timer.this, event);
				if (ticker == this) {
					BA.handler.postDelayed(this, interval);
				}
			}
		};
		BA.handler.postDelayed(ticker, interval);
	}
}
