/*
 * Game activity that starts a background fetch of a remote key when it is created, loads an
 * interstitial ad, builds two ad helpers from two list endpoints, and uses the stored key to pick
 * which ad appears first. Static methods expose more-games, rating, exit, interstitial, score and
 * ranking actions. They rely on static fields (activity, context, manager, item, xtad2, the
 * interstitial) that onCreate assigns, so they must not be called before it runs.
 */
package fighter.Sky.Blitz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.jifenqiang.show_Item;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.umeng.analytics.MobclickAgent;
import com.xt.ads.game.XTAD;
import com.xt2.ads.MyDialog_Exit;
import com.xt2.ads.XTAD2;

import fighter.Sky.Blitz.basegameutils.BaseGameActivity;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class RsidenFighterAirRaid extends BaseGameActivity {

	static {
		System.loadLibrary("cocos2dcpp");
	}

	static Activity activity;

	private static Context context;

	static XTAD2 xtad2;

	String jfnew = "http://promo.example/api/a.php?cid=004002";// 自己的推荐列表的接口地址

	String jfall = "http://promo.example/api/a.php?cid=003004";// 自己的推荐列表的接口地址

	private static GetKey getKey;

	static XTAD xtad;

	private static InterstitialAd mInterstitialAd;
	String KEY = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The request runs on a new thread because it blocks on the network.
		getKey = new GetKey(this,
				"http://config.example/new/kv.php?type=sample&k=AirFIghterKey");
		new Thread() {
			public void run() {
				getKey.requestByHttpGet();
			}
		}.start();
		exitDialog = new MyDialog_Exit(this);
		activity = this;

		Log.e("onCreate", "TAG");

		manager = getWindowManager();
		// This is read right after the fetch thread starts, so it may hold a value saved by an
		// earlier launch, and it is "0" when nothing has been stored.
		KEY = getSharedPreferences("setting", Context.MODE_PRIVATE).getString("KEY", "0");

		Log.e("KEY", KEY);
		context = this;
		mInterstitialAd = new InterstitialAd(activity);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);

		item = new show_Item(this, jfall);
		item.addJFQ();
		xtad = new XTAD(this, jfnew, jfall);
		xtad.setDownAllAtStart(false);

		
		// When the helper finishes loading, a message with what 0 goes to mHandler2, which shows
		// the helper's dialog.
		xtad.setResultForDown(new XTAD.resultForDown() {

			@Override
			public void loadFinsh() {
				Message message = mHandler2.obtainMessage();
				message.what = 0;
				message.sendToTarget();
			}
		});
		// Key "1" starts the first helper and "2" shows the interstitial if it has already loaded;
		// "0" or any other value does neither.
		if (KEY.equals("1"))
			xtad.start();
		else if (KEY.equals("0"))
			;
		else if (KEY.equals("2"))
			showFullAd();

		xtad2 = new XTAD2(this, jfnew, jfall);
		xtad2.setCacheMemory(true);
		xtad2.setDownAllAtStart(true);
		xtad2.start();
	}

	public Handler mHandler2 = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				xtad.showDialog();
			}
		};
	};
	static WindowManager manager;

	private static show_Item item;

	/**
	 * The worker thread only forwards to myhandler, which calls showMore on the looper it was
	 * bound to when the class was initialised.
	 */
	public static void moreGame() {
		Log.e("moreGame", "TAG");
		new Thread(new Runnable() {
			@Override
			public void run() {
				myhandler.sendEmptyMessage(0);
			}
		}).start();
	}

	static Handler myhandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			item.showMore(manager);
			super.handleMessage(msg);
		};
	};

	public static void rateGame() {
		Log.e("rateGame", "TAG");
		Uri uri = Uri.parse("market://details?id=fighter.Sky.Blitz");
		Intent it = new Intent(Intent.ACTION_VIEW, uri);

		context.startActivity(it);
	}

	public static void exitGame() {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				xtad2.showDialog(manager);

			}
		});
		Log.e("exitGame", "TAG");
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		// The chooser asks for 5-6-5 RGB with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// request a stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	public static void showFullAd() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.e("showFullAd", "TAG");
				// isLoaded stops a show before the request from onCreate completes; if the ad is
				// not ready, nothing is queued.
				if (mInterstitialAd.isLoaded())
					mInterstitialAd.show();
			}
		});
	}

	/**
	 * Scores are dropped silently when the player is not signed in.
	 */
	public static void pushScore(int score) {
		if (isSignedIn()) {
			Games.Leaderboards.submitScore(getApiClient(),
					activity.getString(R.string.leaderboard_highscore), score);
		}
	}

	static Handler mHandler = new Handler();

	public static void globalRank() {
		if (isSignedIn()) {
			activity.startActivityForResult(
					Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()),
					5001);
		}

		else {
			// When the player is not signed in, a toast with the sign-in failure text is shown
			// instead.
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(
							activity,
							activity.getString(R.string.gamehelper_sign_in_failed),
							Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		xtad.stop();
		xtad2.stop();
	}

	static MyDialog_Exit exitDialog;

	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
