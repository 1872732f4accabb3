/*
 * Brings up desktop for a returning registered user through home(), which starts the clinic
 * server, resets the app's state, saves the user in prefs and launches main, expecting desktop on
 * top. The tests then check the slider and maps, the server's one-time message and blocking, the
 * update prompt, the support and refund dialogs, payment results arriving by intent, exit by
 * pressing back twice, and the folders and buttons after resume. Some tests start extra
 * ClinicServer instances from a properties file and point smr.server at them, restoring it in
 * finally so that later tests reach the shared server.
 */
package smr.sono.mahdavi;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DesktopTest {
	AppHost host;

	/**
	 * Each call makes a fresh AppHost, but the server and the saved prefs carry over within a
	 * test, so a second call with the same number sees what the first left behind.
	 */
	desktop home(String user) throws Exception {
		AppHost.clinic();
		host = new AppHost();
		host.registered(user, "نرگس", "رضایی", "سرکار خانم ");
		return (desktop) host.launch();
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String message() {
		return shadowOf(dialog()).getMessage().toString();
	}

	/**
	 * Settles after the press so that the app's reaction (sent intents, finishing, killing the
	 * process) is handled before the asserts.
	 */
	void press(AlertDialog d) {
		d.getButton(BUTTON_POSITIVE).performClick();
		host.settle();
	}

	/**
	 * Takes the ImageView on the pager's first page and requires centre-crop scaling before
	 * returning its bitmap.
	 */
	static Bitmap shown(desktop d) {
		ViewGroup pages = (ViewGroup) d._his.getObject().getChildAt(0);
		ImageView iv = (ImageView) ((ViewGroup) pages.getChildAt(0)).getChildAt(0);
		assertEquals(ImageView.ScaleType.CENTER_CROP, iv.getScaleType());
		return ((BitmapDrawable) iv.getDrawable()).getBitmap();
	}

	@Test
	public void sliderShowsBothImagesAndMapsShowTheClinic() throws Exception {
		desktop d = home("09121111111");
		RequestOptions o = d._his.getRequestOptions().getObject();
		assertTrue(o.isCenterCrop());
		assertEquals(2, d._his.getObject().getPagerIndicator().getChildCount());
		Bitmap first = shown(d);
		int page = d._his.getGetCurrentPosition();
		// Four seconds of looper time moves the slider one page; with two pages, 1 - page is the
		// other index (0 to 1, or 1 to 0).
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(1 - page, d._his.getGetCurrentPosition());
		Bitmap second = shown(d);
		assertNotSame(first, second);
		// Both pages show loaded images, not the placeholder.
		assertNotSame(o.getPlaceholder(), first);
		assertNotSame(o.getPlaceholder(), second);
		assertNotNull(o.getPlaceholder());
		assertEquals(smr_api._neshan_show_map(null), shadowOf(d._map_web.getObject()).getLastLoadDataWithBaseURL().data);
		anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMapWrapper map = d._googlemap.GetMap();
		// One marker, with the camera centred on it at zoom 19.
		assertEquals(1, map.markers.size());
		assertEquals(map.markers.get(0).latitude, map.camera.targetLatitude, 0);
		assertEquals(map.markers.get(0).longitude, map.camera.targetLongitude, 0);
		assertEquals(19f, map.camera.zoom, 0);
	}

	@Test
	public void messageOncePerNumberThenBlockedUserIsStopped() throws Exception {
		home("09121111111");
		assertTrue(message().contains("نوبت دهی اینترنتی"));
		int n = ShadowDialog.getShownDialogs().size();
		// Launching again with the same number adds no dialog, so the message shows only once per
		// number.
		home("09121111111");
		assertEquals(n, ShadowDialog.getShownDialogs().size());
		desktop d = home("09100000000");
		AlertDialog stop = dialog();
		assertTrue(message().contains("مسدود"));
		// The blocking dialog cannot be cancelled, and confirming it finishes desktop and kills
		// the process.
		assertFalse(shadowOf(stop).isCancelable());
		press(stop);
		assertTrue(d.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void newerVersionGoesToStoreAndMessageCanShowAlways() throws Exception {
		AppHost.clinic();
		String base = System.getProperty("smr.server");
		// The first server reports version 1 with msg.always=1, so the message shows on every
		// launch (dialog count 1, then 2). The second reports version 2, which triggers the update
		// dialog.
		server.ClinicServer always = serve(1, 1), newer = serve(2, 0);
		try {
			System.setProperty("smr.server", always.url());
			for (int i = 1; i <= 2; i++) {
				home("09121111111");
				assertEquals(i, ShadowDialog.getShownDialogs().size());
				assertEquals("پیام مرکز", message().trim());
			}
			desktop._api_check_update_onsucsess("<html>", ""); // a reply that is no JSON object is logged
			assertEquals(2, ShadowDialog.getShownDialogs().size());
			System.setProperty("smr.server", newer.url());
			desktop d = home("09121111111");
			AlertDialog update = dialog();
			assertEquals("نسخه جدید", shadowOf(update).getTitle().toString());
			assertFalse(shadowOf(update).isCancelable());
			press(update);
			// The store VIEW intent is the last one sent outside the app.
			Intent store = host.outside.get(host.outside.size() - 1);
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertNull(store.getData()); // the flavour is "", so its store link is ""
			assertTrue(d.isFinishing());
			assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		} finally {
			System.setProperty("smr.server", base);
			always.stop();
			newer.stop();
		}
	}

	static server.ClinicServer serve(int version, int always) throws Exception {
		// The temporary properties file is deleted when the JVM exits.
		Path f = Files.createTempFile("clinic", ".properties");
		f.toFile().deleteOnExit();
		Files.write(f, ("version.code=" + version + "\nmsg.always=" + always + "\nmsg.show=1\nmsg.no=1\nmsg.title=t\nmsg.text=پیام مرکز\n")
				.getBytes(StandardCharsets.UTF_8));
		String previousSmsPort = System.getProperty("smr.sms.port");
		// The previous value is restored afterwards, or cleared if it was unset, so the next
		// server start behaves as before.
		System.setProperty("smr.sms.port", "0"); // the shared server may hold the gateway's port
		try {
			return server.ClinicServer.start(0, f.toString());
		} finally {
			if (previousSmsPort == null) System.clearProperty("smr.sms.port"); else System.setProperty("smr.sms.port", previousSmsPort);
		}
	}

	@Test
	public void supportDialsTheClinicAndRefundShowsTheNotice() throws Exception {
		desktop d = home("09121111111");
		d._support_btn.getObject().performClick();
		host.settle();
		// Confirming the support dialog sends a tel: VIEW intent, which resolves to no activity of
		// this app and so is recorded in outside.
		assertTrue(message().contains("ساعات پاسخگوئی"));
		press(dialog());
		Intent call = host.outside.get(host.outside.size() - 1);
		assertEquals(Intent.ACTION_VIEW, call.getAction());
		assertEquals("tel", call.getData().getScheme());
		d._backcash_btn.getObject().performClick();
		host.settle();
		assertTrue(shadowOf(dialog()).getTitle().toString().contains("نحوه برگشت وجه"));
		assertTrue(message().contains("48 ساعت"));
	}

	@Test
	public void paymentResultShowsOnce() throws Exception {
		home("09121111111");
		// The flag is set before each payment return; a pause and resume after the result adds no
		// dialog, so the result shows once.
		smr_codem._show_result_pay = 1;
		paid("موفق");
		assertTrue(message().contains("با موفقیت انجام"));
		int n = ShadowDialog.getShownDialogs().size();
		host.stack.peek().pause().resume();
		host.settle();
		assertEquals(n, ShadowDialog.getShownDialogs().size());
		smr_codem._show_result_pay = 1;
		paid("خطا");
		assertTrue(message().contains("لغو گردید"));
	}

	void paid(String result) {
		host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("smr://sample_payment/" + result))
				.setClass(RuntimeEnvironment.getApplication(), desktop.class));
	}

	@Test
	public void backTwiceWithinTheTimerExits() throws Exception {
		desktop d = home("09121111111");
		back(d);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("کلید بازگشت"));
		// Waiting 1600 ms lets the exit timer run out, so the second back only shows the toast
		// again (two toasts in all); the third back, inside the timer, exits.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
		back(d);
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(d.isFinishing());
		back(d);
		assertTrue(d.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	static void back(desktop d) {
		// idle() runs posted tasks that are due without moving the clock forward.
		d.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void resumeMakesFoldersAndButtonsOpenReportsAndReserve() throws Exception {
		desktop d = home("09121111111");
		File root = Environment.getExternalStorageDirectory();
		File media = new File(root, "Android/media/smr.sono.mahdavi"), download = new File(root, "Download/smr.sono.mahdavi");
		assertTrue(media.isDirectory() && download.isDirectory());
		// The download folder is deleted here; resuming desktop after reports closes must recreate
		// it.
		download.delete();
		d._report_btn.getObject().performClick();
		assertTrue(host.settle() instanceof reports);
		host.top().finish();
		// Settling pops the finished reports screen and resumes the same desktop instance.
		assertSame(d, host.settle());
		assertTrue(download.isDirectory());
		d._reserve_btn.getObject().performClick();
		assertTrue(host.settle() instanceof reserve);
	}
}
