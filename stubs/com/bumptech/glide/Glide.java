// Stand-in for the Glide image library's entry point: a process-wide in-memory cache of decoded
// bitmaps, which the slider stand-in reads and fills. There is no disk cache.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.LruCache;

public final class Glide {
	private static Glide instance;
	private final LruCache<String, Bitmap> memory;

	private Glide() {
		int maxBytes = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8);
		memory = new LruCache<String, Bitmap>(maxBytes) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getByteCount();
			}
		};
	}

	/**
	 * The context is ignored here, while Glide itself builds its single instance from the
	 * application context and its configured modules.
	 */
	public static synchronized Glide get(Context context) {
		if (instance == null) {
			instance = new Glide();
		}
		return instance;
	}

	/** Like Glide's, must run on the main thread. */
	public void clearMemory() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalArgumentException("You must call this method on the main thread");
		}
		memory.evictAll();
	}

	/** Like Glide's, must run on a background thread; this stand-in keeps nothing on disk. */
	public void clearDiskCache() {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new IllegalArgumentException("You must call this method on a background thread");
		}
	}

	public Bitmap getCachedBitmap(String url) {
		return memory.get(url);
	}

	public void cacheBitmap(String url, Bitmap bitmap) {
		memory.put(url, bitmap);
	}
}
