// Stand-in for Google Play services' ProviderInstaller: this host has no Play services, so the
// asynchronous install reports SERVICE_MISSING unless a test sets providerAvailable.
package com.google.android.gms.security;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class ProviderInstaller {
	/** ConnectionResult.SERVICE_MISSING. */
	public static final int SERVICE_MISSING = 1;
	/** Set by a test to make installIfNeededAsync succeed. */
	public static volatile boolean providerAvailable;

	private ProviderInstaller() {
	}

	public interface ProviderInstallListener {
		void onProviderInstalled();

		void onProviderInstallFailed(int errorCode, Intent recoveryIntent);
	}

	public static void installIfNeededAsync(Context context, final ProviderInstallListener listener) {
		if (context == null || listener == null) {
			throw new IllegalArgumentException("Context and listener must not be null");
		}
		final boolean ok = providerAvailable;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (ok) {
					listener.onProviderInstalled();
				} else {
					// The recovery intent is always null here, while Play services can supply one
					// to resolve the failure.
					listener.onProviderInstallFailed(SERVICE_MISSING, null);
				}
			}
		});
	}
}
