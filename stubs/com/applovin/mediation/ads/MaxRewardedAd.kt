// Stand-in for the AppLovin MAX SDK's full-screen ads (an ad service, not served): an ad loads on the main
// thread; shown, it reports displayed, (rewarded,) hidden; a shown ad must be loaded again.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

open class MaxFullscreenAd(adUnitId: String) {
    private val ad = MaxAd(adUnitId)
    private var listener: MaxAdListener? = null
    var isReady = false
        private set

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            isReady = true
            listener?.onAdLoaded(ad)
        }
    }

    fun showAd() {
        if (!isReady) return
        isReady = false
        val l = listener ?: return
        l.onAdDisplayed(ad)
        if (l is MaxRewardedAdListener) {
            l.onRewardedVideoStarted(ad)
            l.onRewardedVideoCompleted(ad)
            l.onUserRewarded(ad, MaxReward(1))
        }
        l.onAdHidden(ad)
    }
}

class MaxRewardedAd private constructor(adUnitId: String) : MaxFullscreenAd(adUnitId) {
    companion object {
        private val ads = mutableMapOf<String, MaxRewardedAd>()

        @JvmStatic
        fun getInstance(adUnitId: String, activity: Activity): MaxRewardedAd = ads.getOrPut(adUnitId) { MaxRewardedAd(adUnitId) }
    }
}

class MaxInterstitialAd(adUnitId: String, activity: Activity) : MaxFullscreenAd(adUnitId)

class MaxAppOpenAd(adUnitId: String, context: Context) : MaxFullscreenAd(adUnitId)
