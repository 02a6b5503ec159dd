// Stand-in for the exit ad service's dialog: a plain AlertDialog whose exit button finishes the activity.
package com.xt2.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class MyDialog_Exit extends AlertDialog {
	public MyDialog_Exit(final Context context) {
		super(context);
		setButton(BUTTON_POSITIVE, "Exit", (dialog, which) -> ((Activity) context).finish());
	}
}
