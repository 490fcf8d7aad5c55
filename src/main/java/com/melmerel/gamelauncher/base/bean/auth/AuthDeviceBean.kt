package com.melmerel.gamelauncher.base.bean.auth

import com.melmerel.gamelauncher.base.bean.user.User

/** The answer to device authentication: the session token, the user and the global flags. */
class AuthDeviceBean(
    val token: String?,
    val userInfo: User?,
    val reviewMode: Boolean?,
    val showBenefitCenter: Boolean?,
    val gameBindAutograph: String?,
    val hasUpdate: Boolean?,
    val force: Boolean,
    val updateUrl: String?
)
