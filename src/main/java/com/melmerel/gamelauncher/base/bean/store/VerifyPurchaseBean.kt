/*
 * Holds a required token and an optional payload that defaults to null.
 */
package com.melmerel.gamelauncher.base.bean.store

data class VerifyPurchaseBean(
    val payload: String? = null,
    val token: String,
)
