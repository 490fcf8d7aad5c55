// Stand-in for the IronSource LevelPlay SDK (an ad service, not served): init loads a rewarded video,
// loadInterstitial an interstitial, both on the main thread; shown, an ad reports opened, (rewarded,) closed.
package com.ironsource.mediationsdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener

object IronSource {
    enum class AD_UNIT { REWARDED_VIDEO, INTERSTITIAL }

    private val main = Handler(Looper.getMainLooper())
    private var rewardedListener: LevelPlayRewardedVideoListener? = null
    private var interstitialListener: LevelPlayInterstitialListener? = null
    private var rewardedReady = false
    private var interstitialReady = false

    @JvmStatic
    fun setLevelPlayRewardedVideoListener(listener: LevelPlayRewardedVideoListener?) {
        rewardedListener = listener
    }

    @JvmStatic
    fun setLevelPlayInterstitialListener(listener: LevelPlayInterstitialListener?) {
        interstitialListener = listener
    }

    @JvmStatic
    fun init(activity: Activity, appKey: String, vararg adUnits: AD_UNIT) {
        if (AD_UNIT.REWARDED_VIDEO in adUnits) loadRewardedVideo()
    }

    private fun loadRewardedVideo() = main.post {
        rewardedReady = true
        rewardedListener?.onAdAvailable(AdInfo())
    }

    @JvmStatic
    fun isRewardedVideoAvailable() = rewardedReady

    /**
     * In this stub, as in showInterstitial, opened, rewarded and closed all fire inside this call
     * and no ad appears; the IronSource SDK instead shows the ad in its own screen and reports
     * these later.
     */
    @JvmStatic
    fun showRewardedVideo() {
        val l = rewardedListener
        if (!rewardedReady || l == null) return
        rewardedReady = false
        val info = AdInfo()
        l.onAdOpened(info)
        l.onAdRewarded(Placement(), info)
        l.onAdClosed(info)
        loadRewardedVideo()
    }

    @JvmStatic
    fun loadInterstitial() {
        main.post {
            interstitialReady = true
            interstitialListener?.onAdReady(AdInfo())
        }
    }

    @JvmStatic
    fun isInterstitialReady() = interstitialReady

    @JvmStatic
    fun showInterstitial() {
        val l = interstitialListener
        if (!interstitialReady || l == null) return
        interstitialReady = false
        val info = AdInfo()
        l.onAdOpened(info)
        l.onAdShowSucceeded(info)
        l.onAdClosed(info)
    }
}
