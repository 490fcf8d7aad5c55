/*
 * Starts the Pangle and AppLovin ad SDKs from an activity and, when each one reports readiness,
 * hands the activity to the managers that register that SDK and load or show ads. Pangle readiness
 * leads to a banner and an open-screen ad load. AppLovin readiness leads to a splash. The two
 * start-ups run independently, so the order in which their callbacks fire is not fixed. Pausing an
 * activity also loads interstitials.
 */
package unnamed

import android.app.Activity
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk

/**
 * 广告初始化器
 * 负责管理广告SDK的初始化和生命周期
 */
object AdsInitializer {

    /**
     * Both SDK starts are only requested here, and their follow-up work runs later in their
     * callbacks.
     */
    fun initAds(activity: Activity) {
        //初始化穿山甲
        initPangle(activity)

        // 初始化AppLovin
        initAppLovin(activity)

    }

    private fun initPangle(activity: Activity) {

        PAGSdk.init(activity,
            createPangleConfig(),
            object : PAGSdk.PAGInitCallback {
                override fun success() {
                    onPangleInitialized(activity)
                }

                // On failure nothing further runs, so no banner or open-screen ad is loaded.
                override fun fail(code: Int, msg: String?) {
                }

            }
        )

    }

    private fun createPangleConfig(): PAGConfig {
        return PAGConfig.Builder()
            .appId("YOUR_PANGLE_APP_ID") // 替换为实际的appId
            .setChildDirected(-1)
            .supportMultiProcess(false)
            .build()
    }

    private fun initAppLovin(activity: Activity) {
        // Set on the shared instance before initializeSdk is called, so the provider is already in
        // place when initialization starts.
        AppLovinSdk.getInstance(activity).mediationProvider = "max"
        AppLovinSdk.getInstance(activity).initializeSdk { configuration: AppLovinSdkConfiguration?  ->
            // AppLovin SDK is initialized
            onAppLovinInitialized(activity)
        }
    }


    /**
     * 穿山甲初始化成功后调用
     */
    private fun onPangleInitialized(activity: Activity) {
        // The SDK manager is notified first, then the ads that depend on Pangle are requested.
        AdSdkManager.instance.onPangleInitialized(activity)
        AdManager.instance.showBanner(activity)
        OpenScreenAdManager.instance.loadOpenScreenAd(activity)
    }

    /**
     * AppLovin初始化完成后调用
     */
    private fun onAppLovinInitialized(activity: Activity) {
        AdSdkManager.instance.onAppLovinInitialized(activity)
        AdManager.instance.showSplash(activity)
    }

    /**
     * Besides notifying AdSdkManager, this loads the interstitial ads.
     */
    fun onActivityPaused(activity: Activity) {
        // The SDK manager hears of the pause first, then interstitials are loaded.
        AdSdkManager.instance.onActivityPaused(activity)
        AdManager.instance.loadInterstitials(activity)

    }
}
