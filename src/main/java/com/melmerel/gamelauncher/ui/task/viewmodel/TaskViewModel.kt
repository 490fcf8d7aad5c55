package com.melmerel.gamelauncher.ui.task.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melmerel.gamelauncher.base.bean.task.TaskDetailBean
import com.melmerel.gamelauncher.base.bean.task.TaskListBean
import com.melmerel.gamelauncher.base.viewmodel.BaseViewModel
import unnamed.TaskRepository

class TaskViewModel: BaseViewModel() {
    /**
     * Results and failures are reported through resultLiveData; the repository is built on
     * first use.
     */
    private val repository by lazy { TaskRepository(viewModelScope, resultLiveData) }
    val listLiveData by lazy { MutableLiveData<TaskListBean>() }
    val detailLiveData by lazy { MutableLiveData<TaskDetailBean>() }

    /**
     * The pageIndex of the last loadTaskList call, not the page that was requested.
     */
    var page = 0

    /**
     * page is sent with the request; pageIndex is only stored.
     */
    fun loadTaskList(page: Int, pageIndex: Int){
        repository.getTaskList(page, listLiveData)
        this.page = pageIndex
    }

    fun loadTaskDetail(id: Int){
        repository.getTaskDetailInfo(id,detailLiveData)
    }
}
