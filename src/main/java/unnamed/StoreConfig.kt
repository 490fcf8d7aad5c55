package unnamed

/** Where the store's product icons are: beside the API, named by SKU id. */
object StoreConfig {
    fun skuPrefix(): String = UserSettings.getBaseUrl() + "store/icons/"
}
