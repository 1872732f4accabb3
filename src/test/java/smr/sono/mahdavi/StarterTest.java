/*
 * Checks the start order between main and the starter service under AppHost. Building main only
 * asks for starter and opens no screen. Creating the service logs its create line, starts login
 * and finishes main, and startCommand logs the start line. The static
 * ProviderInstaller.providerAvailable, set by the test, then decides which line _active_ssl logs.
 */
package smr.sono.mahdavi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.google.android.gms.security.ProviderInstaller;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {
	private static boolean logged(String line) {
		// Log lines may be posted to the main looper, so it is advanced 100 ms before the B4A
		// tag's log is searched for an exact line.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals(line));
	}

	@Test
	public void hostCreatesStarterWhichRunsWaitingStartsAndItsEvents() throws Exception {
		new AppHost();
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		Activity m = Robolectric.buildActivity(main.class).setup().get();
		// The service has only been asked for, not created, so its create line must not be logged
		// yet.
		assertFalse(logged("*** Service (starter) Create ***"));
		Intent s = app.getNextStartedService();
		assertEquals(starter.class.getName(), s.getComponent().getClassName());
		// No screen may start before starter exists; login appears only after the create at 465.
		assertNull(app.getNextStartedActivity());

		ServiceController<starter> service = Robolectric.buildService(starter.class, s).create();
		assertTrue(logged("*** Service (starter) Create ***"));
		assertEquals(login.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
		assertTrue(m.isFinishing());
		service.startCommand(0, 0);
		service.get().onTaskRemoved(s);
		assertTrue(logged("** Service (starter) Start **"));

		ProviderInstaller.providerAvailable = true;
		starter._active_ssl();
		assertTrue(logged("Provider installed successfully"));
	}

	@Test
	public void activeSslLogsTheFailureCode() throws Exception {
		new AppHost();
		Robolectric.buildService(starter.class).create();
		ProviderInstaller.providerAvailable = false;
		starter._active_ssl();
		// The failure line must carry ProviderInstaller.SERVICE_MISSING as its code.
		assertTrue(logged("Error installing provider: " + ProviderInstaller.SERVICE_MISSING));
	}
}
