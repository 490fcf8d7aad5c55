/*
 * Groups draw items with two counts, defaulting to empty and zero.
 */
package com.melmerel.gamelauncher.base.bean.luckydraw

data class LuckyDrawInfoBean(
    val items: List<LuckyDrawItem> = listOf(),
    val totalCount: Int = 0,
    val dayCount: Int = 0,
)
