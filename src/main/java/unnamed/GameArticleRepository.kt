package unnamed

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melmerel.gamelauncher.base.bean.article.GameArticleBean
import com.melmerel.gamelauncher.base.bean.article.GameArticleInfo
import kotlinx.coroutines.CoroutineScope

class GameArticleRepository(coroutineScope: CoroutineScope, uiState: MutableLiveData<UiState>?) :
    BaseRepository(coroutineScope, uiState) {
    fun tipToArticle(articleId: Int, tipSuccessCallback: UnPeekLiveData<Unit>) {
        launchRequest(
            { service, url, params -> service.requestTipToArticle(url, params).apiResult().data },
            { it.requestTipToGameArticleParam(articleId) },
            success = {
                if (it != null) {
                    CoinManager.addGold(it.gold)
                }
                tipSuccessCallback.postValue(Unit)
            })
    }

    /**
     * postValue lets the result be delivered from a background thread; pageNum goes straight into
     * the request parameters.
     */
    fun getGameArticleList(pageNum: Int, gameArticleData: MutableLiveData<GameArticleBean>) {
        launchRequest(
            { service, url, params -> service.gameArticleList(url, params).apiResult().data },
            { it.requestWithPageNumParam(pageNum) },
            success = { gameArticleData.postValue(it) }
        )
    }

    fun getGameArticleDetail(articleId: String, detailData: MutableLiveData<GameArticleInfo>) {
        launchRequest(
            { service, url, params -> service.requestGameArticleDetail(url, params).apiResult().data },
            { it.requestGameArticleDetailParam(articleId) },
            success = { detailData.postValue(it?.detail) }
        )
    }
}
