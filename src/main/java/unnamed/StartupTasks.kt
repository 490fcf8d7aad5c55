package unnamed

/** Once the home content is requested, one registered ad is shown on the top activity. */
class StartupTasks private constructor() {
    fun start() {
        ActivityTracker.getInstance().currentActivity()?.let { AdManager.instance.showAnyAd(it) }
    }

    companion object {
        private val instance = StartupTasks()

        fun get() = instance
    }
}
