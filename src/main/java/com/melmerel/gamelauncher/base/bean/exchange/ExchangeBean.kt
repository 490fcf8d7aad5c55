/*
 * Holds a single gold amount, which is zero by default.
 */
package com.melmerel.gamelauncher.base.bean.exchange

data class ExchangeBean(
    val gold: Int = 0
)
