/*
 * Wraps UrlSchemeInfo items in a non-null list that defaults to empty.
 */
package com.melmerel.gamelauncher.base.bean.launcher

data class UrlSchemeBean(
    val list: List<UrlSchemeInfo> = listOf()
)
