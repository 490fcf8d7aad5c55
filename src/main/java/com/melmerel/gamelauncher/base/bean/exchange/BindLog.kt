/*
 * Holds a card id, new account name and bind account, status and message.
 */
package com.melmerel.gamelauncher.base.bean.exchange

data class BindLog(
    val cardId: Int = 0,
    val newAccountName: String? = null,
    val newBindAccount: String? = null,
    val status: Int = 0,
    val msg: String? = null
)
