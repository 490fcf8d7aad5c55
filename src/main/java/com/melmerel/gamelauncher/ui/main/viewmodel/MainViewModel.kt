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
     * UnPeekLiveData fields carry one-shot results. An observer that registers later does not get
     * the last value replayed.
     */
    val actionLiveData: UnPeekLiveData<UiState> by lazy {
        UnPeekLiveData()
    }
    /**
     * Despite its name, this holds the sign-in status from requestSignInInfo. The claim result
     * goes to signInLiveData.
     */
    val signInResultLiveData: UnPeekLiveData<SignInBean> by lazy {
        UnPeekLiveData()//签到状态数据
    }
    val signInLiveData: UnPeekLiveData<SignInBean> by lazy {
        UnPeekLiveData()
    }
    val resultLiveData: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }
    /**
     * MutableLiveData fields replay their latest value to new observers, so list data survives a
     * view being recreated.
     */
    val taskListLiveData: MutableLiveData<TaskListBean> by lazy {
        MutableLiveData()
    }
    val recommendLiveData: MutableLiveData<RecommendBean> by lazy {
        MutableLiveData()
    }
    val articleLiveData: MutableLiveData<GameArticleBean> by lazy {
        MutableLiveData()
    }

    val recommendPageLiveData: MutableLiveData<RecommendBean> by lazy {
        MutableLiveData()
    }
    val pageResultLiveData: MutableLiveData<Unit> by lazy {
        MutableLiveData()
    }

    val upgradeConditionLiveData: UnPeekLiveData<UpgradeConditionBean> by lazy {
        UnPeekLiveData()
    }
    val upgradeLiveData: UnPeekLiveData<UpgradeBean> by lazy {
        UnPeekLiveData()
    }
    val upgradeResultLiveData: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }
    val adLiveData: UnPeekLiveData<TapxAdBean> by lazy {
        UnPeekLiveData()
    }
    val treasureLiveData: UnPeekLiveData<TreasureBean> by lazy {
        UnPeekLiveData()
    }
    val treasureRewardLiveData: UnPeekLiveData<TreasureReward> by lazy {
        UnPeekLiveData()
    }
    val rewardActionLiveData: UnPeekLiveData<UiState> by lazy {
        UnPeekLiveData()
    }

    /**
     * Holds the position passed to the last requestRecommendPage call. Every call overwrites it,
     * so with overlapping requests it matches only the newest one.
     */
    var position = 0;
    fun requestTreasureReward() {
        repository.getTreasureReward(treasureRewardLiveData,rewardActionLiveData)
    }
    fun requestUpgradeCondition(){
        repository.getUpgradeData(upgradeConditionLiveData)
    }
    fun requestUpgrade(){
        repository.requestUpgrade(upgradeLiveData,upgradeResultLiveData)
    }
    fun requestAction() {
        repository.authDevice(actionLiveData)
    }

    fun requestInit() {
        repository.getAppLauncherInfo()
    }

    fun requestRecommend(page: Int, pageSize: Int) {
        repository.getFeaturedList(page, pageSize, recommendLiveData)
    }

    fun requestArticles(page: Int, pageSize: Int) {
        repository.getGameArticleList(page, pageSize, articleLiveData)
    }

    fun requestRecommendPage(type: Int, position: Int) {
        // Assigned before the request, so it is set before any result of this request can be
        // posted.
        this.position = position
        repository.getPopularList(type, recommendPageLiveData, pageResultLiveData)
    }

    fun requestSignIn() {
        repository.getSignInReward(signInLiveData, resultLiveData)
    }

    fun requestSignInInfo() {
        repository.getSignInStatus(signInResultLiveData)
    }

    fun requestAdLoad() {
        repository.getTapxAd(adLiveData)
    }

    fun requestTasks(page: Int, pageSize: Int) {
        repository.getTaskList(page, pageSize, taskListLiveData)
    }

    fun requestTreasure() {
        repository.getTreasureInfo(treasureLiveData)
    }
}
