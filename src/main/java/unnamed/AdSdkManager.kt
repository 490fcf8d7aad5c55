package unnamed

import android.app.Activity

/** Holds the rewarded-ad controllers and starts their loading as the SDKs come up. */
class AdSdkManager {
    val maxRewardAd = RewardedAdManager()
    val ironSourceRewardAd = IronSourceRewardAd()

    fun onPangleInitialized(activity: Activity) {
        ironSourceRewardAd.initLoader(activity)
    }

    fun onAppLovinInitialized(activity: Activity) {
        maxRewardAd.initLoader(activity)
    }

    /** Reloads the MAX rewarded ad if it is not ready when the user leaves a screen. */
    fun onActivityPaused(activity: Activity) {
        if (!maxRewardAd.isReady) maxRewardAd.initLoader(activity)
    }

    /** The first ready rewarded ad, MAX before IronSource. */
    fun readyRewardAd(): AdControllerBase? = listOf(maxRewardAd, ironSourceRewardAd).firstOrNull { it.isReady }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdSdkManager() }
    }
}
