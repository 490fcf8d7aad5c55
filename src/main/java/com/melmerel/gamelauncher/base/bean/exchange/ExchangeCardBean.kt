/*
 * Wraps a nullable list of GiftCard entries, which is empty by default.
 */
package com.melmerel.gamelauncher.base.bean.exchange

data class ExchangeCardBean(
	val giftCards: List<GiftCard>? = listOf()
)
