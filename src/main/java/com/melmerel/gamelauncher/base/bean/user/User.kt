package com.melmerel.gamelauncher.base.bean.user

/**
 * @describe 用户实体
 */
data class User(
        val uid: Int = 0,
        val status: Int = 0,
        val goldNum: Int = 0,
        val name: String? = null,
        val icon: String? = null,
        val token: String? = null,
        val hasBindNewGame: Boolean = false,// 是否绑定了新手游
        val level: Int = 2// 用户等级
)
