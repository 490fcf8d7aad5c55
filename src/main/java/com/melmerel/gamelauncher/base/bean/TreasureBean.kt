/*
 * Holds a treasure's open count and remaining time, which defaults to 10000.
 */
package com.melmerel.gamelauncher.base.bean

data class TreasureBean(
    val openNum: Int = 0,
    val remainTime: Int = 10000
)
