// Stand-in for Facebook Login (com.facebook:facebook-login; a sign-in service): AccessToken,
// AuthenticationToken, Profile, CallbackManager, FacebookCallback, FacebookException, GraphRequest
// as the app calls them. The account is the one the setting `facebook.account` ("id|name|email")
// gives; without it a login is cancelled (see login/LoginManager.kt).
package com.facebook

import android.net.Uri
import android.os.Bundle
import com.facebook.internal.ImageRequest
import com.facebook.login.LoginResult
import org.json.JSONObject

class FacebookException(message: String?) : RuntimeException(message)

class AuthenticationToken(val token: String)

class AccessToken(val token: String, val userId: String) {
    companion object {
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken() = current

        @JvmStatic
        fun setCurrentAccessToken(token: AccessToken?) {
            current = token
        }
    }
}

class Profile(val id: String, val name: String?) {
    fun getProfilePictureUri(width: Int, height: Int): Uri =
        ImageRequest.getProfilePictureUri(id, width, height, AccessToken.getCurrentAccessToken()?.token)

    companion object {
        private var current: Profile? = null

        @JvmStatic
        fun getCurrentProfile() = current

        @JvmStatic
        fun setCurrentProfile(profile: Profile?) {
            current = profile
        }
    }
}

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}

/** Holds the callback that a login started with it reports to. */
class CallbackManager private constructor() {
    internal var callback: FacebookCallback<LoginResult>? = null

    object Factory {
        @JvmStatic
        fun create() = CallbackManager()
    }
}

class GraphResponse

/** The "me" request: answers the profile the access token belongs to. */
class GraphRequest private constructor(private val accessToken: AccessToken?, private val callback: GraphJSONObjectCallback) {
    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    var parameters = Bundle()

    fun executeAsync() {
        val profile = Profile.getCurrentProfile()?.takeIf { it.id == accessToken?.userId }
        val me = profile?.let { JSONObject().put("id", it.id).put("name", it.name) }
        callback.onCompleted(me, GraphResponse())
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback) = GraphRequest(accessToken, callback)
    }
}
