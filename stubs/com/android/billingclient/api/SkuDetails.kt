// Stand-in for Google Play Billing's SkuDetails (a billing service): product details as JSON.
package com.android.billingclient.api

import org.json.JSONObject

class SkuDetails(originalJson: String) {
    private val json = JSONObject(originalJson)

    val sku: String get() = json.optString("productId")

    val description: String get() = json.optString("description")

    val price: String get() = json.optString("price")

    val priceAmountMicros: Long get() = json.optLong("price_amount_micros")
}
