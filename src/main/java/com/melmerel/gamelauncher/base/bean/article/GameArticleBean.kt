/*
 * A list of articles plus an isLast flag, which default to empty and false.
 */
package com.melmerel.gamelauncher.base.bean.article

data class GameArticleBean(
    val articleList: List<GameArticleInfo> = listOf(),
    val isLast: Boolean = false
)
