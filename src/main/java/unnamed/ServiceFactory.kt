/*
 * Holds a single instance whose initServices registers activity callbacks on the Application. The
 * first activity created starts the ad SDKs, and every paused activity is forwarded to
 * AdsInitializer.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Starts the app-scoped services when the application is created.
 */
class ServiceFactory private constructor() {

    /** The ad SDKs start with the first activity; leaving any activity reloads ads. */
    fun initServices(application: Application) {
        // Each call registers another listener with its own flag, so calling it twice would start
        // ads twice.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // The flag lives in this listener, so initAds runs once per registration, with the
            // first Activity created.
            private var adsStarted = false

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (!adsStarted) {
                    adsStarted = true
                    AdsInitializer.initAds(activity)
                }
            }

            // A pause on any activity is forwarded, not just on the one that started ads.
            override fun onActivityPaused(activity: Activity) = AdsInitializer.onActivityPaused(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        private val instance = ServiceFactory()

        fun getInstance(): ServiceFactory = instance
    }
}
