/*
 * Requests an app-open ad from the PAG SDK and shows it in the given activity as soon as it loads.
 * It registers the shared manager as the ad's interaction listener. Load errors and every
 * interaction callback are only logged, so a failed load shows nothing and is not retried.
 */
package unnamed

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest

class OpenScreenAdManager : PAGAppOpenAdInteractionListener {

    fun loadOpenScreenAd(activity: Activity) {
        log("loadOpenScreenAD")
        // Each call starts a new request, and the anonymous listener captures the activity passed
        // in.
        PAGAppOpenAd.loadAd("YOUR_AD_SLOT_ID", PAGAppOpenRequest(), object : PAGAppOpenAdLoadListener {
            override fun onAdLoaded(appOpenAd: PAGAppOpenAd) {
                log("onAdLoaded")
                appOpenAd.setAdInteractionListener(this@OpenScreenAdManager)
                // The ad is shown right away, with no check of whether the activity is still
                // active.
                appOpenAd.show(activity)
            }

            override fun onError(code: Int, message: String) {
                log("PAGAppOpenAdLoadListener  onError code:$code   message:$message ")
            }
        })
    }

    private fun log(s: String) {
        Logger.log("OpenScreen  ----> $s")
    }

    companion object {
        /**
         * The SYNCHRONIZED lazy gives one shared instance. That instance is also the listener
         * attached to every loaded ad.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OpenScreenAdManager()
        }
    }

    override fun onAdShowed() {
        log("onAdShowed")
    }

    override fun onAdClicked() {
        log("onAdClicked")
    }

    override fun onAdDismissed() {
        log("onAdDismissed")
    }
}
