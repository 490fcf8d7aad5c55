/*
 * Wraps a list of ProductInfo entries, defaulting to an empty list.
 */
package com.melmerel.gamelauncher.base.bean.store

data class ProductListBean(
    val items: List<ProductInfo> = emptyList(),
)
