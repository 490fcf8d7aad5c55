/*
 * One URL entry; its strings default to null and its Int fields to 0, so it builds with no
 * arguments.
 */
package com.melmerel.gamelauncher.base.bean.launcher

data class UrlLauncherInfo(
    val area: Int = 0,
    val icon: String? = null,
    val id: Int = 0,
    val subTitle: String? = null,
    val subTitleEn: String? = null,
    val title: String? = null,
    val type: Int = 0,
    val url: String? = null
)
