/*
 * Acts as the main screen's gateway to MainRepository: each request or load method forwards one
 * call to the repository and hands it the LiveData holders that should receive the result, and
 * sometimes a separate error or status holder. The repository, and every holder, is created lazily
 * on first access, so the first method called also builds the repository. Screens observe these
 * fields and trigger the matching methods; they are not updated from anywhere else in this class.
 */
package com.melmerel.gamelauncher.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melmerel.gamelauncher.base.bean.TreasureBean
import com.melmerel.gamelauncher.base.bean.TreasureReward
import com.melmerel.gamelauncher.base.bean.ad.TapxAdBean
import com.melmerel.gamelauncher.base.bean.article.GameArticleBean
import com.melmerel.gamelauncher.base.bean.recommend.RecommendBean
import com.melmerel.gamelauncher.base.bean.signin.SignInBean
import com.melmerel.gamelauncher.base.bean.task.TaskListBean
import com.melmerel.gamelauncher.base.bean.upgrade.UpgradeBean
import com.melmerel.gamelauncher.base.bean.upgrade.UpgradeConditionBean
import com.melmerel.gamelauncher.base.viewmodel.BaseViewModel
import unnamed.MainRepository
import unnamed.UiState

class MainViewModel : BaseViewModel() {
    /**
     * Created on first access and bound to viewModelScope, so repository work is cancelled when
     * this ViewModel is cleared. It also receives the shared resultLiveData.
     */
    val repository: MainRepository by lazy {
        MainRepository(viewModelScope, resultLiveData)
    }
    /**
     * Receives the UiState from authDevice.
     */
    val authResult: UnPeekLiveData<UiState> by lazy {
        UnPeekLiveData()
    }
    val signInResultLiveData: UnPeekLiveData<SignInBean> by lazy {
        UnPeekLiveData()//签到状态数据
    }
    /**
     * Filled by requestSignIn, while signInResultLiveData is filled by requestSignInInfo;
     * signInErrorLiveData is this request's Unit-typed failure signal.
     */
    val signInLiveData: UnPeekLiveData<SignInBean> by lazy {
        UnPeekLiveData()
    }
    val signInErrorLiveData: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }
    val taskList: MutableLiveData<TaskListBean> by lazy {
        MutableLiveData()
    }
    val featuredGames: MutableLiveData<RecommendBean> by lazy {
        MutableLiveData()
    }
    val gameArticles: MutableLiveData<GameArticleBean> by lazy {
        MutableLiveData()
    }

    /**
     * getPopularList gets both this and popularGamesError, so success and failure arrive on
     * separate holders.
     */
    val popularGames: MutableLiveData<RecommendBean> by lazy {
        MutableLiveData()
    }
    val popularGamesError: MutableLiveData<Unit> by lazy {
        MutableLiveData()
    }

    /**
     * Filled by requestUpgradeCondition; upgradeLiveData and upgradeResultLiveData are both handed
     * to requestUpgrade.
     */
    val upgradeConditionLiveData: UnPeekLiveData<UpgradeConditionBean> by lazy {
        UnPeekLiveData()
    }
    val upgradeLiveData: UnPeekLiveData<UpgradeBean> by lazy {
        UnPeekLiveData()
    }
    val upgradeResultLiveData: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }
    val tapxAd: UnPeekLiveData<TapxAdBean> by lazy {
        UnPeekLiveData()
    }
    val treasureLiveData: UnPeekLiveData<TreasureBean> by lazy {
        UnPeekLiveData()
    }
    /**
     * treasureRewardLiveData and rewardActionLiveData are passed together by
     * requestTreasureReward, whereas treasureLiveData belongs to requestTreasure.
     */
    val treasureRewardLiveData: UnPeekLiveData<TreasureReward> by lazy {
        UnPeekLiveData()
    }
    val rewardActionLiveData: UnPeekLiveData<UiState> by lazy {
        UnPeekLiveData()
    }

    /**
     * Holds the load type passed to the last loadPopularGames call. Every call overwrites it,
     * so with overlapping requests it matches only the newest one.
     */
    var loadType = 0;
    fun requestTreasureReward() {
        repository.getTreasureReward(treasureRewardLiveData,rewardActionLiveData)
    }
    fun requestUpgradeCondition(){
        repository.getUpgradeData(upgradeConditionLiveData)
    }
    fun requestUpgrade(){
        repository.requestUpgrade(upgradeLiveData,upgradeResultLiveData)
    }
    fun authDevice() {
        repository.authDevice(authResult)
    }

    /**
     * No holder is passed here, so any result can only reach the UI through what the repository
     * was constructed with.
     */
    fun requestInit() {
        repository.getAppLauncherInfo()
    }

    /**
     * page and pageSize are forwarded unchanged; this class does no paging bookkeeping, so callers
     * track the current page.
     */
    fun loadFeaturedGames(page: Int, pageSize: Int) {
        repository.getFeaturedList(page, pageSize, featuredGames)
    }

    fun loadGameArticles(page: Int, pageSize: Int) {
        repository.getGameArticleList(page, pageSize, gameArticles)
    }

    /**
     * Only type reaches the repository; position is just stored in loadType before the request
     * starts.
     */
    fun loadPopularGames(type: Int, position: Int) {
        this.loadType = position
        repository.getPopularList(type, popularGames, popularGamesError)
    }

    fun requestSignIn() {
        repository.getSignInReward(signInLiveData, signInErrorLiveData)
    }

    fun requestSignInInfo() {
        repository.getSignInStatus(signInResultLiveData)
    }

    fun loadTapxAd() {
        repository.getTapxAd(tapxAd)
    }

    fun loadTasks(page: Int, pageSize: Int) {
        repository.getTaskList(page, pageSize, taskList)
    }

    fun requestTreasure() {
        repository.getTreasureInfo(treasureLiveData)
    }
}
