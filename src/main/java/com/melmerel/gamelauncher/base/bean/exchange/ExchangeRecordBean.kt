/*
 * Holds a page of ExchangeRecordInfo entries with a last-page flag and the next page number.
 */
package com.melmerel.gamelauncher.base.bean.exchange

data class ExchangeRecordBean(
	val isLast: Boolean = false,
	val log: List<ExchangeRecordInfo> = listOf(),
	val nextPage: Int = 0
)
