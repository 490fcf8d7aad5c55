// Stand-in for Google Sign-In (play-services-auth; a sign-in service): GoogleSignIn, GoogleSignInClient,
// GoogleSignInOptions and GoogleSignInAccount as the app calls them. The signed-in account is the one
// the setting `google.account` ("id|name|email") gives; without it, or when the sign-in screen
// returns no data, the sign-in is cancelled.
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInOptions private constructor(val scopes: Set<String>, val serverClientId: String?) {
    class Builder(options: GoogleSignInOptions) {
        private val scopes = options.scopes.toMutableSet()
        private var serverClientId = options.serverClientId
        fun requestEmail() = apply { scopes += "email" }
        fun requestIdToken(serverClientId: String) = apply { this.serverClientId = serverClientId }
        fun build() = GoogleSignInOptions(scopes, serverClientId)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(setOf("openid", "profile"), null)
    }
}

class GoogleSignInAccount(val id: String?, val displayName: String?, val email: String?, val photoUrl: Uri?) {
    val account: Account? get() = email?.let { Account(it, "com.google") }
}

class GoogleSignInClient(private val activity: Activity, private val options: GoogleSignInOptions) {
    /** The sign-in screen's intent: it returns to the caller with the result. */
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(activity.packageName)
            .putExtra("config", options.scopes.toTypedArray())
}

object GoogleSignIn {
    private const val SIGN_IN_CANCELLED = 12501

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(activity, options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val fields = System.getProperty("google.account")?.split('|')
        if (data == null || fields == null) return Tasks.forException(ApiException(Status(SIGN_IN_CANCELLED)))
        return Tasks.forResult(GoogleSignInAccount(fields[0], fields.getOrNull(1), fields.getOrNull(2),
            Uri.parse("https://lh3.googleusercontent.com/a/${fields[0]}")))
    }
}
