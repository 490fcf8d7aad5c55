/*
 * Pairs a product id with its icon, both nullable and null by default.
 */
package com.melmerel.gamelauncher.base.bean.store

data class ProductInfo(
    val productId: String? = null,
    val icon: String? = null,
)
