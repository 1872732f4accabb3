/*
 * Exercises the dialog and image-slider libraries the app uses, against a BA bound to a plain
 * activity whose event subs are this class's static methods. Each handler appends to events, which
 * is cleared before every test, so tests can assert the order in which events were raised. click()
 * presses a dialog button, idles 10 ms and requires the dialog to be closed.
 */
package smr.sono.mahdavi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.graphics.Color;
import android.graphics.drawable.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import com.bumptech.glide.Glide;
import ir.mellalix.image.slider.Mellalix_ImageSlider;
import ir.pelnodex.jokar.*;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {
	/**
	 * Static because the event handlers are static; cleared in activityBA before each test.
	 */
	final static List<String> events = new ArrayList<>();
	BA ba;

	public static void _yk_onpositiveclick() { events.add("yk+"); }
	public static void _cd_onpositiveclick() { events.add("cd+"); }
	public static void _cd_onnegativeclick() { events.add("cd-"); }
	public static void _sl_click(Object tag, int pos) { events.add("click " + tag + pos); }
	public static void _sl_pageselected(int pos) { events.add("page " + pos); }
	public static void _sl_imageloadend(Object tag, int pos) { events.add("load " + tag + pos); }

	@Before
	public void activityBA() {
		events.clear();
		// loadHtSubs registers this class's methods, so the event name "Yk" given to Initialize
		// reaches _yk_onpositiveclick.
		ba = new BA(Robolectric.buildActivity(Activity.class).setup().get(), null, null, "smr.sono.mahdavi", "x");
		ba.loadHtSubs(LibrariesTest.class);
	}

	private static void idle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void click(int button) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(button).performClick();
		idle(10);
		assertFalse(d.isShowing());
	}

	@Test
	public void promptDialogRaisesPositiveClickWhenSubExists() {
		// "zz" has no matching sub, so pressing its button raises nothing and logs a NOTFOUND line
		// under tag B4A instead.
		for (String event : new String[] {"Yk", "zz"}) {
			Yekta y = new Yekta();
			y.Initialize(ba, event);
			y.setTitleText("عنوان");
			y.setContentText("متن");
			y.SetDialogType(Yekta.DIALOG_TYPE_SUCCESS);
			y.setButtonText("باشه");
			y.show();
			ShadowAlertDialog d = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
			assertEquals("عنوان متن", d.getTitle() + " " + d.getMessage());
			// The success type colours the background of the first child of the custom title view.
			assertEquals(0xFF43A047, ((ColorDrawable) ((ViewGroup) d.getCustomTitleView()).getChildAt(0).getBackground()).getColor());
			click(AlertDialog.BUTTON_POSITIVE);
		}
		assertEquals(List.of("yk+"), events);
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("lib: NOTFOUND 'zz_onpositiveclick")));
	}

	@Test
	public void colorDialogRaisesTheClickedButtonsEvent() {
		for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
			Cdialog c = new Cdialog();
			c.Initialize(ba, "Cd");
			c.setTitleText("پرسش");
			c.setContentText("ادامه؟");
			c.setPositiveText("بله");
			c.setNegativeText("خیر");
			c.show();
			click(button);
		}
		assertEquals(List.of("cd+", "cd-"), events);
	}

	private Mellalix_ImageSlider slider(int count) throws Exception {
		Mellalix_ImageSlider s = new Mellalix_ImageSlider();
		s.Initialize(ba, "Sl");
		for (int i = 0; i < count; i++) {
			// Even positions use 2.jpg and odd ones 3.jpg from the assets; the description "d"+i
			// is the tag carried by the events.
			s.AddSlider("s" + i, File.Combine(File.getDirAssets(), (2 + i % 2) + ".jpg"), "d" + i);
		}
		idle(0);
		return s;
	}

	private static View page(Mellalix_ImageSlider s) {
		return ((ViewGroup) s.getObject().getChildAt(0)).getChildAt(0);
	}

	@Test
	public void imageSlider() throws Exception {
		Mellalix_ImageSlider s = slider(3);
		// Each load event joins the tag and the position, so "load " + "d0" + 0 gives "load d00".
		assertEquals(List.of("load d00", "load d11", "load d22"), events);
		Glide g = Glide.get(ba.context);
		String url = "file:///android_asset/2.jpg";
		assertNotNull(g.getCachedBitmap(url));
		s.ClearMemory(ba);
		s.ClearDiskCache(ba);
		assertNull(g.getCachedBitmap(url));
		events.clear();
		// With three pages: next takes 0 to 1, prev takes 1 to 0, set goes to 2, and next wraps 2
		// to 0; clicking page 0 then gives "click d00".
		s.MoveNextPosition(true);
		s.MovePrevPosition(false);
		s.SetCurrentPosition(2, false);
		s.MoveNextPosition(false);
		page(s).performClick();
		assertEquals(List.of("page 1", "page 0", "page 2", "page 0", "click d00"), events);
		s.StartAutoCycle2(100, 200, true);
		// 350 ms of cycling leaves position 2, and the extra second after StopAutoCycle moves
		// nothing.
		idle(350);
		s.StopAutoCycle();
		idle(1000);
		assertEquals(2, s.getGetCurrentPosition());
		LinearLayout ind = s.getObject().getPagerIndicator();
		s.SetDefaultIndicatorColor(Color.RED, Color.BLUE);
		s.setDefaultIndicatorShape("Rectangle");
		s.SetDefaultIndicatorSize(10, 10, false);
		s.SetDefaultSelectedIndicatorSize(8, 8, true); // xxhdpi: 24 px
		View on = ind.getChildAt(2), off = ind.getChildAt(0);
		GradientDrawable dot = (GradientDrawable) on.getBackground();
		// Checks the shape, the selected and unselected colours, the 10-unit unselected width and
		// the 24 px selected width.
		assertEquals(List.of(GradientDrawable.RECTANGLE, Color.RED, Color.BLUE, 10, 24), List.of(dot.getShape(), dot.getColor().getDefaultColor(), ((GradientDrawable) off.getBackground()).getColor().getDefaultColor(), off.getLayoutParams().width, on.getLayoutParams().width));
		s.setPresetIndicator("Right_Top");
		assertEquals(Gravity.RIGHT | Gravity.TOP, ((FrameLayout.LayoutParams) ind.getLayoutParams()).gravity);
		s.setIndicatorVisibility(false);
		assertEquals(View.INVISIBLE, ind.getVisibility());
		s.setPresetTransformer("Fade");
		// With Fade set, an animated move leaves the first child page fully transparent.
		s.MoveNextPosition(true);
		assertEquals(0f, page(s).getAlpha(), 0);
		// Removing one of three slides leaves two indicator dots; after DestroySelfIndicator, the
		// next move leaves none.
		s.RemoveSliderAt(1);
		assertEquals(2, ind.getChildCount());
		s.DestroySelfIndicator();
		s.MoveNextPosition(false);
		assertEquals(0, ind.getChildCount());
		s.RemoveAllSliders();
		assertNull(page(s));
	}

	@Test
	public void sliderUnknownNamesFallBack() throws Exception {
		Mellalix_ImageSlider s = slider(2);
		// "Left_Top" is set first, so the assertion shows the unknown "middle" replaces it with
		// centre-bottom.
		s.setPresetIndicator("Left_Top");
		s.setPresetIndicator("middle");
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) s.getObject().getPagerIndicator().getLayoutParams()).gravity);
		s.setPresetTransformer("Fade");
		// The unknown "spin" replaces Fade with a transformer that slides pages sideways and keeps
		// alpha at 1.
		s.setPresetTransformer("spin");
		s.MoveNextPosition(true);
		assertEquals(1f, page(s).getAlpha(), 0);
		assertNotEquals(0f, page(s).getTranslationX(), 0);
	}
}
