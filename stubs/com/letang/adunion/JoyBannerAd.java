// Stand-in for the JoyAd SDK's banner: each call leaves a log trace.
package com.letang.adunion;

import android.app.Activity;
import android.util.Log;

public class JoyBannerAd {
	public void initBannerAd(Activity act, JoyBannerAdPosition pos) {
		Log.i("JoyBannerAd", "initBannerAd " + pos);
	}

	public void showBannerAd() {
		Log.i("JoyBannerAd", "showBannerAd");
	}

	public void closeBannerAd() {
		Log.i("JoyBannerAd", "closeBannerAd");
	}

	public void destroyBannerAd() {
		Log.i("JoyBannerAd", "destroyBannerAd");
	}
}
