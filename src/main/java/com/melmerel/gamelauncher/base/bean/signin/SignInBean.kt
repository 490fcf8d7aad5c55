/*
 * Holds sign-in status plus gold, rewardNum, number and time, defaulting to false and zero.
 */
package com.melmerel.gamelauncher.base.bean.signin

data class SignInBean(
    val signStatus: Boolean = false,
    val gold: Int = 0,
    val rewardNum: Int = 0,
    val number: Int = 0,
    val time: Long = 0,
)
