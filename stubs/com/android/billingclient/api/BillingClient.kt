// Stand-in for Google Play Billing's BillingClient (a billing service): it connects at once and
// answers product queries with the details its product list holds for the ids asked for (the setting
// `billing.catalogue`, else the stand-ins' catalogue file, array "products"). A purchase flow answers
// "cancelled" (unpaid) unless a test called BillingClient.approveNextPurchase() first.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.File
import java.util.UUID

class BillingResult(val responseCode: Int)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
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

class Purchase(val originalJson: String, val signature: String)

class BillingFlowParams private constructor(val skuDetails: SkuDetails) {
    class Builder {
        private lateinit var skuDetails: SkuDetails
        fun setSkuDetails(skuDetails: SkuDetails) = apply { this.skuDetails = skuDetails }
        fun build() = BillingFlowParams(skuDetails)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object SkuType {
        const val INAPP = "inapp"
    }

    class Builder {
        private var listener = PurchasesUpdatedListener { _, _ -> }
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))

    /** Details of the products asked for that the product list (as set up in Play's console) holds. */
    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val products = JSONObject(File(System.getProperty("billing.catalogue") ?: "stubs/backend/catalogue.json").readText()).getJSONArray("products")
        val details = (0 until products.length()).map { products.getJSONObject(it) }.filter { it.getString("productId") in params.skus }
            .map { SkuDetails(JSONObject(it.toString()).put("type", params.type).toString()) }
        listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), details)
    }

    /** The purchase answer arrives later on the main thread, as Play's does. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val paid = approved.also { approved = false }
        Handler(Looper.getMainLooper()).post {
            if (!paid) return@post listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            val json = JSONObject().put("orderId", "GPA.${UUID.randomUUID()}").put("productId", params.skuDetails.sku)
                .put("purchaseToken", UUID.randomUUID().toString()).put("purchaseState", 1).put("purchaseTime", System.currentTimeMillis())
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(Purchase(json.toString(), "")))
        }
        return BillingResult(BillingResponseCode.OK)
    }

    companion object {
        private var approved = false

        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /** Test hook: the next purchase flow is paid. */
        fun approveNextPurchase() {
            approved = true
        }
    }
}
