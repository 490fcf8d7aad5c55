/*
 * Holds the LiveData channels the launcher selector observes and hands them to a
 * LauncherRepository built on viewModelScope, so its requests are tied to this view model's
 * lifetime. Each public method only forwards a request, and results arrive later through the
 * matching LiveData.
 */
package com.melmerel.gamelauncher.ui.launcher.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melmerel.gamelauncher.base.bean.launcher.AppLauncher
import com.melmerel.gamelauncher.base.bean.launcher.UrlLauncherBean
import com.melmerel.gamelauncher.base.viewmodel.BaseViewModel
import unnamed.LauncherRepository

class LauncherViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository exists only once a request is made.
     */
    val requestScope: LauncherRepository by lazy { LauncherRepository(viewModelScope) }

    val launchers: MutableLiveData<List<AppLauncher>> by lazy { MutableLiveData() }

    /**
     * Carries the id of a launcher whose unlock succeeded.
     */
    val unlockedIdLiveData: UnPeekLiveData<Int> by lazy { UnPeekLiveData() }

    /**
     * Serves as unlockLauncher's error channel.
     */
    val loadingLiveData: UnPeekLiveData<Unit> by lazy { UnPeekLiveData() }

    val urlLiveData: MutableLiveData<UrlLauncherBean> by lazy { MutableLiveData() }

    val urlErrorLiveData: UnPeekLiveData<Unit> by lazy { UnPeekLiveData() }

    fun loadLaunchers() {
        requestScope.getAppLauncherInfo(launchers)
    }

    /**
     * The result goes to urlLiveData and a failure to urlErrorLiveData.
     */
    fun unlockUri() {
        requestScope.getUrlLauncherList(
            urlLauncherData = urlLiveData,
            urlLauncherError = urlErrorLiveData
        )
    }

    fun unlockLauncher(id: Int) {
        requestScope.requestUnlockAppLauncher(
            unlockId = id,
            unlockData = unlockedIdLiveData,
            unlockError = loadingLiveData
        )
    }
}
