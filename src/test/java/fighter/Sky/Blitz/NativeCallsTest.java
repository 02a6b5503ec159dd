/*
 * Calls the game activity's static entry points and checks where each one lands: offer wall,
 * market page, exit dialog, interstitial, leaderboards and analytics. Each test keeps the
 * ActivityController so lifecycle steps such as pause and stop can be driven after setup, and the
 * sign-in checks follow those steps.
 */
package fighter.Sky.Blitz;

import static fighter.Sky.Blitz.GameStartTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.games.Games;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NativeCallsTest {
	private ActivityController<RsidenFighterAirRaid> controller;
	private RsidenFighterAirRaid activity;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(RsidenFighterAirRaid.class).setup();
		activity = controller.get();
	}

	@Test
	public void moreGameShowsOfferWall() throws Exception {
		RsidenFighterAirRaid.moreGame();
		assertTrue(await(() -> logged("show_Item", "showMore")));
	}

	@Test
	public void rateGameOpensMarket() {
		RsidenFighterAirRaid.rateGame();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=fighter.Sky.Blitz", intent.getDataString());
	}

	@Test
	public void exitGameDialogFinishesActivity() {
		RsidenFighterAirRaid.exitGame();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// AlertDialog delivers button clicks as a message, so the looper must idle before the
		// stub's finish runs.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void showFullAdShowsLoadedInterstitial() {
		RsidenFighterAirRaid.showFullAd();
		assertTrue(logged("InterstitialAd", "show"));
	}

	@Test
	public void signedInScoreAndLeaderboards() {
		assertTrue(RsidenFighterAirRaid.isSignedIn());
		RsidenFighterAirRaid.pushScore(120);
		// The stub keeps the best score per leaderboard id, here the leaderboard_highscore string.
		assertEquals(Long.valueOf(120), Games.Leaderboards.scores.get(activity.getString(R.string.leaderboard_highscore)));
		RsidenFighterAirRaid.globalRank();
		// The leaderboards screen is expected to start with request code 5001.
		assertEquals(5001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void signedOutAfterStopToastsInsteadOfRanking() {
		// The test expects stop to sign the player out.
		controller.pause().stop();
		// The stub's score map is static and survives earlier tests, so it is emptied first.
		Games.Leaderboards.scores.clear();
		RsidenFighterAirRaid.pushScore(120);
		assertTrue(Games.Leaderboards.scores.isEmpty());
		RsidenFighterAirRaid.globalRank();
		// Idled so a toast posted to the main thread is shown before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(R.string.gamehelper_sign_in_failed), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void lifecycleReportsSessionAndStopsAds() {
		// setup has already driven the activity through resume.
		assertTrue(logged("MobclickAgent", "onResume"));
		controller.pause();
		assertTrue(logged("MobclickAgent", "onPause"));
		controller.stop().destroy();
		assertTrue(logged("XTAD", "stop"));
		assertTrue(logged("XTAD2", "stop"));
	}
}
