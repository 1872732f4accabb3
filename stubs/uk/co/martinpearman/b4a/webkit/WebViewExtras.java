// Stand-in for Martin Pearman's WebViewExtras B4A library: cache and zoom settings of a WebView.
package uk.co.martinpearman.b4a.webkit;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewExtras {
	private WebView webView;

	public void Initialize(WebView webView) {
		this.webView = webView;
	}

	public void ClearCache(boolean includeDiskFiles) {
		webView.clearCache(includeDiskFiles);
	}

	public void setZoomEnabled(boolean enabled) {
		WebSettings settings = webView.getSettings();
		settings.setSupportZoom(enabled);
		settings.setBuiltInZoomControls(enabled);
	}
}
