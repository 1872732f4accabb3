// Stand-in for the B4A StringUtils library: measures text laid out in a TextView's width.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
	/** Height in pixels of text laid out in the TextView's width (its layout width, before the first layout pass), paint and line spacing. */
	@SuppressWarnings("deprecation")
	public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
		ViewGroup.LayoutParams lp = textView.getLayoutParams();
		int width = lp != null && lp.width > 0 ? lp.width : textView.getWidth();
		width = Math.max(0, width - textView.getPaddingLeft() - textView.getPaddingRight());
		StaticLayout layout = new StaticLayout(text, textView.getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
				textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
		return layout.getHeight();
	}
}
