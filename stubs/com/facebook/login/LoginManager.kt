// Stand-in for Facebook's com.facebook.login.LoginManager (see ../FacebookLogin.kt): a login with read
// permissions signs in the account of the setting `facebook.account` ("id|name|email"), sets the
// current access token and profile and reports success; without the setting it reports a cancel.
package com.facebook.login

import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.Profile
import java.util.UUID

class LoginManager private constructor() {
    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        callbackManager.callback = callback
    }

    fun logInWithReadPermissions(fragment: Fragment, callbackManager: CallbackManager, permissions: Collection<String>) {
        val callback = callbackManager.callback ?: return
        val fields = System.getProperty("facebook.account")?.split('|') ?: return callback.onCancel()
        val token = AccessToken(UUID.randomUUID().toString(), fields[0])
        AccessToken.setCurrentAccessToken(token)
        Profile.setCurrentProfile(Profile(fields[0], fields.getOrNull(1)))
        callback.onSuccess(LoginResult(token, null, permissions.toSet(), emptySet()))
    }

    companion object {
        private val manager by lazy { LoginManager() }

        @JvmStatic
        fun getInstance() = manager
    }
}
