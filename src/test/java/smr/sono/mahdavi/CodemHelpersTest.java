/*
 * Tests smr_codem's view helpers on bare views outside any activity: geometry getters and
 * centring, corner radii, shadow, line spacing, edit-text icon, default locale, and the
 * text-fitting loops on an unmeasured label. view() gives each view BALayout params, which the
 * wrapper reads for left, top, width and height.
 */
package smr.sono.mahdavi;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.*;
import anywheresoftware.b4a.objects.*;
import java.util.Locale;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CodemHelpersTest {
	final BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "smr.sono.mahdavi", "x");

	private ConcreteViewWrapper view(View o, int l, int t, int w, int h) {
		o.setLayoutParams(new BALayout.LayoutParams(l, t, w, h));
		return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), o);
	}

	@Test
	public void geometryHelpersReadAndPlaceViews() throws Exception {
		ConcreteViewWrapper v = view(new View(ba.context), 10, 20, 100, 40), parent = view(new View(ba.context), 0, 0, 300, 200);
		// With left 10, top 20, width 100 and height 40: bottom is 20+40=60, right is 10+100=110,
		// the horizontal centre is 10+100/2=60 and the vertical centre is 20+40/2=40.
		assertEquals(60, smr_codem._getviewbottom(ba, v));
		assertEquals(110f, smr_codem._getviewright(ba, v), 0);
		assertEquals(60, smr_codem._getview_hcenter(ba, v));
		assertEquals(40, smr_codem._getview_vcenter(ba, v));
		// Centring in a 300 by 200 parent gives left (300-100)/2=100 and top (200-40)/2=80.
		smr_codem._set_hcenter(ba, v, parent);
		smr_codem._set_vcenter(ba, v, parent);
		assertEquals(100, v.getLeft());
		assertEquals(80, v.getTop());
	}

	@Test
	public void viewEffectHelpersChangeTheViews() throws Exception {
		TextView t = new TextView(ba.context);
		ConcreteViewWrapper v = view(t, 0, 0, 9, 9);
		t.setBackground(new GradientDrawable());
		smr_codem._setcorner_radius(ba, v, 1, 2, 3, 4, 5, 6, 7, 8);
		// The eight values come back, in order, as the GradientDrawable's corner radii.
		assertArrayEquals(new float[] {1, 2, 3, 4, 5, 6, 7, 8}, ((GradientDrawable) t.getBackground()).getCornerRadii(), 0);
		t.setBackground(new ColorDrawable(Color.RED));
		smr_codem._setcorner_radius(ba, v, 1, 2, 3, 4, 5, 6, 7, 8); // a plain colour has no corners to set
		// Shadow radius 3, offset 1 and 2, in red; given 1.5, the line-spacing helper is expected
		// to set extra spacing 1 and multiplier 1.5.
		smr_codem._setshadow_4_textview(ba, v, 3, 1, 2, Color.RED);
		LabelWrapper lbl = new LabelWrapper();
		lbl.setObject(t);
		smr_codem._set_line_space_4_lable(ba, lbl, 1.5f);
		assertArrayEquals(new float[] {3, 1, 2, Color.RED, 1, 1.5f},
				new float[] {t.getShadowRadius(), t.getShadowDx(), t.getShadowDy(), t.getShadowColor(), t.getLineSpacingExtra(), t.getLineSpacingMultiplier()}, 0);

		EditTextWrapper edt = new EditTextWrapper();
		edt.Initialize(ba, "");
		smr_codem._edittext_icon(ba, edt, "ic_menu_search");
		// Index 0 of the compound drawables is the left one, where the icon is expected.
		assertNotNull(edt.getObject().getCompoundDrawables()[0]);

		Locale before = Locale.getDefault();
		// The argument names a Locale constant; the old default is restored afterwards because the
		// default locale is shared across the JVM.
		smr_codem._set_default_locale(ba, "GERMANY");
		assertEquals(Locale.GERMANY, Locale.getDefault());
		Locale.setDefault(before);
	}

	@Test
	public void textFittingEndsWhenTheTextFitsNoSize() throws Exception {
		LabelWrapper lbl = new LabelWrapper();
		lbl.Initialize(ba, "");
		// The height is 0 and the label is not laid out, so no text size can fit. The helpers run
		// on a daemon thread under a 20-second limit, so a loop that never ends fails with a
		// timeout instead of hanging the run. Both helpers must return "".
		view(lbl.getObject(), 0, 0, 300, 0); // not laid out yet
		CSBuilder cs = new CSBuilder();
		cs.Initialize().Append("متن");
		FutureTask<String> fit = new FutureTask<>(() -> smr_codem._fittexttolabel(ba, lbl, "متن", 1) + smr_codem._fit_cs_size(ba, lbl, cs, 1));
		Thread t = new Thread(fit);
		t.setDaemon(true);
		t.start();
		assertEquals("", fit.get(20, TimeUnit.SECONDS));
	}
}
