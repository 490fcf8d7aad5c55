/*
 * Holds two lucky-draw requests built on BaseRepository's launchRequest. The info call sends only
 * headers, while the draw call also sends a body built from the day count. Results go to the
 * caller's UnPeekLiveData.
 */
package unnamed

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melmerel.gamelauncher.base.bean.luckydraw.LuckyDrawInfoBean
import com.melmerel.gamelauncher.base.bean.luckydraw.LuckyDrawRewardBean
import kotlinx.coroutines.CoroutineScope

/**
 * No shared LiveData is given to the base, so draw supplies its own error target.
 */
class LuckyDrawRepository(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope, null) {

    fun requestInfo(info: UnPeekLiveData<LuckyDrawInfoBean>) {
        // There is no body builder and no error handler, so only a successful result reaches info.
        launchRequest({ service, _, headers ->
            service.luckyDrawInfo(headers).apiResult().data
        }, success = {
            info.postValue(it)
        })
    }

    /** dayCount is the draws used today as the app knows them; the server refuses a stale one. */
    fun draw(dayCount: Int, reward: UnPeekLiveData<LuckyDrawRewardBean>, message: UnPeekLiveData<UiState>) {
        // A failure arrives as a UiState and is posted to message for the screen.
        launchRequest({ service, body, headers ->
            service.luckyDraw(body, headers).apiResult().data
        }, { it.requestLuckyDrawParam(dayCount) }, success = {
            reward.postValue(it)
        }, error = {
            message.postValue(it)
        })
    }
}
