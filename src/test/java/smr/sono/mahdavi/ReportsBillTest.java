/*
 * Robolectric tests for the screen that lists a user's bookings and for the receipt screen one of
 * them opens. Bookings go straight to the server through book(). reports() then registers the
 * user, launches the app and taps the home screen's report button. openBill() goes one step
 * further and taps the row showing a given time. Tests share the host field, which is built per
 * test instance. They also share the static bill._bill_id and the folder smr_codem._billdirectory
 * where the share screenshot is written.
 */
package smr.sono.mahdavi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReportsBillTest {
	static final String DATE = "1410/02/10", SUBJECT = "سونوگرافی تیروئید";
	final AppHost host;

	/**
	 * JUnit makes a new instance for every test, so each test gets its own AppHost, built only
	 * after AppHost.clinic() has run.
	 */
	public ReportsBillTest() throws Exception {
		AppHost.clinic();
		host = new AppHost();
	}

	@Test
	public void listsTheUsersBookingsWithTheirStates() throws Exception {
		String u = "09121000701";
		book(u, "08:00");
		book(u, "08:30");
		// payNext for the user, followed by the payment call for 08:30, is what the asserts below
		// rely on: only the 08:30 booking shows as paid, and 08:00 stays waiting for payment.
		AppHost.clinic().payNext(u);
		AppHost.call("Payment/Get_Pay_Parameter.php?User=" + u + "&Selected_Time=08:30&Shamsi_Date=" + enc(DATE) + "&Sono_Subject=" + enc(SUBJECT));
		Activity a = reports(u);
		assertEquals("رسید نوبتها", ((reports) a)._title_lbl.getText());
		// (?s) lets .* cross line breaks, so the row's text must be the subject, a line holding
		// the date, and a last line holding the state.
		assertTrue(row(a, "08:00").getText().toString().matches("(?s)" + SUBJECT + "\n.*" + DATE + ".*\nدر انتظار پرداخت"));
		assertTrue(row(a, "08:30").getText().toString().endsWith("\nپرداخت شده"));
	}

	@Test
	public void tapShowsThatBookingsReceipt() throws Exception {
		String id = book("09121000702", "09:00");
		bill b = openBill("09121000702", "09:00");
		assertEquals("مرکز سونوگرافی نمونه", b._title_lbl.getText());
		assertTrue(b._dr_name_lbl.getText().startsWith("دکتر نمونه"));
		assertEquals(SUBJECT, b._details_lbl.getText());
		// The tracking code printed on the receipt must be the same ID that book() pulled out of
		// the server's reply.
		assertTrue(b._bill_text_lbl.getText().contains("تاریخ: " + DATE + "\nساعت: 09:00\nکد پیگیری: " + id + "\n"));
		assertTrue(b._bill_text_lbl.getText().contains("کارت ملی"));
	}

	@Test
	public void shareWritesAScreenshotAndSendsIt() throws Exception {
		book("09121000703", "09:30");
		bill b = openBill("09121000703", "09:30");
		b._share_btn.getObject().performClick();
		// The share runs asynchronously, so the looper is settled before the file and the sent
		// intent are read.
		host.settle();
		File f = new File(smr_codem._billdirectory, "Bill.jpg");
		// A JPEG file always begins with the bytes FF D8, so this checks the format without
		// decoding the image.
		assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(Files.readAllBytes(f.toPath()), 2));
		Bitmap shot = BitmapFactory.decodeFile(f.getPath());
		// The screenshot must have the bill layout's exact pixel size, for example 480x800 on both
		// sides.
		assertEquals(b.layout.getWidth() + "x" + b.layout.getHeight(), shot.getWidth() + "x" + shot.getHeight());
		// The share intent is the newest one the host recorded in outside.
		Intent send = host.outside.get(host.outside.size() - 1);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals(Uri.fromFile(f), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void noBookingsAndAnUnknownReceiptGiveMessages() throws Exception {
		reports("09121000704");
		assertEquals("شما هنوز نوبتی رزرو نکرده اید.", message());
		// The static ID is set before the bill screen starts, so the screen looks up a booking the
		// test expects not to exist.
		bill._bill_id = 999999;
		host.start(new Intent(RuntimeEnvironment.getApplication(), bill.class));
		assertEquals("نوبتی با این شماره یافت نشد", message());
	}

	private Activity reports(String user) {
		host.registered(user, "سارا", "کاظمی", "سرکار خانم ");
		((desktop) host.launch())._report_btn.getObject().performClick();
		return host.settle();
	}

	private bill openBill(String user, String time) {
		((View) row(reports(user), time).getParent()).performClick();
		return (bill) host.settle();
	}

	/** The list row showing the time. */
	private static TextView row(Activity a, String time) {
		return find(((reports) a)._lv_report.getObject(), time);
	}

	/**
	 * Depth-first search that checks the view itself before its children and returns the first
	 * TextView whose text contains the given text. It returns null when nothing matches.
	 */
	private static TextView find(View v, String text) {
		if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
			return (TextView) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			TextView t = find(((ViewGroup) v).getChildAt(i), text);
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	private static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** Holds the time for the user as the booking screen does; answers the booking's ID. */
	private static String book(String user, String time) throws Exception {
		String r = AppHost.call("RegisterTemp_Reserve.php", "User", user, "Shamsi_Date", DATE, "Time", time, "Sono_Subject", SUBJECT);
		// The server's reply is the failure message, so an unexpected answer shows up in the test
		// output.
		assertTrue(r, r.startsWith("1"));
		// Keeps only the digits after the first ": ". For example, "1|کد: 57\nx" gives "57". If
		// the pattern does not match, the whole reply comes back unchanged.
		return r.replaceAll("(?s)^[^:]*: (\\d+).*", "$1");
	}

	private static String enc(String s) {
		return URLEncoder.encode(s, StandardCharsets.UTF_8);
	}
}
