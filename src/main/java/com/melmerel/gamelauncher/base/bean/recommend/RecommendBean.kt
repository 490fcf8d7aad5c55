/*
 * Holds recommended games, empty by default, together with an isLast flag.
 */
package com.melmerel.gamelauncher.base.bean.recommend

data class RecommendBean(
    val gameList: List<RecommendGame> = emptyList(),
    val isLast: Boolean = false,
)
