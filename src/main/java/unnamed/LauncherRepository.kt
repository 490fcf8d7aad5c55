/*
 * Runs launcher requests through BaseRepository.launchRequest and publishes the results into
 * LiveData supplied by the caller, using postValue. Each request lambda calls the api with
 * headers, plus a body where one is needed, and unwraps apiResult().data. Success and error
 * callbacks post either the data or a Unit signal.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melmerel.gamelauncher.base.bean.launcher.AppLauncher
import com.melmerel.gamelauncher.base.bean.launcher.UrlLauncherBean
import kotlinx.coroutines.CoroutineScope

class LauncherRepository(coroutineScope: CoroutineScope, uiLiveData: MutableLiveData<UiState>? = null) : BaseRepository(coroutineScope, uiLiveData) {

    /**
     * No failure toast is shown. A null response or null launcher list leaves appLauncherData
     * untouched.
     */
    fun getAppLauncherInfo(appLauncherData: MutableLiveData<List<AppLauncher>>) {
        launchRequest({ api, _, headers ->
            api.appLauncherInfo(headers).apiResult().data
        }, success = {
            it?.appLaunchers?.let {
                // The list is persisted before it is posted to observers.
                UserSettings.saveAppLauncherList(it)
                appLauncherData.postValue(it)
            }
        }, globalFailToast = false)
    }

    /**
     * Success posts whatever data arrives, null included; a failure posts Unit to
     * urlLauncherError.
     */
    fun getUrlLauncherList(urlLauncherData: MutableLiveData<UrlLauncherBean>, urlLauncherError: UnPeekLiveData<Unit>) {
        launchRequest({ api, _, headers ->
            api.getUrlLauncherList(headers).apiResult().data
        }, success = {
            urlLauncherData.postValue(it)
        }, error = {
            urlLauncherError.postValue(Unit)
        })
    }

    /**
     * unlockId builds the request parameters and is also the value posted on success. The gold
     * balance changes only when data is non-null, but unlockData is posted either way.
     */
    fun requestUnlockAppLauncher(unlockId: Int, unlockData: UnPeekLiveData<Int>, unlockError: UnPeekLiveData<Unit>) {
        launchRequest({ api, body, headers ->
            api.requestUnlockAppLauncher(body, headers).apiResult().data
        }, {
            requestUnlockAppLauncherParam(unlockId)
        }, success = {
            it?.let { goldBean -> CoinManager.setGold(goldBean.gold) }
            unlockData.postValue(unlockId)
        }, error = {
            unlockError.postValue(Unit)
        })
    }

}
