// Stand-in for the AdMob banner: a plain grey strip that says "Ad"; no ad is fetched.
package anywheresoftware.b4a.admobwrapper;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;

public class AdViewWrapper extends ObjectWrapper<View> {
	public void Initialize(BA ba, String eventName, String unitId) {
		TextView banner = new TextView(ba.context);
		banner.setText("Ad");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(0xFF000000);
		banner.setBackgroundColor(0xFF9E9E9E);
		setObject(banner);
	}

	public void LoadAd() {
	}

	public void Pause() {
	}

	public void Resume() {
	}
}
