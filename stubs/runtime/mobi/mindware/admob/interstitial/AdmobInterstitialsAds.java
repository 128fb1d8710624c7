// Stand-in for the interstitial ad service: no ad is fetched or shown; Status tells 2 (loaded) and 5 (shown and closed).
package mobi.mindware.admob.interstitial;

import anywheresoftware.b4a.BA;

public class AdmobInterstitialsAds {
	public int Status;

	public void Initialize(BA ba, String eventName, String unitId) {
		Status = 0;
	}

	public void LoadAd(BA ba) {
		Status = 2;
	}

	public void Show(BA ba) {
		Status = 5;
	}
}
