// Stand-in for Google Play Billing's BillingClient (a billing service): it connects at once and
// answers product queries with the details that its product list (the setting `billing.catalogue`,
// else the stand-ins' catalogue file, array "products") holds for the ids asked for. A purchase flow
// ends unpaid (USER_CANCELED) unless a test has called payNextPurchase() before it.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.File
import java.security.MessageDigest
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

class BillingFlowParams private constructor(val skuDetails: SkuDetails) {
    class Builder {
        private var skuDetails: SkuDetails? = null
        fun setSkuDetails(skuDetails: SkuDetails) = apply { this.skuDetails = skuDetails }
        fun build() = BillingFlowParams(skuDetails!!)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingClient private constructor(private val context: Context, private val listener: PurchasesUpdatedListener) {
    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object SkuType {
        const val INAPP = "inapp"
    }

    class Builder(private val context: Context) {
        private var listener = PurchasesUpdatedListener { _, _ -> }
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(context, listener)
    }

    fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val products = JSONObject(File(System.getProperty("billing.catalogue") ?: "stubs/backend/catalogue.json").readText()).getJSONArray("products")
        val details = (0 until products.length()).map { products.getJSONObject(it) }.filter { it.getString("productId") in params.skus }
            .map { SkuDetails(JSONObject(it.toString()).put("type", params.type).toString()) }
        listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), details)
    }

    /** The purchase screen answers on the main thread after the call returns. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val paid = payNext
        payNext = false
        Handler(Looper.getMainLooper()).post {
            if (!paid) return@post listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            val json = JSONObject().put("orderId", "GPA." + UUID.randomUUID()).put("packageName", context.packageName)
                .put("productId", params.skuDetails.sku).put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0).put("purchaseToken", UUID.randomUUID().toString()).toString()
            val signature = MessageDigest.getInstance("SHA-256").digest(json.toByteArray()).joinToString("") { "%02x".format(it) }
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(Purchase(json, signature)))
        }
        return BillingResult(BillingResponseCode.OK)
    }

    companion object {
        private var payNext = false

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)

        /** Not Play's API: a test's own call that makes the next purchase flow end paid. */
        @JvmStatic
        fun payNextPurchase() {
            payNext = true
        }
    }
}
