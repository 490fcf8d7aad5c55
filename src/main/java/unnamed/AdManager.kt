/*
 * Owns one lazily created controller for each ad kind: a MAX interstitial, an IronSource
 * interstitial, a splash ad and a banner. The process-wide instance keeps them between calls. Load
 * and show calls create controllers through the getters. showAnyAd picks at random among the
 * controllers that already exist, and showAd dispatches a type code to its controller.
 */
package unnamed

import android.app.Activity

/*
 * 广告管理类
 */
class AdManager : AdManagerBase() {
    private var ironSourceInterstitialAd: IronSourceInterstitialAd? = null
    private var interstitialAd: InterstitialAd? = null
    private var splashAd: SplashAd? = null
    private var bannerAd: BannerAd? = null

    /**
     * The getters create the controller on first use, so they never return null even though their
     * type allows it.
     */
    private fun getIronSourceInterstitialAd(): IronSourceInterstitialAd? {
        if (ironSourceInterstitialAd == null) {
            ironSourceInterstitialAd = IronSourceInterstitialAd()
        }
        return ironSourceInterstitialAd

    }

    private fun getInterstitialAd(): InterstitialAd? {
        if (interstitialAd == null) {
            interstitialAd = InterstitialAd()
        }
        return interstitialAd

    }


    private fun getSplashAd(): SplashAd? {
        if (splashAd == null) {
            splashAd = SplashAd()
        }
        return splashAd

    }

    private fun getBannerAd(): BannerAd? {
        if (bannerAd == null) {
            bannerAd = BannerAd()
        }
        return bannerAd

    }

    /*
     * 加载插屏广告
     */
    fun loadInterstitials(activity: Activity) {
        getIronSourceInterstitialAd()?.loadAd(activity)
        getInterstitialAd()?.load(activity)
    }

    /*
     * 显示开屏广告
     */
    fun showSplash(activity: Activity) {
        getSplashAd()?.loadAd(activity)
    }

    /*
     * 显示banner 广告
     */
    fun showBanner(activity: Activity) {
        getBannerAd()?.attach(activity)
    }

    private var onFinished: (() -> Unit)? = null


    /*
     * 随机显示一个已注册的广告
     */

    fun showAnyAd(activity: Activity): Boolean {
        // The fields are passed directly rather than through the getters, so this never creates a
        // controller. Clearing first keeps the list from gaining duplicates across calls.
        controllers.clear()
        registerController(interstitialAd, 1)
        registerController(ironSourceInterstitialAd, 2)
        registerController(splashAd, 4)
        registerController(bannerAd, 3)
        if (controllers.isEmpty()) {
            return false
        }
        // controllers.random() picks one of the registered type codes. random() throws on an empty
        // collection, which is why the empty check returns false first.
        showAd(controllers.random(), activity)
        return true

    }

    /**
     * Codes are 1 MAX interstitial, 2 IronSource interstitial, 4 splash and 3 banner; any other code does nothing.
     */
    fun showAd(adType: Int, activity: Activity) {

        // Unlike showAnyAd, this goes through the getters, so it creates the controller if it does
        // not exist yet.
        val adControllerBase = when (adType) {
            1 -> getInterstitialAd()
            2 -> getIronSourceInterstitialAd()
            4 -> getSplashAd()
            3 -> getBannerAd()
            else -> null
        }
        adControllerBase.let { controller->
            controller?.setOnFinishListener{
                onFinished?.invoke()
            }
            controller?.show(activity)
        }
    }

    companion object {
        /**
         * The SYNCHRONIZED lazy builds the single shared manager once, even under concurrent first
         * access.
         */
        val instance: AdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdManager() }
    }
}
