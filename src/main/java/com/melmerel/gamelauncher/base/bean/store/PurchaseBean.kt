/*
 * Holds purchase data and its signature as nullable strings, null by default.
 */
package com.melmerel.gamelauncher.base.bean.store

data class PurchaseBean(
    val data: String? = null,
    val signature: String? = null,
)
