// Stand-in for the analytics service: screen views are only logged.
package anywheresoftware.b4a.objects;

import android.util.Log;

import anywheresoftware.b4a.BA;

public class AnalyticsTracker {
	public void Initialize(BA ba) {
	}

	public void SendScreenView(String name) {
		Log.i("Analytics", "screen view: " + name);
	}
}
