/*
 * Same fields as AppLauncher but a separate type; only isUnlock is mutable.
 */
package com.melmerel.gamelauncher.base.bean.launcher

data class LauncherUtil(
    val id: Int = 0,
    var isUnlock: Boolean = false,
    val nameCn: String? = null,
    val nameEn: String? = null,
    val parentId: Int = 0,
    val price: Int = 0
)
