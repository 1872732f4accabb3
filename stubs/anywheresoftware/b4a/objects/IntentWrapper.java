// Stand-in for the B4A runtime's IntentWrapper: an android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	/** uri "" makes an intent without data. */
	public void Initialize(String action, String uri) {
		setObject(new Intent(action, uri.length() == 0 ? null : Uri.parse(uri)));
	}

	public void SetType(String type) {
		getObject().setType(type);
	}

	/** A Parcelable (such as a Uri) goes in as itself, any other value as its text. */
	public void PutExtra(String name, Object value) {
		if (value instanceof Parcelable) {
			getObject().putExtra(name, (Parcelable) value);
		} else {
			getObject().putExtra(name, String.valueOf(value));
		}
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
			// decoded, as the Android of the app's time showed it (smr://sample_payment/%D8%AE... as smr://sample_payment/خطا)
			String whole = "dat=" + Uri.decode(data.toString());
			s = s.contains(safe) ? s.replace(safe, whole) : s.replaceFirst("\\s*\\}$", " " + java.util.regex.Matcher.quoteReplacement(whole) + " }");
		}
		return "(Intent) " + s;
	}
}
