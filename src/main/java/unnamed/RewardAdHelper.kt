package unnamed

import android.app.Activity

/**
 * Shows a rewarded ad: onShow(true) when it is on screen (false when none is ready), onAwardShow when
 * the reward is earned, onFail when no ad is ready, it fails, or it closes without a reward.
 */
object RewardAdHelper {
    fun show(activity: Activity, onShow: (Boolean) -> Unit, onAwardShow: () -> Unit, onFail: () -> Unit) {
        val ad = AdSdkManager.instance.readyRewardAd()
        if (ad == null) {
            onShow(false)
            onFail()
            return
        }
        var rewarded = false
        ad.eventCallback = { event ->
            when (event) {
                ad.showEvent() -> onShow(true)
                ad.rewardEvent() -> {
                    rewarded = true
                    onAwardShow()
                }
                else -> onFail()
            }
        }
        ad.adFinishCallback = {
            ad.eventCallback = null
            ad.adFinishCallback = null
            if (!rewarded) onFail()
        }
        ad.show(activity)
    }
}
