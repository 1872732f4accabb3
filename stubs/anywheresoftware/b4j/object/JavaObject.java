// Stand-in for B4A's JavaObject library: calls Java members by name through reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(classForName(className));
		return this;
	}

	/** The current Activity when there is one (finishAffinity needs it), else the BA's context. */
	public void InitializeContext(BA ba) {
		BA activityBA = ba.activityBA();
		setObject(activityBA != null ? activityBA.activity : ba.context);
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		Constructor<?> best = null;
		for (int pass = 0; pass < 2 && best == null; pass++) {
			for (Constructor<?> c : classForName(className).getConstructors()) {
				if (accepts(c.getParameterTypes(), a, pass == 1)) {
					best = c;
					break;
				}
			}
		}
		if (best == null) {
			throw new NoSuchMethodException("No constructor of " + className + " takes " + a.length + " such arguments");
		}
		try {
			setObject(best.newInstance(convert(best.getParameterTypes(), a)));
		} catch (InvocationTargetException e) {
			throw cause(e);
		}
		return this;
	}

	public Object GetField(String name) throws Exception {
		Object target = getObject();
		boolean isStatic = target instanceof Class;
		Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
		Field f;
		try {
			f = cls.getField(name);
		} catch (NoSuchFieldException e) {
			f = null;
			for (Class<?> c = cls; c != null && f == null; c = c.getSuperclass()) {
				try {
					f = c.getDeclaredField(name);
					f.setAccessible(true);
				} catch (NoSuchFieldException e2) {
					// look in the superclass
				}
			}
			if (f == null) {
				throw e;
			}
		}
		return f.get(isStatic ? null : target);
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		Object target = getObject();
		boolean isStatic = target instanceof Class;
		Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
		Object[] a = args == null ? new Object[0] : args;
		Method found = null;
		for (int pass = 0; pass < 2 && found == null; pass++) {
			for (Method m : cls.getMethods()) {
				if (m.getName().equals(method) && Modifier.isStatic(m.getModifiers()) == isStatic
						&& accepts(m.getParameterTypes(), a, pass == 1)) {
					found = m;
					break;
				}
			}
		}
		if (found == null) {
			throw new NoSuchMethodException(cls.getName() + "." + method + " with " + a.length + " such arguments");
		}
		Method m = accessible(found);
		try {
			return m.invoke(isStatic ? null : target, convert(m.getParameterTypes(), a));
		} catch (InvocationTargetException e) {
			throw cause(e);
		}
	}

	public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(method, args));
		return jo;
	}

	/**
	 * A proxy for the interface whose methods raise eventName_event(methodName, args) on the main
	 * thread and return returnValue (or the primitive default).
	 */
	public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object returnValue) throws ClassNotFoundException {
		final Class<?> iface = classForName(interfaceName);
		final String event = eventName.toLowerCase(BA.cul) + "_event";
		return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getDeclaringClass() == Object.class) {
					switch (method.getName()) {
						case "equals": return proxy == args[0];
						case "hashCode": return System.identityHashCode(proxy);
						default: return iface.getName() + " event " + event;
					}
				}
				ba.raiseEventFromUI(proxy, event, method.getName(), args == null ? new Object[0] : args);
				return resultFor(method.getReturnType(), returnValue);
			}
		});
	}

	private static Object resultFor(Class<?> type, Object value) {
		if (type == void.class) {
			return null;
		}
		if (!type.isPrimitive()) {
			return value;
		}
		if (value != null && box(type).isInstance(value)) {
			return value;
		}
		if (type == boolean.class) {
			return false;
		}
		if (type == char.class) {
			return '\0';
		}
		return numberAs(type, value instanceof Number ? (Number) value : 0);
	}

	/** Class.forName, retrying nested classes written with dots ("a.b.Outer.Inner") with '$'. */
	private static Class<?> classForName(String name) throws ClassNotFoundException {
		String n = name;
		while (true) {
			try {
				return Class.forName(n);
			} catch (ClassNotFoundException e) {
				int dot = n.lastIndexOf('.');
				if (dot < 0) {
					throw new ClassNotFoundException(name);
				}
				n = n.substring(0, dot) + '$' + n.substring(dot + 1);
			}
		}
	}

	/** Strict: null for objects, exact boxes for primitives. Lenient: any Number for numeric primitives. */
	private static boolean accepts(Class<?>[] params, Object[] args, boolean lenient) {
		if (params.length != args.length) {
			return false;
		}
		for (int i = 0; i < params.length; i++) {
			Class<?> p = params[i];
			Object a = args[i];
			if (!p.isPrimitive()) {
				if (a != null && !p.isInstance(a)) {
					return false;
				}
			} else if (a == null) {
				return false;
			} else if (!box(p).isInstance(a)
					&& !(lenient && a instanceof Number && p != boolean.class && p != char.class)) {
				return false;
			}
		}
		return true;
	}

	private static Object[] convert(Class<?>[] params, Object[] args) {
		Object[] out = args.clone();
		for (int i = 0; i < params.length; i++) {
			if (params[i].isPrimitive() && out[i] instanceof Number && !box(params[i]).isInstance(out[i])) {
				out[i] = numberAs(params[i], (Number) out[i]);
			}
		}
		return out;
	}

	private static Object numberAs(Class<?> p, Number n) {
		if (p == int.class) return n.intValue();
		if (p == long.class) return n.longValue();
		if (p == float.class) return n.floatValue();
		if (p == double.class) return n.doubleValue();
		if (p == short.class) return n.shortValue();
		return n.byteValue();
	}

	private static Class<?> box(Class<?> p) {
		if (p == int.class) return Integer.class;
		if (p == long.class) return Long.class;
		if (p == float.class) return Float.class;
		if (p == double.class) return Double.class;
		if (p == boolean.class) return Boolean.class;
		if (p == char.class) return Character.class;
		if (p == short.class) return Short.class;
		if (p == byte.class) return Byte.class;
		return p;
	}

	/** A public method of a non-public class is called through its public declaration when there is one. */
	private static Method accessible(Method m) {
		if (Modifier.isPublic(m.getDeclaringClass().getModifiers())) {
			return m;
		}
		for (Class<?> c = m.getDeclaringClass(); c != null; c = c.getSuperclass()) {
			for (Class<?> k : c.getInterfaces()) {
				try {
					return k.getMethod(m.getName(), m.getParameterTypes());
				} catch (NoSuchMethodException e) {
					// not declared there
				}
			}
			if (c != m.getDeclaringClass() && Modifier.isPublic(c.getModifiers())) {
				try {
					return c.getMethod(m.getName(), m.getParameterTypes());
				} catch (NoSuchMethodException e) {
					// not declared there
				}
			}
		}
		m.setAccessible(true);
		return m;
	}

	/** What the called member threw, not the reflection wrapper. */
	private static Exception cause(InvocationTargetException e) {
		Throwable t = e.getCause();
		if (t instanceof Error) {
			throw (Error) t;
		}
		return t instanceof Exception ? (Exception) t : new RuntimeException(t);
	}
}
