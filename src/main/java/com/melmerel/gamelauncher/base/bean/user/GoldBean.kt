package com.melmerel.gamelauncher.base.bean.user

/**
 * @describe 金币bean
 */
data class GoldBean(
        val gold: Int = 0
)
