// Stand-in for the Fastnet networking library's Fastnet: builds form POST requests whose replies come back as <prefix>_onsucsess / <prefix>_onerror events.
package com.persianfastnetwork;

import anywheresoftware.b4a.BA;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class Fastnet {
	static final AtomicInteger PENDING = new AtomicInteger();
	private BA ba;
	private String eventPrefix;

	public void initialize(BA ba, String eventPrefix) {
		this.ba = ba;
		this.eventPrefix = eventPrefix;
	}

	public PostRequestRaper BuildPostQuery(String url, String tag) {
		return new PostRequestRaper(ba, eventPrefix, url, tag);
	}

	/** Requests sent whose reply is not yet posted to the main looper; at 0 every reply waits there (or has run). */
	public static int pending() {
		return PENDING.get();
	}

	/** An absolute URL as written; a relative one against the JVM property smr.server, else the environment's SMR_SERVER. */
	static URL resolve(String url) throws MalformedURLException {
		if (url.matches("(?s)[A-Za-z][A-Za-z0-9+.-]*:.*")) {
			return new URL(url);
		}
		String base = System.getProperty("smr.server", System.getenv("SMR_SERVER"));
		if (base == null || base.isEmpty()) {
			throw new MalformedURLException("no server set for \"" + url + "\": give -Dsmr.server=... or SMR_SERVER");
		}
		return new URL(new URL(base.endsWith("/") ? base : base + "/"), url);
	}
}
