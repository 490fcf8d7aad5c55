/*
 * Title and subtitle pair; both are nullable and default to null.
 */
package com.melmerel.gamelauncher.base.bean.launcher

data class UrlSchemeInfo(
    val title: String? = null,
    val subTitle: String? = null
)
