package unnamed

import android.app.Activity

/** Puts the home screen's ads on the given activity: the splash ad, then the banner. */
object ActivitySetup {
    fun register(activity: Activity) = AdManager.instance.showSplash(activity)

    fun attach(activity: Activity) = AdManager.instance.showBanner(activity)
}
