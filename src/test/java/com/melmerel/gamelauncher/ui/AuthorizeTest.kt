/*
 * Drives AuthorizeActivity as another app would. It covers a silent login on start, a Google login
 * and consent that return the token, a cancel on a second opening, and the ban dialog for a user
 * whose backend status is 2. Each test gets its own Backend, and the account the login flow
 * receives comes from the google.account property, which stop clears.
 */
package com.melmerel.gamelauncher.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.Backend
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.ui.authorize.activity.AuthorizeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ExtraKeys
import unnamed.UserInfoStore
import unnamed.UserSettings

@RunWith(RobolectricTestRunner::class)
class AuthorizeTest {
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("google.account")
    }

    /** Another app starts the authorise screen for a result; waits for its dialog to show the button, none while it loads. */
    private fun openForResult(button: Int): Pair<AuthorizeActivity, Fragment> {
        val activity = Robolectric.buildActivity(AuthorizeActivity::class.java, Intent().putExtra("AUTH_TYPE", 1640)).setup().get()
        lateinit var auth: Fragment
        waitUntil("authorise dialog") {
            // Until the fragment tagged auth is added, the lambda returns false and polling
            // continues; after that the loading check runs on every poll, so a button seen during
            // loading fails at once.
            auth = activity.supportFragmentManager.findFragmentByTag("auth") ?: return@waitUntil false
            if (auth.view<View>(R.id.mProgressBar).isShown) assertFalse("a button while loading", auth.view<View>(button).isShown)
            auth.view<View>(button).isShown
        }
        return activity to auth
    }

    @Test
    fun authoriseReturnsTheTokenAfterSilentLoginLoginAndConsent() {
        UserSettings.setBaseUrl(backend.url)
        System.setProperty("google.account", "g-7|Gail|gail@example.com")
        val (activity, auth) = openForResult(R.id.mLoginBtn)
        val user = backend.store.users.single()
        assertEquals("silent login stored the session", user.token, UserInfoStore.getToken())

        auth.view<View>(R.id.mLoginBtn).performClick()
        waitUntil("login dialog") { auth.childFragmentManager.findFragmentByTag("login") != null }
        auth.childFragmentManager.findFragmentByTag("login")!!.view<View>(R.id.mGoogleCl).performClick()
        // Hands the intent that the login started for a result back as RESULT_OK, letting the
        // Google flow finish with the account from google.account; the backend stores the key as
        // provider 2 and the account id.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        waitUntil("step two") { auth.view<View>(R.id.mSignInBtn).isShown }
        assertEquals("2:g-7", user.thirdPartyKey)

        auth.view<View>(R.id.mSignInBtn).performClick()
        assertEquals(1161, shadowOf(activity).resultCode)
        // The token comes back inside a bundle, and both keys pass through ExtraKeys.key.
        val extra = shadowOf(activity).resultIntent.getBundleExtra(ExtraKeys.key("TAPX_EXTRA"))!!
        assertEquals(user.token, extra.getString(ExtraKeys.key("TAPX_DATA")))
        assertTrue(activity.isFinishing)

        // This opening waits for the consent button, not the login one, because the user is now
        // logged in.
        val (again, cancelling) = openForResult(R.id.mSignInBtn)
        cancelling.view<View>(R.id.mCancelTv).performClick()
        assertEquals(2436, shadowOf(again).resultCode)

        user.status = 2
        // With the local user info cleared and the backend user's status at 2, a start without
        // extras is expected to show the ban dialog with the user's name.
        UserInfoStore.setUserInfo(null)
        val banned = Robolectric.buildActivity(AuthorizeActivity::class.java).setup().get()
        waitUntil("ban dialog") { banned.supportFragmentManager.findFragmentByTag("authBan") != null }
        val ban = banned.supportFragmentManager.findFragmentByTag("authBan")!!
        assertEquals("Gail", ban.view<TextView>(R.id.mUserNameTv).text.toString())
        ban.view<View>(R.id.mExitBtn).performClick()
        assertTrue(banned.isFinishing)
    }
}
