package unnamed

import android.app.Activity

/** After a reward dialog closes: one of the ads already loaded, picked at random. */
object RewardFollowUp {
    fun show(activity: Activity) {
        AdManager.instance.showAnyAd(activity)
    }
}
