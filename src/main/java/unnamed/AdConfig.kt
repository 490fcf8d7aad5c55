package unnamed

/** The ad networks' keys. */
class AdConfig {
    fun ironSourceAppKey() = "YOUR_IRONSOURCE_APP_KEY"

    companion object {
        val instance = AdConfig()
    }
}
