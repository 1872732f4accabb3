/*
 * Drives the app's login, forgotten password and register screens the way a user taps and types,
 * then checks what the screens show and what the clinic server holds afterwards. Each test begins
 * with start(), which starts the shared clinic server once and resets the app's static state
 * before launching main, so screens from earlier tests are gone. Each test uses its own mobile
 * number, because the server keeps every registration for the whole JVM. click and offline both
 * settle the host before returning, so the next assertion sees the screen the app reached and the
 * newest dialog it raised.
 */
package smr.sono.mahdavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Log in, forgotten password and register, as a new user meets them. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	/**
	 * Set by start() and used by click, offline and host.settle; every test must call start()
	 * first.
	 */
	private AppHost host;

	/**
	 * clinic() sets the smr.server property, so it must run before the app is launched and makes
	 * its first call.
	 */
	private login start() throws Exception {
		AppHost.clinic();
		host = new AppHost();
		return (login) host.launch();
	}

	/**
	 * Returns the activity on top once everything has settled, so a click that opens a screen
	 * returns that screen and callers can cast it.
	 */
	private Activity click(ViewWrapper<? extends View> v) {
		v.getObject().performClick();
		return host.settle();
	}

	private static void type(ViewWrapper<? extends TextView> v, String s) {
		v.getObject().setText(s);
	}

	/**
	 * Always the most recently shown alert, so message() reads the newest reply even if an older
	 * dialog is still open.
	 */
	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String message() {
		return shadowOf(dialog()).getMessage().toString();
	}

	/** Runs the app's next calls against a closed port, as with no connection. */
	private Activity offline(ViewWrapper<? extends View> v) throws Exception {
		return host.offline(() -> v.getObject().performClick());
	}

	/**
	 * Reads the border colour of the panel's GradientDrawable background, which the tests use to
	 * see the panel react to focus on its field.
	 */
	private static int stroke(ViewWrapper<? extends View> panel) {
		return shadowOf((GradientDrawable) panel.getObject().getBackground()).getStrokeColor();
	}

	@Test
	public void registerLandsOnHomeGreetingTheUser() throws Exception {
		// The number is typed with Persian digits, yet Login.php and the saved "User" pref both
		// expect the Latin form "09124000001".
		register r = (register) click(start()._register_lbl);
		type(r._user_txt, "۰۹۱۲۴۰۰۰۰۰۱");
		type(r._pass_txt, "rp1");
		type(r._fname_txt, "سارا");
		type(r._lname_txt, "کریمی");
		// A sex has to be chosen before registering; registerChecksInOrderAndShowsServerReplies
		// shows the refusal when none is.
		click(r._woman_lbl);
		desktop d = (desktop) click(r._register_btn);
		assertEquals("سرکار خانم سارا کریمی خوش آمدید.", d._title_lbl.getText());
		// Confirms the account exists on the server by logging in directly with the credentials
		// typed above.
		assertTrue(AppHost.call("Login.php", "User", "09124000001", "Pass", "rp1").contains("سارا"));
		assertEquals("09124000001", smr_codem._prefs.GetString("User", ""));
	}

	@Test
	public void registerChecksInOrderAndShowsServerReplies() throws Exception {
		register r = (register) click(start()._register_lbl);
		// The panel shows its resting stroke until its field takes focus, then the focus colour.
		assertEquals(0xffdadada, stroke(r._user_pln));
		r._user_txt.getObject().requestFocus();
		assertEquals(0xff37acfe, stroke(r._user_pln));
		// Each step fixes only the field the last warning named, so the next warning proves the
		// order of checks: sex, number format, differing names, all fields filled, then the
		// server.
		click(r._register_btn);
		assertEquals("لطفا جنسیت را مشخص نمائید.", message());
		click(r._man_lbl);
		// Picking man recolours the woman label, which shows the two choices exclude each other.
		assertEquals(0xffff7f77, r._woman_lbl.getObject().getCurrentTextColor());
		click(r._register_btn);
		assertEquals("شماره موبایل را به صورت صحیح وارد کنید.", message());
		type(r._user_txt, "09124000002");
		type(r._fname_txt, "علی");
		// Identical first and last names are refused before the empty-field check, even though the
		// password is still empty at this point.
		type(r._lname_txt, "علی");
		click(r._register_btn);
		assertEquals("نام و نام خانوادگی نباید یکسان باشد.", message());
		type(r._lname_txt, "");
		click(r._register_btn);
		assertEquals("پر کردن همه موارد الزامی می باشد.", message());
		// Registers the number directly first, so the app's own attempt gets the server's
		// duplicate reply.
		AppHost.call("Register_User.php", "User", "09124000002", "Pass", "x", "FName", "علی", "LName", "نوری");
		type(r._lname_txt, "نوری");
		type(r._pass_txt, "rp2");
		click(r._register_btn);
		assertEquals("این کاربر قبلا ثبت شده است", message());
		// The button is enabled again after a server reply, so the user can try again.
		assertTrue(r._register_btn.getObject().isEnabled());
		type(r._user_txt, "09124000012");
		// With no connection the app stays on register and shows the connection warning, not a
		// server message.
		assertTrue(offline(r._register_btn) instanceof register);
		assertEquals("ارتباط با اینترنت برقرار نمی باشد", message());
		assertTrue(r._register_btn.getObject().isEnabled());
		// The privacy label opens the terms dialog, identified here by its title.
		click(r._privacy_lbl);
		assertEquals("قوانین و شرایط استفاده از اپلیکیشن", shadowOf(dialog()).getTitle().toString());
	}

	@Test
	public void loginWithRegisteredNumberOnFreshInstallReachesHome() throws Exception {
		AppHost.call("Register_User.php", "User", "09124000003", "Pass", "lp3", "FName", "مریم", "LName", "احمدی");
		login l = start();
		type(l._user_txt, "۰۹۱۲۴۰۰۰۰۰۳");
		type(l._pass_txt, "lp۳"); // login sends Persian digits as Latin ones
		desktop d = (desktop) click(l._login_btn);
		assertEquals("مریم احمدی خوش آمدید.", d._title_lbl.getText());
		assertEquals("09124000003", smr_codem._prefs.GetString("User", ""));
	}

	@Test
	public void loginWarnsOnEmptyFieldAndShowsServerMessages() throws Exception {
		login l = start();
		assertEquals(0xffdadada, stroke(l._pass_pln));
		l._pass_txt.getObject().requestFocus();
		assertEquals(0xff37acfe, stroke(l._pass_pln));
		type(l._user_txt, "09124000005");
		// With the password empty, the app warns without calling the server.
		click(l._login_btn);
		assertEquals("شماره موبایل و رمز عبور را وارد کنید.", message());
		type(l._pass_txt, "wrong");
		// A wrong password keeps login on top and shows the server's reply.
		assertTrue(click(l._login_btn) instanceof login);
		assertEquals("شماره موبایل یا رمز عبور اشتباه است", message());
		offline(l._login_btn);
		assertEquals("ارتباط با اینترنت برقرار نمی باشد", message());
	}

	/** Needs the SMS gateway stand-in on port 443 (run without -Dsmr.sms.port). */
	@Test
	public void forgottenPasswordReachesTheMobileAndReturnsToLogin() throws Exception {
		AppHost.call("Register_User.php", "User", "09124000004", "Pass", "fp4", "FName", "رضا", "LName", "صادقی");
		login l = start();
		forget f = (forget) click(l._forgetpass_lbl);
		type(f._user_txt, "09124000004");
		click(f._register_btn);
		// Finds the SMS the clinic server sent to this number; element 0 is the recipient and
		// element 1 the text, which must carry the stored password.
		String[] sms = AppHost.clinic().outbox().stream().filter(m -> m[0].equals("09124000004")).findFirst().get();
		assertTrue(sms[1].contains("fp4"));
		// Confirming the dialog finishes forget, and settling returns to the very same login
		// instance.
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(l, host.settle());
		assertTrue(f.isDestroyed());
	}

	@Test
	public void forgetWarnsForBadOrUnknownNumber() throws Exception {
		forget f = (forget) click(start()._forgetpass_lbl);
		// A four-digit number fails the format check before the server is asked.
		type(f._user_txt, "0912");
		click(f._register_btn);
		assertEquals("شماره موبایل را به صورت صحیح وارد کنید.", message());
		// A well-formed number that was never registered gets the server's not-registered reply.
		type(f._user_txt, "09124009999");
		click(f._register_btn);
		assertEquals("این شماره موبایل ثبت نشده است.", message());
		offline(f._register_btn);
		assertEquals("ارتباط با اینترنت برقرار نمی باشد", message());
	}
}
