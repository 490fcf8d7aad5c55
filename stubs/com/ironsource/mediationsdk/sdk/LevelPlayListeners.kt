// Stand-in for the IronSource LevelPlay SDK's listeners (an ad service, not served).
package com.ironsource.mediationsdk.sdk

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement

interface LevelPlayRewardedVideoListener {
    fun onAdAvailable(p0: AdInfo?)
    fun onAdUnavailable()
    fun onAdOpened(p0: AdInfo?)
    fun onAdShowFailed(p0: IronSourceError?, p1: AdInfo?)
    fun onAdClicked(p0: Placement?, p1: AdInfo?)
    fun onAdRewarded(p0: Placement?, p1: AdInfo?)
    fun onAdClosed(p0: AdInfo?)
}

interface LevelPlayInterstitialListener {
    fun onAdReady(adInfo: AdInfo)
    fun onAdLoadFailed(ironSourceError: IronSourceError)
    fun onAdOpened(adInfo: AdInfo)
    fun onAdShowSucceeded(adInfo: AdInfo)
    fun onAdShowFailed(ironSourceError: IronSourceError, adInfo: AdInfo)
    fun onAdClicked(adInfo: AdInfo)
    fun onAdClosed(adInfo: AdInfo)
}
