/*
 * Holds a page of TaskInfo items and an isLast flag, which default to empty and false.
 */
package com.melmerel.gamelauncher.base.bean.task

data class TaskListBean(
    val isLast: Boolean = false,
    val list: List<TaskInfo> = emptyList()
)
