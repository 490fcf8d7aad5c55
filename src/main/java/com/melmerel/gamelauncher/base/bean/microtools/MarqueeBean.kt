package com.melmerel.gamelauncher.base.bean.microtools

import java.io.Serializable

/**
 * Colour defaults are ARGB ints: textColor -1 is 0xFFFFFFFF (white), and bgColor -16777216 is
 * 0xFF000000 (black).
 */
data class MarqueeBean(
    var content: String? = null,//弹幕内容

    var isDefault: Boolean = true,
    var isLight: Boolean = false, //是否点亮屏幕
    var isGlint: Boolean = false, //是否闪烁

    var isStroke: Boolean = false, // 是否显示粗体
    var speed: Float = 3f,
    var textSize: Float = 100f,
    var textColor: Int? = -1,
    var bgColor: Int? = -16777216,
):Serializable
