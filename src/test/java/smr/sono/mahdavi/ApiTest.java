/*
 * Calls smr_api._check_subject_limitations directly, with a BA whose event subs come from this
 * class, so the API's success reply lands in _api_check_subject_limitations_onsucsess and is read
 * back through answer. One reservation is booked first for the date and subject, so a limit of 2
 * is still open and a limit of 1 is already full.
 */
package smr.sono.mahdavi;

import static org.junit.Assert.*;

import anywheresoftware.b4a.BA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
	/**
	 * Reset to null before each check, so a reply that never arrives reads as null.
	 */
	static String answer;

	public static String _api_check_subject_limitations_onsucsess(String result, String tag) {
		answer = result;
		return "";
	}

	@Test
	public void subjectLimitationAnswersUnderAndAtTheLimit() throws Exception {
		String date = "1410/07/07", subject = "سونوگرافی تیروئید";
		AppHost host = new AppHost();
		main.initializeProcessGlobals();
		BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "smr.sono.mahdavi", "x");
		ba.loadHtSubs(ApiTest.class);
		assertTrue(AppHost.call("RegisterTemp_Reserve.php", "User", "09121230000", "Time", "08:00", "", "3", "Shamsi_Date", date, "Sono_Subject", subject).startsWith("1"));
		// One booking against a limit of 2 gives "1"; against a limit of 1 the reply starts with
		// the capacity message naming the subject.
		assertEquals("1", check(host, ba, date, subject, 2));
		assertTrue(check(host, ba, date, subject, 1).startsWith("ظرفیت " + subject));
	}

	private static String check(AppHost host, BA ba, String date, String subject, int limitation) throws Exception {
		answer = null;
		smr_api._check_subject_limitations(ba, date, subject, 3, limitation);
		// Settling runs the network reply and the callback before answer is read.
		host.settle();
		return answer;
	}
}
