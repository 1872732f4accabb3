/*
 * Wraps Robolectric activity and service controllers in a stack whose head is the visible screen.
 * start() brings a screen up, and settle() keeps polling the looper, the network library and the
 * application's started-intent queues until five passes in a row find nothing to do. Along the way
 * it creates or reuses the starter service, pushes the app's own activities, records intents for
 * other apps in outside, and pops finishing screens. The call order is clinic(), then new
 * AppHost(), then launch(), then clicks, each followed by settle(). Every piece of code that calls
 * the server reads the shared smr.server property, and offline() swaps it only for the length of
 * one step.
 */
package smr.sono.mahdavi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * The host's part of running the app, done as Android would: it creates the starter service when
 * the app starts it, brings up each activity the app starts (pausing the one below), returns to
 * the one below when the top finishes, and plays the browser for the clinic's payment page.
 */
public class AppHost {
	/**
	 * The head of the deque is the visible activity; push, peek and pop all act on the head.
	 */
	public final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
	/** Intents for other apps (dialler, store, share, browser pages) in the order they were sent. */
	public final List<Intent> outside = new ArrayList<>();
	/**
	 * Created when the first service intent arrives, and rebuilt whenever starter.mostCurrent has
	 * been cleared.
	 */
	private ServiceController<starter> service;
	/** Another app (the browser, the dialler) was started over the app's screens. */
	private boolean otherAppOnTop;
	private static server.ClinicServer clinic;

	/** The server stand-in, started once for the test JVM; the app reaches it through smr.server. */
	public static server.ClinicServer clinic() throws Exception {
		// Started only once and kept in a static field; port 0 lets the system pick a free port.
		// smr.server is set before any app code calls server().
		if (clinic == null) {
			clinic = server.ClinicServer.start(0);
			System.setProperty("smr.server", clinic.url());
			server.ClinicServer.trustOwnCertificate();
		}
		return clinic;
	}

	/** Clears the app's static state, which Robolectric keeps between tests of one JVM. */
	public AppHost() throws Exception {
		BA.applicationContext = RuntimeEnvironment.getApplication();
		// Resets each module's static fields named below; set() skips any module that lacks a
		// field.
		for (String m : new String[] {"main", "desktop", "login", "forget", "register", "reserve", "reports", "bill", "starter"}) {
			Class<?> c = Class.forName("smr.sono.mahdavi." + m);
			for (String f : new String[] {"processBA", "mostCurrent", "previousOne"}) {
				set(c, f, null);
			}
			set(c, "isFirst", true);
			set(c, "afterFirstLayout", false);
			set(c, "processGlobalsRun", false);
		}
		set(anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class, "starterCreated", false);
	}

	/**
	 * Writes a static field by reflection; a NoSuchFieldException is swallowed so one list of
	 * names can serve every module.
	 */
	private static void set(Class<?> c, String name, Object value) throws Exception {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, value);
		} catch (NoSuchFieldException e) {
			// not every module has every field
		}
	}

	/** Saves a registered user as a previous registration would have, before the app starts. */
	public void registered(String user, String fname, String lname, String sex) {
		// Runs main's process globals before writing the prefs the app reads when it starts.
		main.initializeProcessGlobals();
		smr_codem._prefs.SaveString("User", user);
		smr_codem._prefs.SaveString("FName", fname);
		smr_codem._prefs.SaveString("LName", lname);
		smr_codem._prefs.SaveString("SEX", sex);
		smr_codem._prefs.SaveInt("IS_Registered", 1);
	}

	public Activity launch() {
		return start(new Intent(RuntimeEnvironment.getApplication(), main.class));
	}

	/**
	 * Follows Android's order: pause the screen below, create, start and resume the new one, then
	 * stop the one below. otherAppOnTop is cleared because an app screen now covers any other app.
	 */
	public Activity start(Intent intent) {
		otherAppOnTop = false;
		ActivityController<? extends Activity> below = stack.peek();
		if (below != null) {
			below.pause();
		}
		ActivityController<? extends Activity> c = controller(intent);
		stack.push(c);
		c.setup();
		if (below != null && !below.get().isDestroyed()) {
			below.stop();
			// A screen below that called finish() while starting this one is destroyed and
			// dropped, so it never comes back on top.
			if (below.get().isFinishing()) {
				below.destroy();
				stack.remove(below);
			}
		}
		settle();
		return top();
	}

	@SuppressWarnings("unchecked")
	private static ActivityController<? extends Activity> controller(Intent intent) {
		try {
			return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.peek().get();
	}

	/** Runs the main looper, the network replies and the host's steps until nothing is left to do. */
	public Activity settle() {
		Application app = RuntimeEnvironment.getApplication();
		for (int quiet = 0; quiet < 5; ) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			boolean busy = com.persianfastnetwork.Fastnet.pending() > 0;
			Intent s = shadowOf(app).getNextStartedService();
			if (s != null) {
				if (service == null || starter.mostCurrent == null) {
					service = Robolectric.buildService(starter.class, s).create();
				}
				service.withIntent(s).startCommand(0, 0);
				busy = true;
			}
			Intent a = shadowOf(app).getNextStartedActivity();
			if (a != null) {
				busy = true;
				// An implicit intent is kept in-app only if it resolves to this package; otherwise
				// it goes to outside and marks another app as on top.
				ComponentName cn = a.getComponent() != null ? a.getComponent() : ownActivity(a);
				if (cn != null) {
					start(new Intent(a).setComponent(cn));
				} else {
					outside.add(a);
					otherAppOnTop = true;
				}
			}
			ActivityController<? extends Activity> t = stack.peek();
			// The finishing top screen is popped and destroyed. The screen below is resumed only
			// if no other app covers it; if it is finishing too, continue skips the resume (and
			// the busy bookkeeping) so that the next pass pops it.
			if (t != null && t.get().isFinishing()) {
				busy = true;
				stack.pop();
				t.pause().stop().destroy();
				if (!stack.isEmpty() && !otherAppOnTop) {
					if (stack.peek().get().isFinishing()) {
						continue;
					}
					stack.peek().restart().resume();
				}
			}
			if (busy) {
				quiet = 0;
				sleep();
			} else {
				quiet++;
			}
		}
		return top();
	}

	private static ComponentName ownActivity(Intent a) {
		android.content.pm.ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(a, 0);
		// Resolutions that fail or that point to another package count as outside apps.
		if (ri == null || !ri.activityInfo.packageName.equals("smr.sono.mahdavi")) {
			return null;
		}
		return new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
	}

	private static void sleep() {
		try {
			Thread.sleep(5);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The browser's part: opens the page the app sent to it (a relative URL is resolved against
	 * the server setting, as the app's own calls are) and follows the page's return to the app.
	 */
	public Activity browse(Intent page) throws Exception {
		URL u = new URL(new URL(server()), page.getDataString());
		// as a browser does, escapes what the app's URL holds as written (spaces, Persian text)
		URL url = new URL(new URI(u.getProtocol(), null, u.getHost(), u.getPort(), u.getPath(), u.getQuery(), null).toASCIIString());
		HttpURLConnection c = (HttpURLConnection) url.openConnection();
		// Redirects are not followed, so the page's Location header, its link back into the app,
		// can be read and opened as a browsable VIEW intent aimed at the app's own activity.
		c.setInstanceFollowRedirects(false);
		String back = c.getHeaderField("Location");
		c.disconnect();
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(back));
		i.addCategory(Intent.CATEGORY_BROWSABLE);
		i.setComponent(ownActivity(i));
		return start(i);
	}

	/** Runs the step with the server out of reach, as with no connection, and settles. */
	public Activity offline(Runnable step) throws Exception {
		String server = server();
		// The socket gets a free port and is closed at once, so nothing listens there and the
		// app's connections are refused.
		try (ServerSocket s = new ServerSocket(0)) {
			System.setProperty("smr.server", "http://127.0.0.1:" + s.getLocalPort() + "/");
		}
		try {
			step.run();
			return settle();
		} finally {
			System.setProperty("smr.server", server);
		}
	}

	/** Calls the server stand-in directly (as another user or an earlier install would): a form POST of the name, value pairs, or a GET when none are given. */
	public static String call(String path, String... fields) throws Exception {
		// Fields come as name, value pairs; only values are URL-encoded, so "a b" is sent as
		// "a+b", while names go out as written.
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2) {
			form.append(i > 0 ? "&" : "").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
		}
		HttpURLConnection c = (HttpURLConnection) new URL(clinic().url() + path).openConnection();
		c.setInstanceFollowRedirects(false);
		if (fields.length > 0) {
			// Enabling output makes the request a POST carrying the form body.
			c.setDoOutput(true);
			c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
		}
		try {
			// For an error status (400 and up), getInputStream throws, so callers get an exception
			// instead of the error body.
			return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		} finally {
			c.disconnect();
		}
	}

	public static String server() {
		String s = System.getProperty("smr.server");
		// The system property takes precedence over the SMR_SERVER environment variable.
		return s != null ? s : System.getenv("SMR_SERVER");
	}

	/** Every text a view of the screen shows, in layout order. */
	public static List<String> texts(Activity a) {
		List<String> out = new ArrayList<>();
		collect(a.getWindow().getDecorView(), out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		// Collects depth-first in child order. Visibility is checked only on TextViews, so the
		// children of a hidden group are still collected.
		if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
			CharSequence t = ((TextView) v).getText();
			if (t != null && t.length() > 0) {
				out.add(t.toString());
			}
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), out);
			}
		}
	}
}
