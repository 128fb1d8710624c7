// Stand-in for the B4A runtime's File: the assets dir and an input stream wrapper.
package anywheresoftware.b4a.objects.streams;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.ObjectWrapper;

public class File {
	public String getDirAssets() {
		return "AssetsDir";
	}

	public static class InputStreamWrapper extends ObjectWrapper<InputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}
}
