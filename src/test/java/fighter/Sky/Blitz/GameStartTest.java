/*
 * Launches the game activity under Robolectric with a given KEY preference and checks what that
 * key triggers at start: 1 shows the promo dialog once its download callback has run, 2 shows the
 * interstitial at once, 0 shows neither. One KeyServer lives for the whole class and answers the
 * key lookup a launch makes, and its answer replaces the stored KEY. The static log and wait
 * helpers here are also imported by the other test classes.
 */
package fighter.Sky.Blitz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import config.example.KeyServer;
import java.util.function.BooleanSupplier;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {
	private static KeyServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new KeyServer(80);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	static int count(String tag, String msg) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(msg)) n++;
		}
		return n;
	}

	static boolean logged(String tag, String msg) {
		return count(tag, msg) > 0;
	}

	/**
	 * Polls up to 500 times, 10 ms apart, so about 5 seconds, idling the main looper each round so
	 * work posted from background threads gets run; returns the condition's last value.
	 */
	static boolean await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return done.getAsBoolean();
	}

	private static SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE);
	}

	private static RsidenFighterAirRaid start(String key) {
		settings().edit().putString("KEY", key).commit();
		return Robolectric.buildActivity(RsidenFighterAirRaid.class).setup().get();
	}

	@Test
	public void launchShowsEngineViewAndStoresFetchedKey() throws Exception {
		server.keys.put("AirFIghterKey", "2");
		RsidenFighterAirRaid activity = start("0");
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue(logged("show_Item", "addJFQ"));
		assertTrue(logged("XTAD2", "start"));
		// The fetched 2 replaces the 0 stored at start only after the background request finishes,
		// hence await.
		assertTrue(await(() -> "2".equals(settings().getString("KEY", null))));
		server.keys.clear();
	}

	@Test
	public void keyOneShowsPromoDialog() throws Exception {
		start("1");
		assertTrue(await(() -> logged("XTAD", "showDialog")));
		assertFalse(logged("InterstitialAd", "show"));
	}

	@Test
	public void keyTwoShowsInterstitial() {
		start("2");
		assertTrue(logged("InterstitialAd", "show"));
	}

	@Test
	public void keyZeroShowsNothing() throws Exception {
		start("0");
		// Passes only when await times out after about 5 seconds with neither shown.
		assertFalse(await(() -> logged("XTAD", "showDialog") || logged("InterstitialAd", "show")));
	}

	@Test
	public void unknownKeyOrNoServerLeavesStoredKey() {
		RsidenFighterAirRaid activity = start("1");
		// KeyServer has no value for Unknown, so it answers 404 and the stored key stays 1.
		new GetKey(activity, "http://config.example/new/kv.php?type=sample&k=Unknown").requestByHttpGet();
		assertEquals("1", settings().getString("KEY", null));
		new GetKey(activity, "http://config.example:9/new/kv.php?k=AirFIghterKey").requestByHttpGet();
		assertEquals("1", settings().getString("KEY", null));
	}
}
