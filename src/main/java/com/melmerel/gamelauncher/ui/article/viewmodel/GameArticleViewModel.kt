/*
 * Holds LiveData that GameArticleRepository fills: the article detail, the article list and the
 * tip result. The repository is created lazily with viewModelScope and the base resultLiveData,
 * which is where the dialog listens for failures. tipLiveData is an UnPeekLiveData, so a tip
 * success is not replayed to observers that subscribe later.
 */
package com.melmerel.gamelauncher.ui.article.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melmerel.gamelauncher.base.bean.article.GameArticleBean
import com.melmerel.gamelauncher.base.bean.article.GameArticleInfo
import com.melmerel.gamelauncher.base.viewmodel.BaseViewModel
import unnamed.GameArticleRepository

class GameArticleViewModel : BaseViewModel() {
    private val requester: GameArticleRepository by lazy {
        GameArticleRepository(
            viewModelScope, resultLiveData
        )
    }

    val infoLiveData by lazy { MutableLiveData<GameArticleInfo>() }
    val beanLiveData by lazy { MutableLiveData<GameArticleBean>() }
    val tipLiveData by lazy { UnPeekLiveData<Unit>() }

    var selectedIndex = 0
        private set

    fun requestArticle(articleId: String) {
        requester.getGameArticleDetail(articleId, infoLiveData)
    }

    /**
     * selectedIndex is updated as soon as the request is issued, not when beanLiveData receives
     * the result.
     */
    fun requestDetail(id: Int, index: Int) {
        requester.getGameArticleList(id, beanLiveData)
        selectedIndex = index
    }

    fun submitTip(articleId: String?, amount: Int) {
        requester.tipToArticle(articleId, amount, tipLiveData)
    }
}
