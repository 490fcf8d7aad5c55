/*
 * Holds one exchange record: card name, icon, price, remark, status code and time, each with a
 * default.
 */
package com.melmerel.gamelauncher.base.bean.exchange

data class ExchangeRecordInfo
(
    val cardName: String? = null,
    val icon: String? = null,
    val price: String? = null,
    val remark: String? = null,
    val status: Int = 0,
    val time: String? = null,
)
