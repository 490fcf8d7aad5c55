package unnamed

/** The app's web pages, served beside the API. */
object UrlConfig {
    fun getLinkUrl() = UserSettings.getBaseUrl() + "pages/about"

    fun getPrivacyPolicyUrl() = UserSettings.getBaseUrl() + "pages/privacy"
}
