/*
 * Holds the upgrade conditions; only isLogin is mutable, and bigTurntableTotalCount defaults to
 * six.
 */
package com.melmerel.gamelauncher.base.bean.upgrade

data class UpgradeConditionBean(
        val bigTurntableRealCount: Int = 0,
        val bigTurntableTotalCount: Int = 6,
        val bindNewGame: Boolean = false,// 是否绑定新手游
        var isLogin: Boolean = false,
        val upgraded: Boolean = false// 是否已升级
)
