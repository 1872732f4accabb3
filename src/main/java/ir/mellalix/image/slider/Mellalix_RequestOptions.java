/*
 * Wraps a Glide RequestOptions so B4A code can build it through chained calls: Initialize creates
 * the options object, and each setter applies to that wrapped object and returns the same wrapper.
 */
package ir.mellalix.image.slider;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.bumptech.glide.request.RequestOptions;

/**
 * The image request options shared by every slider of a Mellalix_ImageSlider. The sliders read
 * them when their images load, so options set after AddSlider still apply.
 */
@BA.ShortName("Mellalix_RequestOptions")
@BA.Version(2.00f)
@BA.Author("Demo Author")
public class Mellalix_RequestOptions extends AbsObjectWrapper<RequestOptions> {

    /**
     * Must run before Placeholder or CenterCrop, because both act on the wrapped object that only
     * this call creates.
     */
    public void Initialize() {
        setObject(new RequestOptions());
    }

    /**
     * The image shown while a slider's image loads, and in its place when it cannot be loaded.
     */
    public Mellalix_RequestOptions Placeholder(CanvasWrapper.BitmapWrapper Bitmap) {
        getObject().placeholder(Bitmap.getObject());
        return this;
    }

    /**
     * Scales each image to fill its slider, cropping what overflows, instead of fitting it inside.
     */
    public Mellalix_RequestOptions CenterCrop() {
        getObject().centerCrop();
        return this;
    }
}
