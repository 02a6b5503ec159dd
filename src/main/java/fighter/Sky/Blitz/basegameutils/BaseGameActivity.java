/*
 * Keeps a single games client in a static field so the static helpers can reach it without an
 * activity reference; each onCreate replaces it, so the most recently created activity's client is
 * the one in use.
 */
package fighter.Sky.Blitz.basegameutils;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Builds the games client when the activity is created, connects it when the activity starts and
 * disconnects it when it stops.
 */
public class BaseGameActivity extends Cocos2dxActivity {

	private static GoogleApiClient mGoogleApiClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGoogleApiClient = new GoogleApiClient.Builder(this).build();
	}

	@Override
	protected void onStart() {
		super.onStart();
		mGoogleApiClient.connect();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mGoogleApiClient.disconnect();
	}

	public static GoogleApiClient getApiClient() {
		return mGoogleApiClient;
	}

	public static boolean isSignedIn() {
		// False before the first onCreate has built the client, and after onStop has disconnected
		// it.
		return mGoogleApiClient != null && mGoogleApiClient.isConnected();
	}
}
