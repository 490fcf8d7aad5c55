/*
 * Wraps AppLauncher entries in a non-null list that defaults to empty.
 */
package com.melmerel.gamelauncher.base.bean.launcher

data class LauncherListBean(
    val appLaunchers: List<AppLauncher> = listOf()
)
