// Stand-in for the exit ad service: showDialog shows MyDialog_Exit.
package com.xt2.ads;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

public class XTAD2 {
	private Context context;

	public XTAD2(Context context, String jfnew, String jfall) {
		this.context = context;
	}

	public void setCacheMemory(boolean cache) {
	}

	public void setDownAllAtStart(boolean all) {
	}

	public void start() {
		Log.i("XTAD2", "start");
	}

	public void showDialog(WindowManager manager) {
		new MyDialog_Exit(context).show();
	}

	public void stop() {
		Log.i("XTAD2", "stop");
	}
}
