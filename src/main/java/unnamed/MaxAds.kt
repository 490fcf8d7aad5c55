/*
 * Three AppLovin MAX controllers built on AdControllerBase. Each creates its MAX object once,
 * registers itself as listener and loads it. The listener callbacks set the base's ready flag,
 * report events and, when a full-screen ad ends, call the base's close callback with its request
 * code. The interstitial and the banner hand failed loads to the base's retryLoad. The
 * interstitial reloads after every close, while the app-open ad shows itself as soon as it loads.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd

/** AppLovin MAX interstitial: loaded by load, shown through show(). */
class InterstitialAd : AdControllerBase(), MaxAdListener {
    private var ad: MaxInterstitialAd? = null

    fun load(activity: Activity) {
        // The ad is created once and reused, so a later call with another activity keeps the first
        // one.
        if (ad == null) ad = MaxInterstitialAd("YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID", activity)
        ad?.setListener(this)
        ad?.loadAd()
    }

    override fun showAd(activity: Activity) {
        // Does nothing when no ad has loaded, and no close callback runs in that case.
        if (ad?.isReady == true) ad?.showAd()
    }

    override fun onAdLoaded(ad: MaxAd) = setAdReady(true)

    override fun onAdDisplayed(ad: MaxAd) {
        // Ready is cleared once the ad is on screen, so the base no longer offers a used ad.
        setAdReady(false)
        reportEvent(showEvent(), "GLADFromApplovin")
    }

    override fun onAdHidden(ad: MaxAd) {
        // The close callback runs only when the base holds a request code.
        requestCode()?.let { closeCallback()?.invoke(it) }
        // The next interstitial starts loading as soon as one is dismissed.
        this.ad?.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Both lambdas given to retryLoad reload the same interstitial.
        retryLoad({ ad?.loadAd() }) { ad?.loadAd() }
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        reportError(error.message, "GLADFromApplovin")
        // A failed display is reported and then treated like a close, so the waiting screen still
        // gets its callback.
        requestCode()?.let { closeCallback()?.invoke(it) }
    }
}

/** AppLovin MAX app-open ad, shown as soon as it loads. */
class SplashAd : AdControllerBase(), MaxAdListener {
    private var ad: MaxAppOpenAd? = null

    override fun loadAd(activity: Activity?) {
        activity ?: return
        // Created once on the first activity given and reused afterwards. A null activity skips
        // loading entirely.
        if (ad == null) ad = MaxAppOpenAd("YOUR_APPLOVIN_APP_OPEN_AD_UNIT_ID", activity)
        ad?.setListener(this)
        ad?.loadAd()
    }

    override fun showAd(activity: Activity) {
        if (ad?.isReady == true) ad?.showAd()
    }

    override fun onAdLoaded(ad: MaxAd) {
        setAdReady(true)
        // The ad is shown as soon as it loads, without waiting for showAd.
        this.ad?.showAd()
    }

    override fun onAdDisplayed(ad: MaxAd) = setAdReady(false)

    override fun onAdHidden(ad: MaxAd) {
        requestCode()?.let { closeCallback()?.invoke(it) }
    }

    override fun onAdClicked(ad: MaxAd) {}

    /**
     * Load and display failures are ignored: there is no retry and no close callback.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
}

/** AppLovin MAX banner at the bottom of the activity's content. */
class BannerAd : AdControllerBase(), MaxAdViewAdListener {
    private var view: MaxAdView? = null

    fun attach(activity: Activity) {
        // The one banner view is reused. Removing it from any old parent first lets attach run
        // again, for example on another activity, without the view having two parents.
        val banner = view ?: MaxAdView("YOUR_APPLOVIN_BANNER_AD_UNIT_ID", activity).also { view = it }
        (banner.parent as? ViewGroup)?.removeView(banner)
        // Added at the bottom of the content frame at full width and 50 dp tall, drawn over the
        // content there.
        activity.findViewById<FrameLayout>(android.R.id.content)?.addView(banner,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionHelper.dp2px(50f), Gravity.BOTTOM))
        banner.setListener(this)
        banner.loadAd()
    }

    /**
     * Showing the banner means attaching it again and loading a fresh ad.
     */
    override fun showAd(activity: Activity) = attach(activity)

    override fun onAdLoaded(ad: MaxAd) = setAdReady(true)

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {}

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Both lambdas given to retryLoad reload the same banner view.
        retryLoad({ view?.loadAd() }) { view?.loadAd() }
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}

    override fun onAdExpanded(ad: MaxAd) {}

    override fun onAdCollapsed(ad: MaxAd) {}
}
