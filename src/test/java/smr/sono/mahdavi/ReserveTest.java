/*
 * Robolectric tests that drive the reserve screen the way a user would. open() builds a fresh
 * clinic and host, launches home, taps reserve and answers the notice dialog; every test must call
 * it first because it sets host and r. choose(), subject(), tap() and register() then act on the
 * subject spinner, date bar and time list, settling the looper after each step. said(),
 * topDialog() and ok() read and press the newest showing dialog. hold() and the Times.php calls
 * talk to the server directly to create conflicts and check slot states.
 */
package smr.sono.mahdavi;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import wir.hitex.recycler.Hitex_LayoutView;

@RunWith(RobolectricTestRunner.class)
public class ReserveTest {
	static final String[] DAYS = {"شنبه", "یک شنبه", "دو شنبه", "سه شنبه", "چهار شنبه", "پنج شنبه", "جمعه"};
	static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
	static final String TAKEN = "شخص دیگری این نوبت را زودتر رزرو کرد لطفا زمان دیگری را انتخاب نمائید.";
	AppHost host;
	reserve r;

	@Test
	public void bookingReachesPaymentPageAndHomeShowsUnpaidResult() throws Exception {
		open("09125550001", true);
		String day = choose(2, "19:30");
		register();
		assertTrue(said().matches("مشخصات رزرو شما\\|کاربر گرامی شما درخواست رزرو سونوگرافی سونوگرافی بارداری در تاریخ " + day + " و ساعت 19:30 (?s).*کد پیگیری نوبت: \\d+"));
		// android.R.id.button2 is the dialog's negative button, which leads here to the next
		// notice rather than to a cancel.
		topDialog().findViewById(android.R.id.button2).performClick();
		host.settle();
		assertTrue(said().startsWith("نکته هم|"));
		((AlertDialog) topDialog()).getButton(BUTTON_POSITIVE).performClick();
		// the payment page comes up over the app: the home screen stays below it, not resumed
		for (int i = 0; i < 1000 && !r.isFinishing(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(5);
		}
		Intent page = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
		assertEquals("Payment/Get_Pay_Parameter.php?User=09125550001&Selected_Time=19:30&Shamsi_Date=" + day
				+ "&Sono_Subject=سونوگرافی بارداری", page.getDataString());
		assertEquals(1, smr_codem._show_result_pay);
		assertTrue(host.browse(page) instanceof desktop);
		assertEquals(page, host.outside.get(0));
		assertEquals("نتیجه پرداخت|\nعملیات پرداخت و رزرو نوبت توسط شما لغو گردید.\n", said());
		assertEquals(0, smr_codem._show_result_pay);
	}

	@Test
	public void rejectingTheAttentionDialogClosesTheScreen() throws Exception {
		open("09125550002", false);
		assertTrue(r.isDestroyed() && host.top() instanceof desktop);
	}

	@Test
	public void missingChoicesHolidayFailedLoadAndDateBarNames() throws Exception {
		open("09125550003", true);
		for (int i = 1; i <= 10; i++) {
			// Bar entries 1 to 10 are checked; entry i should be today plus i days. Dates look
			// like "1405/03/07": substring(8) is the day "07", and substring(5,7) is month 3,
			// which gives MONTHS[2].
			String d = ((reserve._date_bar) r._date_bar_list.Get(i)).Shamsi_Date;
			assertEquals(DAYS[(LocalDate.now().plusDays(i).getDayOfWeek().getValue() + 1) % 7] + "\n" + d.substring(8) + "\n"
					+ MONTHS[Integer.parseInt(d.substring(5, 7)) - 1], label(r._lv_datebar, d));
		}
		register();
		ok("خطا|هنوز موضوع را انتخاب نکرده اید!");
		subject(1);
		ok("ملزومات این سونوگرافی|\nلطفا با مثانه پر مراجعه نمائید: یک ساعت پیش از نوبت چهار لیوان آب بنوشید.\n");
		register();
		ok("خطا|هنوز تاریخ را انتخاب نکرده اید!");
		tap(r._lv_datebar, day(true));
		ok("خطا|کاربر گرامی سونوگرافی نمونه در تاریخ انتخابی شما تعطیل می باشد لطفا روز دیگری را انتخاب نمائید.");
		String openDay = day(false);
		// offline runs the tap while the server cannot be reached, so loading that day's times
		// fails with the load error.
		host.offline(() -> tap(r._lv_datebar, openDay));
		ok("خطا در بارگزاری اطلاعات|ارتباط با سرور برقرار نشد");
		register();
		ok("خطا|هنوز زمان را انتخاب نکرده اید!");
		// The static start date is forced to the first of each month and the bar is rebuilt. The
		// label of the 2nd must then end with that month's name, which covers all twelve month
		// names.
		for (int m = 1; m <= 12; m++) {
			reserve._shamsi_by_slash = String.format("1405/%02d/01", m);
			reserve._make_days_4_date_bar();
			r._lv_datebar.notifyDataSetChanged();
			assertTrue(label(r._lv_datebar, String.format("1405/%02d/02", m)).endsWith("\n" + MONTHS[m - 1]));
		}
	}

	@Test
	public void takenFullAndCancelledTimes() throws Exception {
		open("09125550004", true);
		String day = choose(7, "19:00");
		hold("09125550097", day, "19:00");
		register();
		ok("خطا|" + TAKEN);
		// After the taken error the list reloads, and the held 19:00 no longer has a cell.
		assertNull(cell(r._lv_times.getObject(), "19:00"));
		tap(r._lv_times, "0");
		ok("خطا|" + TAKEN);
		tap(r._lv_times, "18:30");
		register();
		assertTrue(said().startsWith("مشخصات رزرو شما|"));
		String slot = "\"Time\":\"18:30\",\"Status\":\"";
		// Registering holds the slot on the server with status 200. Pressing button1 on the
		// details dialog gives it back, so status 100 is expected again and its cell comes back.
		assertTrue(AppHost.call("Times.php", "Shamsi_Date", day).contains(slot + "200"));
		topDialog().findViewById(android.R.id.button1).performClick();
		host.settle();
		assertTrue(AppHost.call("Times.php", "Shamsi_Date", day).contains(slot + "100"));
		assertEquals("18:30", cell(r._lv_times.getObject(), "18:30").getTag());
		// Together with the 19:00 hold, these make three anomaly bookings on the day, after which
		// the app is expected to refuse a new one as full.
		hold("09125550098", day, "17:00");
		hold("09125550099", day, "17:30");
		tap(r._lv_times, "18:00");
		register();
		ok("خطا|ظرفیت سونوگرافی آنومالی جنین در این روز تکمیل شده است، لطفا روز دیگری را انتخاب نمائید");
		assertNull(cell(r._lv_times.getObject(), "17:00"));
		// After the full-day error the selected time is back to "0", the value it has when no time
		// is chosen.
		assertEquals("0", reserve._selected_time);
		choose(3, "16:00");
		register();
		// The same button1 that gave the slot back at 248 is pressed here with the server
		// unreachable, so the connection error is shown instead.
		host.offline(() -> topDialog().findViewById(android.R.id.button1).performClick());
		ok("خطا|ارتباط با سرور برقرار نشد");
	}

	/** Another user holds the time, straight on the server. */
	private static void hold(String user, String day, String time) throws Exception {
		AppHost.call("RegisterTemp_Reserve.php", "User", user, "Shamsi_Date", day, "Time", time, "Sono_Subject", "سونوگرافی آنومالی جنین");
	}

	/**
	 * Sets both instance fields and passes only if the notice dialog is the first thing shown.
	 * accept picks the positive or negative button.
	 */
	private void open(String user, boolean accept) throws Exception {
		AppHost.clinic();
		host = new AppHost();
		host.registered(user, "سارا", "احمدی", "سرکار خانم ");
		((desktop) host.launch())._reserve_btn.getObject().performClick();
		r = (reserve) host.settle();
		assertTrue(said().startsWith("قبل از رزرو نوبت حتما به نکات ذیل توجه فرمائید|1- از پذیرش آقایان معذوریم"));
		((AlertDialog) topDialog()).getButton(accept ? BUTTON_POSITIVE : BUTTON_NEGATIVE).performClick();
		host.settle();
	}

	/** Subject, the last open day in the bar and a free time; returns the day. */
	private String choose(int subject, String time) throws Exception {
		subject(subject);
		String day = day(false);
		tap(r._lv_datebar, day);
		tap(r._lv_times, time);
		return day;
	}

	private void subject(int position) {
		r._subject_spin.getObject().performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
		host.settle();
	}

	/**
	 * Walks the bar from entry 10 down and asks the server about each day. It returns the first
	 * day whose holiday flag equals holiday, so day(false) is the last open day in the bar.
	 */
	private String day(boolean holiday) throws Exception {
		for (int i = 10; ; i--) {
			String d = ((reserve._date_bar) r._date_bar_list.Get(i)).Shamsi_Date;
			if (AppHost.call("Times.php", "Shamsi_Date", d).contains("\"Holiday\":\"1\"") == holiday) {
				return d;
			}
		}
	}

	private void tap(Hitex_LayoutView list, String tag) {
		cell(list.getObject(), tag).performClick();
		host.settle();
	}

	private void register() {
		View b = r._register_btn.getObject();
		// The register button is driven by a DOWN and then an UP touch event nine ms apart, not by
		// performClick, so a touch listener on it sees both.
		b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		b.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 1, 1, 0));
		host.settle();
	}

	private static View cell(View v, String tag) {
		// A null tag becomes the string "null". The search is depth-first, stops at the first
		// match and returns null when no view has the tag.
		View f = String.valueOf(v.getTag()).equals(tag) ? v : null;
		for (int i = 0; f == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			f = cell(((ViewGroup) v).getChildAt(i), tag);
		}
		return f;
	}

	private static String label(Hitex_LayoutView list, String tag) {
		// The text shown for a bar entry is read from the first child of its cell.
		return ((TextView) ((ViewGroup) cell(list.getObject(), tag)).getChildAt(0)).getText().toString();
	}

	private static Dialog topDialog() {
		List<Dialog> all = ShadowDialog.getShownDialogs();
		// getShownDialogs keeps every dialog ever shown in order, so the list is walked from the
		// newest and only one still showing counts.
		for (int i = all.size() - 1; i >= 0; i--) {
			if (all.get(i).isShowing()) {
				return all.get(i);
			}
		}
		return null;
	}

	/** The top dialog's title and message. */
	private static String said() {
		Dialog g = topDialog();
		if (g instanceof AlertDialog) {
			return shadowOf((AlertDialog) g).getTitle() + "|" + shadowOf((AlertDialog) g).getMessage();
		}
		// A dialog that is not an AlertDialog is read through its android.R.id.title and
		// android.R.id.message views.
		return ((TextView) g.findViewById(android.R.id.title)).getText() + "|" + ((TextView) g.findViewById(android.R.id.message)).getText();
	}

	/** Checks the top dialog and presses its button. */
	private void ok(String expected) {
		assertEquals(expected, said());
		((AlertDialog) topDialog()).getButton(BUTTON_POSITIVE).performClick();
		host.settle();
	}
}
