/*
 * Wraps a single optional article detail, which is null by default.
 */
package com.melmerel.gamelauncher.base.bean.article

data class GameArticleDetailBean(
    val detail: GameArticleInfo? = null
)
