// Stand-in for the Pangle SDK's app-open ad (an ad service, not served): an ad loads on the main thread;
// shown, it reports showed and dismissed.
package com.bytedance.sdk.openadsdk.api.open

import android.app.Activity
import android.os.Handler
import android.os.Looper

class PAGAppOpenAd private constructor() {
    private var listener: PAGAppOpenAdInteractionListener? = null

    fun setAdInteractionListener(listener: PAGAppOpenAdInteractionListener?) {
        this.listener = listener
    }

    fun show(activity: Activity) {
        listener?.onAdShowed()
        listener?.onAdDismissed()
    }

    companion object {
        @JvmStatic
        fun loadAd(slotId: String, request: PAGAppOpenRequest, listener: PAGAppOpenAdLoadListener) {
            Handler(Looper.getMainLooper()).post { listener.onAdLoaded(PAGAppOpenAd()) }
        }
    }
}

class PAGAppOpenRequest

interface PAGAppOpenAdLoadListener {
    fun onAdLoaded(appOpenAd: PAGAppOpenAd)
    fun onError(code: Int, message: String)
}

interface PAGAppOpenAdInteractionListener {
    fun onAdShowed()
    fun onAdClicked()
    fun onAdDismissed()
}
