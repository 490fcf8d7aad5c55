// Stand-in for Google Play Billing's BillingClient (a billing service): it connects at once and
// answers product queries with details of exactly the products asked for; nothing is ever paid.
package com.android.billingclient.api

import android.content.Context
import org.json.JSONObject

class BillingResult(val responseCode: Int)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Any>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(result: BillingResult, details: List<SkuDetails>?)
}

class SkuDetailsParams private constructor(val skus: List<String>, val type: String) {
    class Builder {
        private var skus = emptyList<String>()
        private var type = BillingClient.SkuType.INAPP
        fun setSkusList(skus: List<String>) = apply { this.skus = skus }
        fun setType(type: String) = apply { this.type = type }
        fun build() = SkuDetailsParams(skus, type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingClient private constructor() {
    object BillingResponseCode {
        const val OK = 0
    }

    object SkuType {
        const val INAPP = "inapp"
    }

    class Builder {
        fun setListener(listener: PurchasesUpdatedListener) = this
        fun enablePendingPurchases() = this
        fun build() = BillingClient()
    }

    fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK),
            params.skus.map { SkuDetails(JSONObject().put("productId", it).put("type", params.type).put("title", it).toString()) })

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
