/*
 * Pairs an optional color or drawable with a selection flag that starts false.
 */
package com.melmerel.gamelauncher.base.bean.microtools

import android.graphics.drawable.Drawable

data class ColorItemBean(
    var color: Int? = null,
    var image: Drawable? = null,
    var isSelected: Boolean = false
)
