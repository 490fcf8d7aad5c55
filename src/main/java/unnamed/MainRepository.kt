/*
 * Wraps the launcher's backend calls, with each method giving launchRequest a service call, an
 * optional request-body builder and callbacks that post results to LiveData supplied by the
 * caller. Successful responses also update persisted settings (token, review mode, benefit center,
 * upgrade state, launcher list) and post app-wide events when a stored flag flips. The only state
 * held here is openNum, which getTreasureInfo and each getTreasureReward overwrite and which the
 * next reward request sends. Treasure info should therefore load before the first reward request.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.melmerel.gamelauncher.base.bean.TreasureBean
import com.melmerel.gamelauncher.base.bean.TreasureReward
import com.melmerel.gamelauncher.base.bean.ad.TapxAdBean
import com.melmerel.gamelauncher.base.bean.article.GameArticleBean
import com.melmerel.gamelauncher.base.bean.recommend.RecommendBean
import com.melmerel.gamelauncher.base.bean.signin.SignInBean
import com.melmerel.gamelauncher.base.bean.task.TaskListBean
import com.melmerel.gamelauncher.base.bean.upgrade.UpgradeBean
import com.melmerel.gamelauncher.base.bean.upgrade.UpgradeConditionBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope

class MainRepository(
    coroutineScope: CoroutineScope,
    defUI: MutableLiveData<UiState>?
) : BaseRepository(coroutineScope, defUI) {

    /**
     * Last treasure open count reported by the server. It starts at 0, so a reward request made
     * before any treasure info succeeds sends "sessionId#0".
     */
    private var openNum = 0

    fun authDevice(authResult: UnPeekLiveData<UiState>) {
        // The token is saved only when present, but setUserInfo runs even with null userInfo. Each
        // flag is compared with the stored value before it is saved, so its event fires only on a
        // real change. A null data counts as false: a stored review mode of true with null data
        // posts the event and stores false.
        launchRequest({ service, body, headers ->
            service.authDevice(
                body = body,
                headers = headers
            ).apiResult()
        }, { it.requestParamAuthDeviceParam() }, success = {
            it.data?.token?.let { token ->
                UserSettings.saveToken(token)
            }
            UserInfoStore.setUserInfo(it.data?.userInfo)
            if (UserSettings.isReviewMode() != (it.data?.reviewMode == true)) {
                // Posted before setReviewMode stores the new value; saving first would make the
                // comparison always equal and hide the change.
                AppEvents.getInstance().getReviewModeChanged.postValue(Unit)
            }
            UserSettings.setReviewMode(it.data?.reviewMode == true)
            val benefitCenterShown = UserSettings.isBenefitCenterShown()
            if (benefitCenterShown != (it.data?.showBenefitCenter == true)) {
                // Same compare-then-store rule as review mode, applied to the benefit center flag.
                AppEvents.getInstance().getBenefitCenterChanged.postValue(Unit)
            }
            UserSettings.setBenefitCenterShown(it.data?.showBenefitCenter == true)
            UserSettings.setGameBindAutograph(it.data?.gameBindAutograph)
            if (it.data?.hasUpdate == true) {
                // The update dialog appears only if an activity is current; with none, nothing is
                // shown and nothing retries. authResult still gets UiState(1) either way.
                ActivityTracker.getInstance().currentActivity()?.let { activity ->
                    UpdateDialog.create(
                        activity,
                        it.data!!.force,
                        it.data!!.updateUrl
                    ).show()
                }
            }
            authResult.postValue(UiState(1))
        }, error = {
            authResult.postValue(it)
        })
    }

    fun getAppLauncherInfo() {
        // Takes no request body and reports to no caller. The launcher list is saved only when the
        // response carries one, so a null list keeps the previous saved list.
        launchRequest({ service, body, headers ->
            service.appLauncherInfo(
                headers = headers
            ).apiResult().data
        }, success = {
            it?.appLaunchers?.let { it1 -> UserSettings.saveAppLauncherList(it1) }
        })
    }

    fun getFeaturedList(
        pageNum: Int,
        pageSize: Int,
        featuredData: MutableLiveData<RecommendBean>
    ) {
        // Recommend type 1 with page number and size. A null data is posted as is.
        launchRequest({ service, body, headers ->
            service.recommendList(
                body = body,
                headers = headers
            ).apiResult().data
        }, { it.requestRecommendListParam(1, pageNum, pageSize) },
            success = {
                featuredData.postValue(it)
            })
    }

    fun getGameArticleList(
        pageNum: Int,
        pageSize: Int,
        gameArticleData: MutableLiveData<GameArticleBean>
    ) {
        // Paged by pageNum and pageSize; null data is posted unchanged.
        launchRequest({ service, body, headers ->
            service.gameArticleList(
                body = body,
                headers = headers
            ).apiResult().data
        }, { it.requestWithPageNumAndPageSizeParam(pageNum, pageSize) }, success = {
            gameArticleData.postValue(it)
        })
    }

    fun getPopularList(
        pageSize: Int,
        popularData: MutableLiveData<RecommendBean>,
        popularListError: MutableLiveData<Unit>
    ) {
        // Uses the same endpoint as getFeaturedList but with type 2 and only a page size. On
        // failure only a Unit signal is posted, and the error detail is dropped.
        launchRequest({ service, body, headers ->
            service.recommendList(
                body = body,
                headers = headers
            ).apiResult().data

        }, { it.requestRecommendListParam(2, pageSize) },
            success = {
                popularData.postValue(it)
            }, error = {
                popularListError.postValue(Unit)
            })
    }

    fun getSignInReward(
        signInResult: UnPeekLiveData<SignInBean>,
        signInError: UnPeekLiveData<Unit>
    ) {
        // Claims the reward. Success and the status query below both feed SignInBean observers,
        // while only this call signals errors.
        launchRequest({ service, body, headers ->
            service.signInReward(
                headers = headers
            ).apiResult().data
        }, success = {
            signInResult.postValue(it)
        }, error = {
            signInError.postValue(Unit)
        })
    }

    fun getSignInStatus(signInResult: UnPeekLiveData<SignInBean>) {
        // No error callback, so a failed status query leaves signInResult untouched.
        launchRequest({ service, body, headers ->
            service.signInStatus(
                headers = headers
            ).apiResult().data
        }, success = {
            signInResult.postValue(it)
        })
    }

    fun getTapxAd(adData: UnPeekLiveData<TapxAdBean>) {
        // Null ad data is not posted, so observers keep their last ad. Failures are ignored and
        // the global failure toast is turned off.
        launchRequest({ service, body, headers ->
            service.tapxAd(
                headers = headers
            ).apiResult().data
        }, success = {
            it?.let { it1 ->
                adData.postValue(it1)
            }
        }, error = {

        }, globalFailToast = false)
    }

    fun getTaskList(pageNum: Int, pageSize: Int, taskListData: MutableLiveData<TaskListBean>) {
        // Paged like the article list, with null data posted unchanged.
        launchRequest({ service, body, headers ->
            service.taskList(
                body = body,
                headers = headers
            ).apiResult().data
        }, { it.requestWithPageNumAndPageSizeParam(pageNum, pageSize) }, success = {
            taskListData.postValue(it)
        })
    }

    fun getTreasureInfo(treasureInfo: UnPeekLiveData<TreasureBean>) {
        // openNum is updated before posting, so a reward request started from an observer already
        // uses the new count.
        launchRequest({ service, body, headers ->
            service.treasureInfo(
                headers = headers
            ).apiResult().data
        }, success = {
            it?.let { treasure ->
                openNum = treasure.openNum
            }
            treasureInfo.postValue(it)
        })
    }

    fun getTreasureReward(
        treasureReward: UnPeekLiveData<TreasureReward>,
        treasureError: UnPeekLiveData<UiState>
    ) {
        // The body key joins session id and openNum, so session "abc" with openNum 3 sends
        // "abc#3". The response's openNum replaces the stored one, and each later reward sends the
        // count from the previous response.
        launchRequest({ service, body, headers ->
            service.treasureReward(
                body = body,
                headers = headers
            ).apiResult().data

        }, { it.requestTreasureReward("${UserSettings.getSessionId()}#$openNum") }, success = {
            it?.let { reward ->
                openNum = reward.openNum
                // Gold is credited before treasureReward is posted. A null reward credits nothing
                // and still posts null.
                CoinManager.addGold(reward.goldNum)
            }
            treasureReward.postValue(it)
        }, error = {
            treasureError.postValue(it)
        })
    }

    fun getUpgradeData(upgradeData: UnPeekLiveData<UpgradeConditionBean>) {
        // A null response stores and posts nothing. The upgraded flag is compared before it is
        // stored, so the change event fires only on a flip.
        launchRequest({ service, body, headers ->
            service.upgradeData(
                headers = headers
            ).apiResult().data
        }, success = {
            it?.let { upgradeCondition ->
                if (UserSettings.isUpgraded() != upgradeCondition.upgraded) {
                    AppEvents.getInstance().getUpgradeChanged.postValue(Unit)
                }
                UserSettings.setUpgraded(upgradeCondition.upgraded)
                UserSettings.setUpgradeCondition(upgradeCondition)
                upgradeData.postValue(upgradeCondition)
            }
        })
    }

    fun requestUpgrade(
        upgradeData: UnPeekLiveData<UpgradeBean>,
        upgradeFail: UnPeekLiveData<Unit>
    ) {
        // The response is posted even when result is false or null, so callers must check result
        // themselves. upgradeFail fires only when the request itself fails.
        launchRequest({ service, body, headers ->
            service.requestUpgrade(
                headers = headers
            ).apiResult().data
        }, success = {
            it?.user?.let { user ->
                UserInfoStore.setUserInfo(user)
            }
            if (it?.result == true) {
                // User info above is stored even when result is false. Only a true result
                // stores the upgrade and then announces it, so observers read the new state.
                UserSettings.setUpgraded(true)
                AppEvents.getInstance().getUpgradeChanged.postValue(Unit)
            }
            upgradeData.postValue(it)
        }, error = {
            upgradeFail.postValue(Unit)
        })
    }
}
