package unnamed

import androidx.lifecycle.MutableLiveData
import com.melmerel.gamelauncher.base.bean.user.GoldRecordBean
import kotlinx.coroutines.CoroutineScope

/**
 * Requests a page of gold records through the base repository's launchRequest and posts the
 * returned data into the caller's LiveData on success.
 */
class UserRepository(coroutineScope: CoroutineScope, data: MutableLiveData<UiState>?) : BaseRepository(coroutineScope, data) {

    /**
     * pageNum is used only for the request parameters.
     */
    fun getGoldRecordList(pageNum: Int, goldRecordData: MutableLiveData<GoldRecordBean>) {
        launchRequest({ service, body, headers ->
            service.getGoldRecordList(body, headers).apiResult().data
        }, { it.requestWithPageNumParam(pageNum) }, success = {
            goldRecordData.postValue(it)
        })
    }
}
