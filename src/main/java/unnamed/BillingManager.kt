/*
 * Wraps one lazily built Play BillingClient that product queries and purchases share. Callers set
 * withVerifier and onComplete, then call launchBilling. Each query or purchase starts a new
 * connection and acts when setup finishes. On OK, the purchases listener sends each purchase's
 * JSON and signature to the verifier. onComplete runs after every purchases update, whatever its
 * code, and also when setup fails. Both callbacks stay in the singleton until they are replaced.
 */
package unnamed

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.melmerel.gamelauncher.app.App

/**
 * Google Play Billing for the store's one-time products: their details, and buying one (each paid
 * purchase goes to the verifier, then onComplete runs).
 */
class BillingManager private constructor() {
    private var verifier: ((String, String) -> Unit)? = null
    private var complete: (() -> Unit)? = null

    private val client by lazy {
        BillingClient.newBuilder(App.instance).setListener { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // A null purchase list with an OK code sends nothing to the verifier.
                purchases?.forEach { verifier?.invoke(it.originalJson, it.signature) }
            }
            complete?.invoke()
        }.enablePendingPurchases().build()
    }

    fun launchBilling(activity: Activity, skuDetails: SkuDetails): BillingManager {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // After a failed setup no billing flow opens, so onComplete is the only signal;
                // the elvis yields Unit when no listener is set.
                if (result.responseCode != BillingClient.BillingResponseCode.OK) return complete?.invoke() ?: Unit
                client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
            }

            override fun onBillingServiceDisconnected() {}
        })
        return this
    }

    /**
     * Returns a Query, and nothing connects until onResult is called on it.
     */
    fun queryProductDetails(skus: List<String>) = Query(skus)

    inner class Query(private val skus: List<String>) {
        /** callback gets the details Play knows, or an empty list when billing is unavailable. */
        fun onResult(callback: (List<SkuDetails>) -> Unit) {
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) return callback(emptyList())
                    val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.INAPP).build()
                    // Asks only for INAPP details, and orEmpty() turns a null list into an empty
                    // one.
                    client.querySkuDetailsAsync(params) { _, details -> callback(details.orEmpty()) }
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    /**
     * Returns this manager, so withVerifier, onComplete and launchBilling can be chained in one
     * expression.
     */
    fun withVerifier(verifier: (purchaseJson: String, signature: String) -> Unit) = apply { this.verifier = verifier }

    fun onComplete(complete: () -> Unit) = apply { this.complete = complete }

    companion object {
        val instance by lazy { BillingManager() }
    }
}
