// Stand-in for the B4A runtime's BA (anywheresoftware.b4a.BA): sub lookup, event raising,
// resumable subs and the small conversions the generated code calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	/** The activity that made the newest activity BA, for ExitApplication. */
	public static WeakReference<Activity> lastActivity;
	public static Handler handler;
	public static final Locale cul = Locale.US;
	public final Context context;
	public final Activity activity;
	public final BA processBA;
	/** The layout given to the constructor (an activity's root view). */
	public final BALayout vg;
	final String packageName;
	public Service service;
	public HashMap<String, Method> htSubs;
	public SharedProcessBA sharedProcessBA;
	private boolean activityPaused = true;
	private Exception lastException;
	private final HashMap<String, Object[]> waitFor = new HashMap<String, Object[]>();

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.packageName = packageName;
		if (activity != null) {
			lastActivity = new WeakReference<Activity>(activity);
		}
		applicationContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
		if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
			handler = new Handler(Looper.getMainLooper());
		}
		if (processBA != null) {
			htSubs = processBA.htSubs;
			sharedProcessBA = processBA.sharedProcessBA;
		} else {
			htSubs = new HashMap<String, Method>();
			sharedProcessBA = new SharedProcessBA();
		}
	}

	/** This BA when it belongs to an activity, else the BA of its process's current activity (or null). */
	public BA activityBA() {
		if (activity != null) {
			return this;
		}
		return sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
	}

	public String getPackageName() {
		return packageName;
	}

	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey(sub);
	}

	private BA owner() {
		return processBA != null ? processBA : this;
	}

	/** Registers a resumable sub that takes the next raising of the event in place of its sub. */
	public void waitFor(String event, BA ba, ResumableSub rsub) {
		owner().waitFor.put(event.toLowerCase(cul), new Object[] {ba, rsub});
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * allowDuringPause and throwErrorIfMissingSub are ignored here: a sub runs even while the
	 * activity is paused, and a missing sub just gives null. B4A's runtime skips events for a
	 * paused activity and can throw for a missing sub.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase(cul);
		final Object[] waiting = owner().waitFor.remove(event);
		if (waiting != null) {
			final Object[] args = params == null ? new Object[0] : params;
			handler.post(new Runnable() {
				public void run() {
					resumeSub((BA) waiting[0], (ResumableSub) waiting[1], args);
				}
			});
			return null;
		}
		Method m = htSubs.get(event);
		if (m == null) {
			return null;
		}
		try {
			return m.invoke(null, params == null ? new Object[m.getParameterTypes().length] : params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public static void resumeSub(BA ba, ResumableSub rsub, Object[] result) {
		try {
			rsub.resume(ba, result);
		} catch (Exception e) {
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, boolean throwErrorIfMissingSub, final Object[] params) {
		raiseEventFromUI(sender, event, params);
	}

	public boolean runHook(String hookName, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean value) {
		activityPaused = value;
	}

	public boolean isActivityPaused() {
		return activityPaused;
	}

	/**
	 * The body is empty here, so no result ever reaches the object that started an activity for
	 * one; B4A's runtime passes the result on to that object.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	public void setLastException(Exception e) {
		owner().lastException = e;
	}

	public Exception getLastException() {
		return owner().lastException;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	public static void LogInfo(String message) {
		Log(message);
	}

	public static String NumberToString(double value) {
		if (value == Math.floor(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15) {
			return Long.toString((long) value);
		}
		return new java.math.BigDecimal(value).round(new java.math.MathContext(15)).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float) {
			return NumberToString(((Number) o).doubleValue());
		}
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number) {
			return ((Number) o).doubleValue();
		}
		if (o instanceof Boolean) {
			return (Boolean) o ? 1 : 0;
		}
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) v).doubleValue()) {
					return i;
				}
			} else if (test == null ? v == null : test.equals(v)) {
				return i;
			}
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	public static String TypeToString(Object o, boolean clsName) {
		StringBuilder sb = new StringBuilder("[");
		for (java.lang.reflect.Field f : o.getClass().getDeclaredFields()) {
			if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
				continue;
			}
			try {
				f.setAccessible(true);
				sb.append(sb.length() > 1 ? ", " : "").append(f.getName().replaceFirst("^_", "")).append("=").append(f.get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append("]").toString();
	}

	/** The state machine of a resumable sub; resume runs it from the current state. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Author {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ShortName {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Version {
		float value();
	}
}
