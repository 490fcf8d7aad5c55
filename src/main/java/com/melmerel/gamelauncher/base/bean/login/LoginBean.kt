/*
 * Wraps a single optional user, which defaults to null.
 */
package com.melmerel.gamelauncher.base.bean.login

import com.melmerel.gamelauncher.base.bean.user.User

data class LoginBean(
    val user: User?=null,

)
