// Stand-in for the B4A runtime's IntentWrapper: an android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	/** uri "" makes an intent without data. */
	public void Initialize(String action, String uri) {
		setObject(new Intent(action, uri.length() == 0 ? null : Uri.parse(uri)));
	}

	/** "(Intent) Intent { act=... dat=<the whole data uri> ... }": Android's own text hides most of the uri. */
	@Override
	public String toString() {
		Intent intent = getObjectOrNull();
		if (intent == null) {
			return "(Intent) Not initialized";
		}
		String s = intent.toString();
		Uri data = intent.getData();
		if (data != null && !s.contains("dat=" + data)) {
			String safe = "dat=" + data.toSafeString();
			s = s.contains(safe) ? s.replace(safe, "dat=" + data) : s.replaceFirst("\\s*\\}$", " dat=" + java.util.regex.Matcher.quoteReplacement(data.toString()) + " }");
		}
		return "(Intent) " + s;
	}
}
