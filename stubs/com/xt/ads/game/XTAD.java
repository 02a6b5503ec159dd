// Stand-in for the promo ad service: start calls loadFinsh back off the main thread, as a finished download would.
package com.xt.ads.game;

import android.content.Context;
import android.util.Log;

public class XTAD {
	public interface resultForDown {
		void loadFinsh();
	}

	private resultForDown result;

	public XTAD(Context context, String jfnew, String jfall) {
	}

	public void setDownAllAtStart(boolean all) {
	}

	public void setResultForDown(resultForDown result) {
		this.result = result;
	}

	public void start() {
		new Thread(() -> result.loadFinsh()).start();
	}

	public void showDialog() {
		Log.i("XTAD", "showDialog");
	}

	public void stop() {
		Log.i("XTAD", "stop");
	}
}
