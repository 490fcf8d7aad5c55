/*
 * Drives IronSource rewarded video ads for the AdControllerBase flow. initLoader attaches a
 * LevelPlay listener and then starts the SDK for the rewarded unit. The listener turns SDK
 * callbacks into ready-state changes, event and error reports tagged "GLADFromIronSource", and a
 * close callback that carries the request code. showAd asks the SDK to play only when it reports
 * an ad available.
 */
package unnamed

import android.app.Activity
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener

class IronSourceRewardAd: AdControllerBase() {
    private val listener = RewardedVideoListener(this)

    override fun initLoader(activity: Activity?) {
        // A null activity skips both listener registration and SDK init.
        activity?.let {
            logMessage("initAdLoader")
            // The listener is set before init so it is already in place when the SDK starts
            // reporting availability.
            IronSource.setLevelPlayRewardedVideoListener(listener)
            IronSource.init(
                activity,
                AdConfig.instance.ironSourceAppKey(),
                IronSource.AD_UNIT.REWARDED_VIDEO
            )
        }
    }

    override fun showAd(activity: Activity) {
        logMessage("showAd   isRewardedVideoAvailable:${IronSource.isRewardedVideoAvailable()}")
        // When no ad is available the call does nothing.
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo()
        }
    }

    private fun logMessage(msg: String) {
        Logger.log("RewardAds Iron ---->$msg")
    }

    class RewardedVideoListener(private val owner: IronSourceRewardAd): LevelPlayRewardedVideoListener {
        override fun onAdAvailable(p0: AdInfo?) {
            owner.logMessage("onAdAvailable   p0:$p0")
            p0?.let {
                owner.setAdReady(true)
            }
        }

        override fun onAdUnavailable() {
            owner.logMessage("onAdUnavailable")
        }

        override fun onAdOpened(p0: AdInfo?) {
            owner.logMessage("onAdOpened")
            owner.reportEvent(owner.showEvent(), "GLADFromIronSource")
            // Ready is cleared once an ad opens; only a later onAdAvailable with non-null info
            // sets it again.
            owner.setAdReady(false)

        }

        override fun onAdShowFailed(p0: IronSourceError?, p1: AdInfo?) {
            owner.logMessage("onAdShowFailed   p0:$p0   p1:$p1 ")
            p0?.let { owner.reportError(it.errorMessage, "GLADFromIronSource") }
        }

        override fun onAdClicked(p0: Placement?, p1: AdInfo?) {
            owner.logMessage("onAdClicked")
        }

        override fun onAdRewarded(p0: Placement?, p1: AdInfo?) {
            owner.logMessage("onAdRewarded  p0:$p0  p1:$p1  ")
            owner.reportEvent(owner.rewardEvent(), "GLADFromIronSource")

        }

        override fun onAdClosed(p0: AdInfo?) {
            owner.logMessage("onAdClosed")
            // The close callback runs only when both a request code and a callback are set, and it
            // receives that code.
            owner.requestCode()?.let { owner.closeCallback()?.invoke(it) }
        }

    }
}
