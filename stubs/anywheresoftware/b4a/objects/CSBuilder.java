// Stand-in for the B4A runtime's CSBuilder: builds styled text in a SpannableStringBuilder, each
// style span covering the text appended until it is popped.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;

import java.util.ArrayDeque;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	/** Open spans, newest first; each holds the span and where its text starts. */
	private final ArrayDeque<Object[]> open = new ArrayDeque<Object[]>();

	/** Starts a new, empty text (texts returned earlier by getObject stay as they are). */
	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	private CSBuilder openSpan(Object span) {
		open.push(new Object[] {span, getObject().length()});
		return this;
	}

	public CSBuilder Color(int color) {
		return openSpan(new ForegroundColorSpan(color));
	}

	/** Text size in dip. */
	public CSBuilder Size(int size) {
		return openSpan(new AbsoluteSizeSpan(size, true));
	}

	public CSBuilder Bold() {
		return openSpan(new StyleSpan(android.graphics.Typeface.BOLD));
	}

	public CSBuilder Typeface(android.graphics.Typeface typeface) {
		return openSpan(new TypefaceSpan(typeface));
	}

	/** alignment: a Layout.Alignment (the callers pass BA.getEnumFromString's result). */
	public CSBuilder Alignment(Object alignment) {
		return openSpan(new AlignmentSpan.Standard((Layout.Alignment) alignment));
	}

	/** Appends one character shown as the bitmap, width x height pixels. */
	public CSBuilder Image(Bitmap bitmap, int width, int height, boolean baseline) {
		android.graphics.drawable.BitmapDrawable d = new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), bitmap);
		d.setBounds(0, 0, width, height);
		SpannableStringBuilder sb = getObject();
		int start = sb.length();
		sb.append("_");
		sb.setSpan(new ImageSpan(d, baseline ? ImageSpan.ALIGN_BASELINE : ImageSpan.ALIGN_BOTTOM), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	/** Closes the newest open span. */
	public CSBuilder Pop() {
		Object[] e = open.pop();
		int start = (Integer) e[1];
		SpannableStringBuilder sb = getObject();
		if (sb.length() > start) {
			sb.setSpan(e[0], start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return this;
	}

	public CSBuilder PopAll() {
		while (!open.isEmpty()) {
			Pop();
		}
		return this;
	}

	/** Draws its text in the given typeface. */
	private static class TypefaceSpan extends MetricAffectingSpan {
		private final android.graphics.Typeface typeface;

		TypefaceSpan(android.graphics.Typeface typeface) {
			this.typeface = typeface;
		}

		@Override
		public void updateDrawState(TextPaint paint) {
			paint.setTypeface(typeface);
		}

		@Override
		public void updateMeasureState(TextPaint paint) {
			paint.setTypeface(typeface);
		}
	}
}
