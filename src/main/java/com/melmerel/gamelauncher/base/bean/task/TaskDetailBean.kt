/*
 * Holds the list of task detail entries, which is empty when none are given.
 */
package com.melmerel.gamelauncher.base.bean.task

data class TaskDetailBean(
    val infoList: List<TaskDetailInfo> = emptyList()
)
