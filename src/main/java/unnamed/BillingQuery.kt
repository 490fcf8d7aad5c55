package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import android.app.Activity
import com.melmerel.gamelauncher.app.App

/** Google Play Billing for the store's one-time products: their details, and buying one. */
class BillingQuery private constructor() {
    private var launch: Launch? = null
    private val client by lazy { BillingClient.newBuilder(App.instance).setListener { result, purchases -> launch?.finish(result, purchases) }.enablePendingPurchases().build() }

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

    /** Opens Play's purchase screen; its purchases go to the verifier, then onComplete runs, paid or not. */
    fun launchBilling(activity: Activity, skuDetails: SkuDetails) = Launch().also {
        launch = it
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
    }

    inner class Launch {
        private var verifier: ((String, String) -> Unit)? = null
        private var complete: (() -> Unit)? = null

        fun withVerifier(verifier: (String, String) -> Unit) = apply { this.verifier = verifier }

        fun onComplete(complete: () -> Unit) = apply { this.complete = complete }

        fun finish(result: BillingResult, purchases: List<Purchase>?) {
            if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases?.forEach { verifier?.invoke(it.originalJson, it.signature) }
            complete?.invoke()
        }
    }

    companion object {
        val instance by lazy { BillingQuery() }
    }
}
