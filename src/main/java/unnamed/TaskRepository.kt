/*
 * Sends task requests through the base repository's launchRequest. Each request passes a service
 * call that unwraps the response data, a builder for the request parameters, and a success handler
 * that posts the data into the caller's LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.melmerel.gamelauncher.base.bean.task.TaskDetailBean
import com.melmerel.gamelauncher.base.bean.task.TaskListBean
import kotlinx.coroutines.CoroutineScope

class TaskRepository(coroutineScope: CoroutineScope, data: MutableLiveData<UiState>?) : BaseRepository(coroutineScope, data) {

    /**
     * The id only goes into the request parameters.
     */
    fun getTaskDetailInfo(id: Int, taskDetailData: MutableLiveData<TaskDetailBean>) {
        launchRequest({ service, body, headers ->
            service.getTaskDetail(body, headers).apiResult().data
        }, { it.requestTaskDetailParam(id) }, success = {
            taskDetailData.postValue(it)
        })
    }

    /**
     * postValue allows posting from a background thread, and observers receive the value on the
     * main thread.
     */
    fun getTaskList(pageNum: Int, taskListData: MutableLiveData<TaskListBean>) {
        launchRequest({ service, body, headers ->
            service.taskList(body, headers).apiResult().data
        }, { it.requestWithPageNumParam(pageNum) }, success = {
            taskListData.postValue(it)
        })
    }
}
