// Stand-in for the sign-in service's client: connect signs in at once, disconnect signs out.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
	private boolean connected;

	public static class Builder {
		public Builder(Context context) {
		}

		public GoogleApiClient build() {
			return new GoogleApiClient();
		}
	}

	public void connect() {
		// Connected at once here; the real connect is asynchronous.
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}
}
