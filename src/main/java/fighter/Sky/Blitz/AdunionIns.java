/*
 * Wraps an ad SDK in one shared instance: construction initialises the main ad object against an
 * activity, banner setup waits for the first banner request, and DestroyAd clears everything so
 * the next GetInstance starts fresh. Every action except the two query methods checks the static
 * instance, so calls through a reference kept after DestroyAd do nothing.
 */
package fighter.Sky.Blitz;

import android.app.Activity;

import com.letang.adunion.JoyAd;
import com.letang.adunion.JoyBannerAd;
import com.letang.adunion.JoyBannerAdPosition;

public class AdunionIns
{
	private static AdunionIns mInstanceAdunion = null;
    private JoyAd mAd = null;
    private Activity mAdAct = null;
    private boolean mIsBannerInited = false;
    private JoyBannerAd mBanner = null;
    private boolean mIsAdInit = false;
    private JoyBannerAdPosition mShowPosition = JoyBannerAdPosition.POS_LEFT_TOP;
    private boolean mInitBanner = false;
	
	private AdunionIns(Activity act)
	{
		if(mIsAdInit == false) {
			mIsAdInit = true;
			if(mAd == null) {
				mAd = new JoyAd();
			}
			
			mAdAct = act;
			mAd.initAd(mAdAct);
			if(mBanner == null) {
		        mBanner = new JoyBannerAd();
		    }
		}
	}
	
	/**
	 * Only the first call's activity is used; later calls return the existing instance and ignore
	 * act until DestroyAd clears it.
	 */
	public static AdunionIns GetInstance(Activity act)
	{
		if(mInstanceAdunion == null)
		{
			mInstanceAdunion = new AdunionIns(act);
		}
		return mInstanceAdunion;
	}
	
	public void InitAds() {
    }
	
	public void ShowBannerAd(JoyBannerAdPosition pos) {
        // Example: starting at POS_LEFT_TOP, a first call with POS_LEFT_TOP still initialises,
        // because no banner exists yet; a later call with another position sets mInitBanner, so
        // the banner is initialised again there before it is shown.
        if(mShowPosition.equals(pos) == false) {
            mInitBanner = true;
        }
        mShowPosition = pos;
        
        // Banner calls run on the activity's UI thread, and the runnable reads the fields when it
        // runs, not when it is posted.
        mAdAct.runOnUiThread(new Runnable() {
            public void run() {
                if(mBanner != null && (mIsBannerInited == false || mInitBanner == true)) {
                	mBanner.initBannerAd(mAdAct, mShowPosition);
                    mIsBannerInited = true;
                    mInitBanner = false;
                }
                if(mBanner != null && mInstanceAdunion != null) {
                	mBanner.showBannerAd();
                }
            }
        });
    }
	
	public void CloseBannerAd()
	{
		if(mBanner != null && mInstanceAdunion != null) {
        	mBanner.closeBannerAd();
        }
	}
	
	public void ShowAds(String adpoint) {
        if(mInstanceAdunion != null && mAd != null) {
        	mAd.showAd(adpoint);
        }
    }
	
	public void ResumeAd() {
        if(mInstanceAdunion != null && mAd != null) {
        	mAd.resumeAd(mAdAct);
        }
    }
	
	public void DestroyAd() {
        if(mInstanceAdunion != null && mAd != null) {
        	mAd.destroyAd();
        }
        if(mInstanceAdunion != null && mBanner != null) {
        	mBanner.destroyBannerAd();
        }
        mInstanceAdunion = null;
        mAdAct = null;
        mIsBannerInited = false;
        mShowPosition = JoyBannerAdPosition.POS_LEFT_TOP;
        
        mBanner = null;
        mAd = null;
        mIsAdInit = false;
    }
	
	/**
	 * Creates the SDK object without calling initAd when none exists, for example after DestroyAd.
	 */
	public boolean haveSupportAd() {
        if(mAd == null) {
            mAd = new JoyAd();
        }
        return mAd.haveSupportAd();
    }
    
    public int getSwitchTime() {
        if(mAd == null) {
            mAd = new JoyAd();
        }
        return mAd.getSwitchTime();
    }
}
