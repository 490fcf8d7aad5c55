package unnamed

/**
 * The gold balance: stored in UserInfoStore and shown through UserAssetsManager's live data.
 */
object CoinManager {

    /** Sets the balance to a total the server returned. */
    fun setGold(gold: Int) {
        UserInfoStore.setAssets(gold)
        UserAssetsManager.instance.assetsLiveData.postValue(gold)
    }

    /** Adds a reward (or a negative spend) to the balance. */
    fun addGold(gold: Int) {
        setGold(UserInfoStore.assets() + gold)
    }
}
