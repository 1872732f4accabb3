// Stand-in for B4A's JavaObject library: calls Java members by name through reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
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
		for (Constructor<?> c : classForName(className).getConstructors()) {
			if (accepts(c.getParameterTypes(), a)) {
				best = c;
				break;
			}
		}
		if (best == null) {
			throw new NoSuchMethodException("No constructor of " + className + " takes " + a.length + " such arguments");
		}
		try {
			setObject(best.newInstance(a));
		} catch (InvocationTargetException e) {
			throw cause(e);
		}
		return this;
	}

	public Object GetField(String name) throws Exception {
		Object target = getObject();
		boolean isStatic = target instanceof Class;
		Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
		return cls.getField(name).get(isStatic ? null : target);
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		Object target = getObject();
		boolean isStatic = target instanceof Class;
		Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
		Object[] a = args == null ? new Object[0] : args;
		Method found = null;
		for (Method m : cls.getMethods()) {
			if (m.getName().equals(method) && Modifier.isStatic(m.getModifiers()) == isStatic && accepts(m.getParameterTypes(), a)) {
				found = m;
				break;
			}
		}
		if (found == null) {
			throw new NoSuchMethodException(cls.getName() + "." + method + " with " + a.length + " such arguments");
		}
		try {
			return found.invoke(isStatic ? null : target, a);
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
	 * thread and return returnValue.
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
				return returnValue;
			}
		});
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

	/** Null for objects, exact boxes for primitives. */
	private static boolean accepts(Class<?>[] params, Object[] args) {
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
			} else if (!box(p).isInstance(a)) {
				return false;
			}
		}
		return true;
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

	/** What the called member threw, not the reflection wrapper. */
	private static Exception cause(InvocationTargetException e) {
		Throwable t = e.getCause();
		if (t instanceof Error) {
			throw (Error) t;
		}
		return t instanceof Exception ? (Exception) t : new RuntimeException(t);
	}
}
