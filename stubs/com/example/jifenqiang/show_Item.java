// Stand-in for the offer wall: each call leaves a log trace.
package com.example.jifenqiang;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

public class show_Item {
	public show_Item(Context context, String url) {
	}

	public void addJFQ() {
		Log.i("show_Item", "addJFQ");
	}

	public void showMore(WindowManager manager) {
		Log.i("show_Item", "showMore");
	}
}
