/*
 * Reports a draw result as three integers, each defaulting to zero.
 */
package com.melmerel.gamelauncher.base.bean.luckydraw

data class LuckyDrawRewardBean(
    val itemId: Int = 0,
    val goldNum: Int = 0,
    val currentNum: Int = 0
)
