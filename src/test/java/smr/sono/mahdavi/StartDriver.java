/*
 * Starts a ClinicServer on a free port (port 0) only when AppHost.server() gives null, and
 * publishes its URL as the smr.server property before the host is built. The server is stopped
 * again after printing.
 */
package smr.sono.mahdavi;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * README's start command: launches main in Robolectric, the app's host here, and prints the
 * screen it reaches with the texts of its views. -Dstart.registered=1 starts it as a user who
 * registered before (prefs IS_Registered = 1).
 */
@RunWith(RobolectricTestRunner.class)
public class StartDriver {
	@Test
	public void start() throws Exception {
		server.ClinicServer srv = AppHost.server() == null ? server.ClinicServer.start(0) : null;
		if (srv != null) {
			System.setProperty("smr.server", srv.url());
		}
		AppHost host = new AppHost();
		if ("1".equals(System.getProperty("start.registered"))) {
			host.registered("09120000000", "نرگس", "رضایی", "سرکار خانم ");
		}
		Activity a = host.launch();
		System.out.println("SCREEN: " + a.getClass().getSimpleName());
		for (String t : AppHost.texts(a)) {
			// Line breaks inside a view's text are flattened so that each text prints on one line.
			System.out.println("  " + t.replace('\n', ' '));
		}
		if (srv != null) {
			srv.stop();
		}
	}
}
