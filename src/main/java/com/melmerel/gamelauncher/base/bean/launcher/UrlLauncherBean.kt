/*
 * Bundles LauncherUtil entries with SiteType groups; both lists default to empty.
 */
package com.melmerel.gamelauncher.base.bean.launcher

data class UrlLauncherBean(
    val launcherUtil: List<LauncherUtil> = listOf(),
    val siteTypes: List<SiteType> = listOf()
)
