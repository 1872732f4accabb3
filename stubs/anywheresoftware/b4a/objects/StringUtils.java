// Stand-in for the B4A StringUtils library: measures text laid out in a TextView's width.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
	/** Height in pixels of text laid out as the TextView lays it out, in its layout width (before the first layout pass). */
	public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
		ViewGroup.LayoutParams lp = textView.getLayoutParams();
		int width = lp != null && lp.width > 0 ? lp.width : textView.getWidth();
		width = Math.max(0, width - textView.getPaddingLeft() - textView.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width)
				.setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
				.setIncludePad(textView.getIncludeFontPadding())
				.setUseLineSpacingFromFallbacks(textView.isFallbackLineSpacing())
				.build().getHeight();
	}
}
