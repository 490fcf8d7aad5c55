/*
 * Carries optional identity fields, each of which defaults to null.
 */
package com.melmerel.gamelauncher.base.bean.login

data class LoginInfo (
    val tpId: String? = null,
    val tpName: String? = null,
    val icon: String? = null,
    val mail: String? = null,
)
