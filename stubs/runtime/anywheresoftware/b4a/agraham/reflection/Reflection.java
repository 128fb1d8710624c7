// Stand-in for the Reflection library: calls a static method by Java reflection.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object RunStaticMethod(String className, String methodName, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types == null ? 0 : types.length];
		for (int i = 0; i < classes.length; i++)
			classes[i] = Class.forName(types[i]);
		return Class.forName(className).getMethod(methodName, classes).invoke(null, args);
	}
}
