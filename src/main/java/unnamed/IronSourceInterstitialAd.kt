/*
 * Loads and shows IronSource interstitials. loadAd registers a listener, initialises the SDK and
 * requests an ad. The listener's callbacks then update the ready flag and end the session. showAd
 * only shows an ad that the SDK already reports as ready.
 */
package unnamed

import android.app.Activity
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener

/**
 * Interstitial controller on the IronSource SDK. Every session end, whether a load failure, a show
 * failure or a close, reports 0 through adFinishCallback.
 */
class IronSourceInterstitialAd(
) : AdControllerBase() {

    private var listener: LevelPlayInterstitialListener? = null


    /**
     * The activity argument is unused. When no ad is ready, nothing is shown and adFinishCallback
     * is not invoked, so callers get no signal from this path.
     */
    override fun showAd(activity: Activity) {

        log("showAd  ${IronSource.isInterstitialReady()}")
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial()
        }
    }

    /**
     * A null activity makes this a no-op. Each non-null call re-initialises the SDK and starts a
     * new load.
     */
    override fun loadAd(activity: Activity?) {
        log("initAdLoader")
        activity?.let {
            // The listener is built once and keeps the activity from the first call. Later loads
            // reuse it, so onAdSessionEnd always receives that first activity.
            if (listener == null) {
                listener = createListener(activity)
            }
            IronSource.setLevelPlayInterstitialListener(listener)
            IronSource.init(activity, AdConfig.instance.ironSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL)
            IronSource.loadInterstitial()
        }

    }

    private fun createListener(activity: Activity) = object : LevelPlayInterstitialListener {
        override fun onAdLoadFailed(ironSourceError: IronSourceError) {
            log("onAdLoadFailed")
            onAdSessionEnd(activity)
            adFinishCallback?.invoke(0)
        }

        // The ready flag is set to true here and cleared in onAdOpened, so it stays true only
        // between a successful load and the ad opening.
        override fun onAdReady(adInfo: AdInfo) {
            log("onAdReady")
            setAdReady(true)
        }

        override fun onAdOpened(adInfo: AdInfo) {
            log("onAdOpened")
            setAdReady(false)
        }

        override fun onAdShowSucceeded(adInfo: AdInfo) {
            log("onAdShowSucceeded")
        }

        override fun onAdShowFailed(ironSourceError: IronSourceError, adInfo: AdInfo) {
            log("onAdShowFailed")
            onAdSessionEnd(activity)
            adFinishCallback?.invoke(0)
        }

        override fun onAdClicked(adInfo: AdInfo) {
            log("onAdClicked")
        }

        override fun onAdClosed(adInfo: AdInfo) {
            log("onAdClosed")
            onAdSessionEnd(activity)
            adFinishCallback?.invoke(0)
        }
    }

    /**
     * Runs before adFinishCallback on load failure, show failure and close.
     */
    fun onAdSessionEnd(activity: Activity) {
    }

    private fun log(msg: String) {
        Logger.log("InterPageAds Iron ---->$msg")
    }
}
