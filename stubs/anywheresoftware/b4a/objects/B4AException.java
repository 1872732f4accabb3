// Stand-in for the B4A runtime's exception wrapper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
	@Override
	public String toString() {
		return getObjectOrNull() == null ? "null" : getObjectOrNull().toString();
	}
}
