// Stand-in for the JoyAd SDK: each call leaves a log trace; every ad is supported, switching every 30 seconds.
package com.letang.adunion;

import android.app.Activity;
import android.util.Log;

public class JoyAd {
	public void initAd(Activity act) {
		Log.i("JoyAd", "initAd " + act);
	}

	public void showAd(String adpoint) {
		Log.i("JoyAd", "showAd " + adpoint);
	}

	public void resumeAd(Activity act) {
		Log.i("JoyAd", "resumeAd " + act);
	}

	public void destroyAd() {
		Log.i("JoyAd", "destroyAd");
	}

	public boolean haveSupportAd() {
		return true;
	}

	public int getSwitchTime() {
		return 30;
	}
}
