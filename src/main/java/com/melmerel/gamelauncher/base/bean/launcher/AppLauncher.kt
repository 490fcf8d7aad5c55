/*
 * One launcher entry; only isUnlock is mutable, and all fields have defaults.
 */
package com.melmerel.gamelauncher.base.bean.launcher

data class AppLauncher(
    val id: Int = 0,
    var isUnlock: Boolean = false,
    val nameCn: String? = null,
    val nameEn: String? = null,
    val parentId: Int = 0,
    val price: Int = 0
)
