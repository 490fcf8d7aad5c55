/*
 * Ad record with ad and jump URLs, creation time, and numeric area, language, level, platform and
 * state codes.
 */
package com.melmerel.gamelauncher.base.bean.ad

data class TapxAd(
    val adUrl: String? = null,
    val area: Int = 0,
    val createTime: String? = null,
    val id: Int = 0,
    val jumpUrl: String? = null,
    val language: Int = 0,
    val level: Int = 0,
    val platform: Int = 0,
    val states: Int = 0
)
