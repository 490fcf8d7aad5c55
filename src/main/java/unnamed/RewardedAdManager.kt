package unnamed

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

/**
 * Wraps a single MaxRewardedAd and receives its callbacks. The ad is created lazily in
 * initLoader.
 */
class RewardedAdManager : AdControllerBase(), MaxRewardedAdListener {

    private var rewardedAd: MaxRewardedAd? = null

    override fun onAdDisplayed(ad: MaxAd) {
        logEvent("onAdDisplayed")
        // Marks the ad as used once it is on screen, so it cannot be shown again before the next
        // load.
        setAdReady(false)
        reportEvent(showEvent(), "GLADFromApplovin")
    }

    override fun onAdHidden(ad: MaxAd) {
        logEvent("onAdHidden")
        // Runs the hidden callback only when both the stored value and the callback are non-null.
        requestCode()?.let { code -> closeCallback()?.let { callback -> callback(code) } }
        // Preloads the next ad as soon as the current one is dismissed.
        rewardedAd?.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {
        logEvent("onAdClicked")
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        logEvent("onAdLoadFailed")
        reloadAd(null)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        logEvent("onAdDisplayFailed")
        reportError(error.message, "GLADFromApplovin")
        // The failed ad is spent: another is loaded as after a close.
        setAdReady(false)
        rewardedAd?.loadAd()
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        logEvent("onUserRewarded")
        reportEvent(rewardEvent(), "GLADFromApplovin")
    }
    override fun onRewardedVideoStarted(ad: MaxAd) {
        logEvent("onRewardedVideoStarted")
    }

    override fun onRewardedVideoCompleted(ad: MaxAd) {
        logEvent("onRewardedVideoCompleted")
    }

    override fun onAdLoaded(ad: MaxAd) {
        logEvent("onAdLoaded")
        setAdReady(true)
    }

    override fun showAd(activity: Activity) {
        logEvent("showAd")
        // If no loaded ad is ready, the call is dropped and nothing is queued.
        if (rewardedAd != null && rewardedAd!!.isReady) {
            rewardedAd?.showAd()
        }
    }

    override fun initLoader(activity: Activity?) {
        logEvent("initAdLoader")
        // Only the first call with a non-null Activity creates the ad. Later calls reuse it,
        // re-register the listener and reload.
        if (rewardedAd == null && activity != null) {
            rewardedAd = MaxRewardedAd.getInstance("YOUR_APPLOVIN_REWARDED_AD_UNIT_ID", activity)
        }
        rewardedAd?.setListener(this)
        rewardedAd?.loadAd()
    }

    fun logEvent(event: String) {
        Logger.log("RewardAds   Applovin  ---> $event")
    }

    fun reloadAd(activity: Activity?) {
        logEvent("reLoadAd")
        // The second lambda calls reloadAd again, so each further attempt goes back through
        // retryLoad.
        retryLoad({ rewardedAd?.loadAd() }) {
            reloadAd(activity)
        }
    }
}
