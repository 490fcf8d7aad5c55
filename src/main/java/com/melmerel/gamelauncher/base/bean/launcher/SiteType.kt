/*
 * Groups UrlLauncherInfo sites under an id and names; sites defaults to empty.
 */
package com.melmerel.gamelauncher.base.bean.launcher

data class SiteType(
    val id: Int = 0,
    val name: String? = null,
    val nameEn: String? = null,
    val sites: List<UrlLauncherInfo> = listOf()
)
