package unnamed

/** On each return to the home screen the gold display is refreshed from the stored balance. */
class ResumeTracker private constructor() {
    fun refresh() {
        UserAssetsManager.instance.assetsLiveData.postValue(UserInfoStore.assets())
    }

    companion object {
        private val instance = ResumeTracker()

        fun get() = instance
    }
}
