// Stand-in for the B4A runtime: the base of the wrappers, holding the Android or Java object they wrap.
package anywheresoftware.b4a;

public class ObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}
