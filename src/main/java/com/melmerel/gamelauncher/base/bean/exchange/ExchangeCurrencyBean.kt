/*
 * Holds a Currency list in a plain class, so it gets no generated equals or copy.
 */
package com.melmerel.gamelauncher.base.bean.exchange

class ExchangeCurrencyBean {
	val currencies: List<Currency> = listOf()
}
