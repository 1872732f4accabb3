// Stand-in for Andrew Graham's Reflection B4A library: fields and methods of Target by name, and a
// touch listener that calls a sub.
package anywheresoftware.b4a.agraham.reflection;

import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	/** The BA of the current activity: ba itself for an activity BA, else the process's activity BA. */
	public Object GetActivityBA(BA ba) {
		return ba.activityBA();
	}

	public Object GetField(String name) throws Exception {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(Target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name + " in " + Target.getClass().getName());
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++) {
			classes[i] = typeOf(types[i]);
		}
		Method m = Target.getClass().getMethod(method, classes);
		try {
			return m.invoke(Target, args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
		}
	}

	public void SetOnTouchListener(final BA ba, String sub) {
		final String event = sub.toLowerCase(BA.cul);
		((View) Target).setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent ev) {
				Object r = ba.raiseEvent(v, event, v, ev.getAction(), ev.getX(), ev.getY(), ev);
				return r instanceof Boolean && (Boolean) r;
			}
		});
	}

	/**
	 * Only int and float are mapped to primitives here. The Reflection library also takes names
	 * such as java.lang.boolean or java.lang.long; this stub hands those to Class.forName, which
	 * fails on them.
	 */
	private static Class<?> typeOf(String name) throws ClassNotFoundException {
		switch (name) {
			case "java.lang.int": return int.class;
			case "java.lang.float": return float.class;
			default: return Class.forName(name);
		}
	}
}
