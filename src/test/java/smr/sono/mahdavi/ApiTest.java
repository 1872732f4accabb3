package smr.sono.mahdavi;

import static org.junit.Assert.*;

import android.os.Looper;
import anywheresoftware.b4a.BA;
import java.net.*;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
	static String answer;

	public static String _api_check_subject_limitations_onsucsess(String result, String tag) {
		answer = result;
		return "";
	}

	@Test
	public void subjectLimitationAnswersUnderAndAtTheLimit() throws Exception {
		String server = AppHost.clinic().url(), date = "1410/07/07", subject = "سونوگرافی تیروئید";
		new AppHost();
		main.initializeProcessGlobals();
		BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "smr.sono.mahdavi", "x");
		ba.loadHtSubs(ApiTest.class);
		URLConnection c = new URL(server + "RegisterTemp_Reserve.php").openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(("User=09121230000&Time=08:00&=3&Shamsi_Date=" + date + "&Sono_Subject="
				+ URLEncoder.encode(subject, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
		assertEquals('1', c.getInputStream().read());
		assertEquals("1", check(ba, date, subject, 2));
		assertTrue(check(ba, date, subject, 1).startsWith("ظرفیت " + subject));
	}

	private static String check(BA ba, String date, String subject, int limitation) throws Exception {
		answer = null;
		smr_api._check_subject_limitations(ba, date, subject, 3, limitation);
		while (com.persianfastnetwork.Fastnet.pending() > 0) {
			Thread.sleep(5);
		}
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		return answer;
	}
}
