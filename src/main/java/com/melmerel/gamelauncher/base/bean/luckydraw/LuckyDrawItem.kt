/*
 * Describes one draw entry by id, number and type, each defaulting to zero.
 */
package com.melmerel.gamelauncher.base.bean.luckydraw

data class LuckyDrawItem(
    val itemId: Int = 0,
    val num: Int = 0,
    val type: Int = 0,
    )
