/*
 * Sends a login request through BaseRepository's launchRequest. On success it stores the returned
 * token and user, then signals the app-wide refresh and user-changed events and the caller's
 * result.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.melmerel.gamelauncher.base.bean.login.LoginInfo
import kotlinx.coroutines.CoroutineScope

class LoginRepository(coroutineScope: CoroutineScope, liveData: MutableLiveData<UiState>?) :
    BaseRepository(coroutineScope, liveData) {

    /** loginType 1 = Facebook, 2 = Google. The returned user (and its token) replaces the stored one. */
    fun login(loginInfo: LoginInfo, loginType: Int, result: MutableLiveData<Unit>) {
        // The first lambda makes the call and the second builds the body from loginInfo and
        // loginType. The token and user are stored before any event posts, so observers read the
        // new values. A response without a user clears the stored one, yet all three posts still
        // happen.
        launchRequest({ service, body, headers ->
            service.login(body, headers).apiResult().data
        }, { it.requestLoginParam(loginInfo, loginType) }, success = {
            it?.user?.token?.let { token -> UserSettings.saveToken(token) }
            UserInfoStore.setUserInfo(it?.user)
            AppEvents.getInstance().getRefreshEvent.postValue(Unit)
            AppEvents.getInstance().getUserInfoChanged.postValue(Unit)
            result.postValue(Unit)
        })
    }
}
