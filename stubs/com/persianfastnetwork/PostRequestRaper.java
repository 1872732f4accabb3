// Stand-in for the Fastnet networking library's PostRequestRaper: one application/x-www-form-urlencoded POST, sent off the main thread.
package com.persianfastnetwork;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PostRequestRaper {
	private final BA ba;
	private final String eventPrefix, url, tag;
	private final Map<String, String> headers = new LinkedHashMap<>();
	private final List<String[]> fields = new ArrayList<>();

	public PostRequestRaper() {
		this(null, null, null, null);
	}

	PostRequestRaper(BA ba, String eventPrefix, String url, String tag) {
		this.ba = ba;
		this.eventPrefix = eventPrefix;
		this.url = url;
		this.tag = tag;
	}

	public void addHeader(String key, String value) {
		headers.put(key, value);
	}

	public void addParametrs(String key, String value) {
		fields.add(new String[] {key, value});
	}

	public void executRequest() {
		StringBuilder form = new StringBuilder();
		for (String[] f : fields) {
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(enc(f[0])).append('=').append(enc(f[1]));
		}
		final byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
		Fastnet.PENDING.incrementAndGet();
		Thread t = new Thread(() -> {
			try {
				Object[] event = send(body);
				ba.raiseEventFromDifferentThread(null, null, 0, eventPrefix + event[0], false, new Object[] {event[1], tag});
			} finally {
				Fastnet.PENDING.decrementAndGet();
			}
		}, "fastnet " + url);
		t.setDaemon(true);
		t.start();
	}

	/** {"_onsucsess", reply} or {"_onerror", Error}. */
	private Object[] send(byte[] body) {
		String errorBody = "";
		try {
			HttpURLConnection c = (HttpURLConnection) Fastnet.resolve(url).openConnection();
			try {
				c.setConnectTimeout(10000);
				c.setReadTimeout(30000);
				c.setRequestMethod("POST");
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				headers.forEach(c::setRequestProperty);
				c.setFixedLengthStreamingMode(body.length);
				try (OutputStream out = c.getOutputStream()) {
					out.write(body);
				}
				int status = c.getResponseCode();
				if (status >= 400) {
					errorBody = read(c.getErrorStream());
					throw new IOException("HTTP " + status + " " + c.getResponseMessage());
				}
				return new Object[] {"_onsucsess", read(c.getInputStream())};
			} finally {
				c.disconnect();
			}
		} catch (IOException | RuntimeException e) {
			return new Object[] {"_onerror", Error.of(e, errorBody)};
		}
	}

	private static String read(InputStream in) throws IOException {
		if (in == null) {
			return "";
		}
		try (in) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			in.transferTo(b);
			return b.toString(StandardCharsets.UTF_8);
		}
	}

	private static String enc(String s) {
		return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
	}
}
