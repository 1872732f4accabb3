// Stand-in for Glide's RequestOptions: the placeholder image and the centre-crop choice the
// slider stand-in applies to its image views.
package com.bumptech.glide.request;

import android.graphics.Bitmap;

public class RequestOptions {
	private Bitmap placeholder;
	private boolean centerCrop;

	/**
	 * Glide's placeholder takes a Drawable or resource id instead.
	 */
	public RequestOptions placeholder(Bitmap bitmap) {
		placeholder = bitmap;
		return this;
	}

	public RequestOptions centerCrop() {
		centerCrop = true;
		return this;
	}

	public Bitmap getPlaceholder() {
		return placeholder;
	}

	public boolean isCenterCrop() {
		return centerCrop;
	}
}
