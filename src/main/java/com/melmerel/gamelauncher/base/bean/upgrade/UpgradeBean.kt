/*
 * Carries an upgrade outcome: a success flag, an optional message and an optional user.
 */
package com.melmerel.gamelauncher.base.bean.upgrade

import com.melmerel.gamelauncher.base.bean.user.User

data class UpgradeBean(
        val result: Boolean = false,
        val msg: String? = null,
        val user: User? = null
)
