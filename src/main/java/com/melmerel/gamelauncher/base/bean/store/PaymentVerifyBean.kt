/*
 * Carries gold, productTicket and purchaseToken, all nullable; the last two can be reassigned.
 */
package com.melmerel.gamelauncher.base.bean.store

data class PaymentVerifyBean(
    val gold: Int? = null,
    var productTicket: Int? = null,
    var purchaseToken: String? = null,
)
