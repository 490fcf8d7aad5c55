/*
 * Holds a bind account and its account name, both null by default.
 */
package com.melmerel.gamelauncher.base.bean.exchange

data class AccountBind(
    val bindAccount: String? = null,
    val accountName: String? = null
)
