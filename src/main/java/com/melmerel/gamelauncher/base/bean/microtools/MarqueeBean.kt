/*
 * Holds mutable settings for displaying scrolling text and implements Serializable.
 */
package com.melmerel.gamelauncher.base.bean.microtools

import android.graphics.Color
import java.io.Serializable

data class MarqueeBean(
    var content: String? = null,//弹幕内容

    var isDefault: Boolean = true,
    var isLight: Boolean = false, //是否点亮屏幕
    var isGlint: Boolean = false, //是否闪烁

    var isStroke: Boolean = false, // 是否显示粗体
    var speed: Float = 3f,
    var textSize: Float = 100f,
    var textColor: Int? = Color.WHITE,
    var bgColor: Int? = Color.BLACK,
):Serializable
