/*
 * Connects a screen to LuckyDrawRepository. The repository is bound to viewModelScope. requestInfo
 * hands it the info holder, and draw hands it the reward and message holders, so callers observe
 * results in these UnPeekLiveData holders instead of getting return values.
 */
package com.melmerel.gamelauncher.ui.luckydraw.viewmodel

import androidx.lifecycle.viewModelScope

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melmerel.gamelauncher.base.bean.luckydraw.LuckyDrawInfoBean
import com.melmerel.gamelauncher.base.bean.luckydraw.LuckyDrawRewardBean
import com.melmerel.gamelauncher.base.viewmodel.BaseViewModel

import unnamed.LuckyDrawRepository
import unnamed.UiState

class LuckyDrawViewModel: BaseViewModel() {
    val repository by lazy { LuckyDrawRepository(viewModelScope) }

    val infoLiveData by lazy { UnPeekLiveData<LuckyDrawInfoBean>() }
    val rewardLiveData by lazy { UnPeekLiveData<LuckyDrawRewardBean>() }
    val messageLiveData by lazy { UnPeekLiveData<UiState>() }

    fun requestInfo() {
        repository.requestInfo(infoLiveData)
    }

    fun draw(params: Int) {
        repository.draw(params, rewardLiveData, messageLiveData)
    }
}
