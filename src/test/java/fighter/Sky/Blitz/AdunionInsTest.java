/*
 * Checks AdunionIns against the logging JoyAd stubs by counting log lines with GameStartTest's
 * helpers, so each assertion shows which SDK call was made and how often.
 */
package fighter.Sky.Blitz;

import static fighter.Sky.Blitz.GameStartTest.*;
import static org.junit.Assert.*;

import com.letang.adunion.JoyBannerAdPosition;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdunionInsTest {
	private RsidenFighterAirRaid activity;
	private AdunionIns ads;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(RsidenFighterAirRaid.class).setup().get();
		ads = AdunionIns.GetInstance(activity);
	}

	@After
	public void destroy() {
		// Asks GetInstance again instead of using ads, since destroyStartsAfresh leaves ads
		// already destroyed with a new instance in its place.
		AdunionIns.GetInstance(activity).DestroyAd();
	}

	@Test
	public void getInstanceInitsOnce() {
		assertSame(ads, AdunionIns.GetInstance(activity));
		// The message holds the activity's toString, so only inits for this activity instance are
		// counted.
		assertEquals(1, count("JoyAd", "initAd " + activity));
	}

	@Test
	public void bannerInitsAgainOnlyAtNewPosition() {
		ads.ShowBannerAd(JoyBannerAdPosition.POS_LEFT_TOP);
		ads.ShowBannerAd(JoyBannerAdPosition.POS_LEFT_TOP);
		// The same position twice gives one init but two shows.
		assertEquals(1, count("JoyBannerAd", "initBannerAd POS_LEFT_TOP"));
		assertEquals(2, count("JoyBannerAd", "showBannerAd"));
		ads.ShowBannerAd(JoyBannerAdPosition.POS_RIGHT_BOTTOM);
		// A new position inits once more, which brings the show count to 3.
		assertEquals(1, count("JoyBannerAd", "initBannerAd POS_RIGHT_BOTTOM"));
		assertEquals(3, count("JoyBannerAd", "showBannerAd"));
		ads.CloseBannerAd();
		assertTrue(logged("JoyBannerAd", "closeBannerAd"));
	}

	@Test
	public void fullScreenAdAndResume() {
		ads.ShowAds("pause");
		assertTrue(logged("JoyAd", "showAd pause"));
		ads.ResumeAd();
		assertTrue(logged("JoyAd", "resumeAd " + activity));
	}

	@Test
	public void destroyStartsAfresh() {
		ads.DestroyAd();
		assertTrue(logged("JoyAd", "destroyAd"));
		assertTrue(logged("JoyBannerAd", "destroyBannerAd"));
		// true and 30 are the stub's fixed answers, so these only show that the destroyed instance
		// still answers from its JoyAd.
		assertTrue(ads.haveSupportAd());
		assertEquals(30, ads.getSwitchTime());
		assertNotSame(ads, AdunionIns.GetInstance(activity));
		assertEquals(2, count("JoyAd", "initAd " + activity));
	}
}
