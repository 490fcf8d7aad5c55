/*
 * Sends article network requests through BaseRepository.launchRequest. Each request gets three
 * parts: a lambda that makes the service call and unwraps the API result's data, a lambda that
 * builds the request parameters, and a success handler. Results go to LiveData supplied by the
 * caller through postValue, which can be called from background threads.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melmerel.gamelauncher.base.bean.article.GameArticleBean
import com.melmerel.gamelauncher.base.bean.article.GameArticleInfo
import kotlinx.coroutines.CoroutineScope

class GameArticleRepository(coroutineScope: CoroutineScope, uiState: MutableLiveData<UiState>?) :
    BaseRepository(coroutineScope, uiState) {
    fun tipToArticle(articleId: String?, amount: Int, tipSuccessCallback: UnPeekLiveData<Unit>) {
        launchRequest(
            { service, body, headers -> service.requestTipToArticle(body, headers).apiResult().data },
            { it.requestTipToGameArticleParam(articleId, amount) },
            success = {
                if (it != null) {
                    CoinManager.addGold(it.gold)
                }
                tipSuccessCallback.postValue(Unit)
            })
    }

    fun getGameArticleList(pageNum: Int, gameArticleData: MutableLiveData<GameArticleBean>) {
        launchRequest(
            { service, body, headers -> service.gameArticleList(body, headers).apiResult().data },
            { it.requestWithPageNumParam(pageNum) },
            success = { gameArticleData.postValue(it) }
        )
    }

    fun getGameArticleDetail(articleId: String, detailData: MutableLiveData<GameArticleInfo>) {
        launchRequest(
            { service, body, headers -> service.requestGameArticleDetail(body, headers).apiResult().data },
            { it.requestGameArticleDetailParam(articleId) },
            success = { detailData.postValue(it?.detail) }
        )
    }
}
