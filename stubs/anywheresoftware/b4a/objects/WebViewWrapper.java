// Stand-in for the B4A runtime's WebViewWrapper: an android.webkit.WebView.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject || getObjectOrNull() == null) {
			// JavaScript stays off here, as in a plain Android WebView, whereas the B4A WebView
			// turns it on by default.
			setObject(new WebView(ba.context));
		}
		super.innerInitialize(ba, eventName, keepOldObject);
	}

	public void LoadHtml(String html) {
		getObject().loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	}
}
