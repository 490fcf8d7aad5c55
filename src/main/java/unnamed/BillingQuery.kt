package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.melmerel.gamelauncher.app.App

/** Google Play's details of the store's products (one-time products). */
class BillingQuery private constructor() {
    private val client by lazy { BillingClient.newBuilder(App.instance).setListener { _, _ -> }.enablePendingPurchases().build() }

    fun queryProductDetails(skus: List<String>) = Query(skus)

    inner class Query(private val skus: List<String>) {
        /** callback gets the details Play knows, or an empty list when billing is unavailable. */
        fun onResult(callback: (List<SkuDetails>) -> Unit) {
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) return callback(emptyList())
                    val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.INAPP).build()
                    client.querySkuDetailsAsync(params) { _, details -> callback(details.orEmpty()) }
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    companion object {
        val instance by lazy { BillingQuery() }
    }
}
