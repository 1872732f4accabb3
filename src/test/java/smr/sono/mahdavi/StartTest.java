/*
 * Two launches from a fresh clinic. A new user must land on login, with positions that follow its
 * layout script. A user marked as registered must land on the home screen with a greeting, the
 * reserve button and a non-empty, visible history.
 */
package smr.sono.mahdavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void newUserReachesLoginLaidOutByItsScript() throws Exception {
		AppHost.clinic();
		Activity a = new AppHost().launch();
		assertTrue(a instanceof login);
		login l = (login) a;
		int w = l.layout.getWidth(), h = l.layout.getHeight();
		// The (int) cast truncates, so the logo width must be the layout width times 0.35 rounded
		// down.
		assertEquals((int) (w * 0.35), l._logo_img.getObject().getWidth());
		assertEquals((int) (h * 0.05), l._logo_img.getTop());
		// The user text box starts exactly one panel-height from the left.
		assertEquals(l._user_pln.getHeight(), l._user_txt.getLeft());
		assertTrue(AppHost.texts(a).contains("ورود"));
	}

	@Test
	public void registeredUserReachesHomeScreen() throws Exception {
		AppHost.clinic();
		AppHost host = new AppHost();
		host.registered("09121111111", "نرگس", "رضایی", "سرکار خانم ");
		Activity a = host.launch();
		assertTrue(a instanceof desktop);
		desktop d = (desktop) a;
		assertEquals("سرکار خانم نرگس رضایی خوش آمدید.", d._title_lbl.getText());
		assertTrue(d._reserve_btn.getText().contains("دریافت نوبت"));
		assertTrue(d._his.getObject().isShown() && d._his.getObject().getChildCount() > 0);
	}
}
