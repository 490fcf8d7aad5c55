/*
 * Pairs an icon URL with billing-library SkuDetails, both mutable and nullable.
 */
package com.melmerel.gamelauncher.base.bean.store

import com.android.billingclient.api.SkuDetails

data class SkuItem(
    var iconUrl: String? = null,
    var skuDetails: SkuDetails? = null,
)
