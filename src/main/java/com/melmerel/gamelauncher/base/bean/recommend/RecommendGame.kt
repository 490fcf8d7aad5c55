package com.melmerel.gamelauncher.base.bean.recommend

import com.melmerel.gamelauncher.base.bean.multi.BaseMultiEntity

// 136 is the list item type used for recommended games
data class RecommendGame(
    val appIcon: String? = null,
    val downloadUrl: String? = null,
    val name: String? = null,
): BaseMultiEntity(136)
