/*
 * One task detail entry; its strings may be null and its numbers default to zero.
 */
package com.melmerel.gamelauncher.base.bean.task

data class TaskDetailInfo(
    val content: String? = null,
    val img: String? = null,
    val number: Int = 0,
    val reward: Int = 0,
    val taskInfoId: Int = 0,
    val type: Int = 0
)
