// Stand-in for the glide-slider library's BaseSliderView: one slide, whose image is read from
// the app's assets ("file:///android_asset/NAME") or from a file, through Glide's memory cache,
// with the request options' placeholder shown until it loads or when it cannot be read.
package com.glide.slider.library.SliderTypes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;

public abstract class BaseSliderView {
	private static final String ASSET_PREFIX = "file:///android_asset/";
	protected final Context context;
	private Object tag;
	private int position;
	private String description;
	private String url;
	private RequestOptions requestOptions;
	private ImageLoadListener imageLoadListener;
	private OnSliderClickListener onSliderClickListener;

	public interface ImageLoadListener {
		void onStart(BaseSliderView target);

		void onEnd(boolean result, BaseSliderView target);
	}

	public interface OnSliderClickListener {
		void onSliderClick(BaseSliderView slider);
	}

	protected BaseSliderView(Context context) {
		this.context = context;
	}

	/** The slide's view, made once; SliderLayout shows it when the slide is current. */
	public abstract View getView();

	public BaseSliderView description(String description) {
		this.description = description;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public BaseSliderView image(String url) {
		this.url = url;
		return this;
	}

	public void setRequestOption(RequestOptions options) {
		requestOptions = options;
	}

	public void setOnImageLoadListener(ImageLoadListener listener) {
		imageLoadListener = listener;
	}

	public void setOnSliderClickListener(OnSliderClickListener listener) {
		onSliderClickListener = listener;
	}

	public Object getTag() {
		return tag;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	/** Wires the click and loads the image into target on a later main-thread message. */
	protected void bindEventAndShow(View view, final ImageView target) {
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (onSliderClickListener != null) {
					onSliderClickListener.onSliderClick(BaseSliderView.this);
				}
			}
		});
		// Only the call is deferred; unlike Glide, the decoding below still runs on the main
		// thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				load(target);
			}
		});
	}

	private void load(ImageView target) {
		if (imageLoadListener != null) {
			imageLoadListener.onStart(this);
		}
		RequestOptions options = requestOptions;
		target.setScaleType(options != null && options.isCenterCrop() ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
		if (options != null && options.getPlaceholder() != null) {
			target.setImageBitmap(options.getPlaceholder());
		}
		Bitmap bitmap = null;
		if (url != null) {
			Glide glide = Glide.get(context);
			bitmap = glide.getCachedBitmap(url);
			if (bitmap == null) {
				bitmap = decode(url);
				if (bitmap != null) {
					glide.cacheBitmap(url, bitmap);
				}
			}
		}
		if (bitmap != null) {
			target.setImageBitmap(bitmap);
		}
		if (imageLoadListener != null) {
			imageLoadListener.onEnd(bitmap != null, this);
		}
	}

	private Bitmap decode(String url) {
		if (url.startsWith(ASSET_PREFIX)) {
			try (InputStream in = context.getAssets().open(url.substring(ASSET_PREFIX.length()))) {
				return BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				return null;
			}
		}
		// Only asset and file paths are read here; an http URL reaches decodeFile and gives null,
		// where Glide would download it.
		return BitmapFactory.decodeFile(url.startsWith("file://") ? url.substring("file://".length()) : url);
	}
}
