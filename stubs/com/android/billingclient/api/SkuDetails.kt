// Stand-in for Google Play Billing's SkuDetails (a billing service): product details as JSON.
package com.android.billingclient.api

class SkuDetails(private val originalJson: String) {

    fun getOriginalJson(): String = originalJson
}
