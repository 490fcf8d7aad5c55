/*
 * Treasure reward data: gold, open count, remaining time and reward amount.
 */
package com.melmerel.gamelauncher.base.bean

data class TreasureReward(
    val goldNum: Int = 0,
    val openNum: Int = 0,
    val remainTime: Int = 10000,
    val reward: Int = 0
)
