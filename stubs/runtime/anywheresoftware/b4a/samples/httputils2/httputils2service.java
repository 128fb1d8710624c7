// Stand-in for the HttpUtils2 service: holds the executor that the jobs share.
package anywheresoftware.b4a.samples.httputils2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class httputils2service {
	static ExecutorService executor;

	public static String _process_globals() {
		executor = Executors.newCachedThreadPool();
		return "";
	}
}
