/*
 * Walks the login dialog from the home screen against a fresh Backend. A cancelled Google sign-in
 * leaves the guest untouched, and a Facebook login binds the single backend user and opens
 * UserActivity. A later Google login then rebinds that same user. Accounts come from the
 * facebook.account and google.account properties, which are cleared after the test.
 */
package com.melmerel.gamelauncher.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.Backend
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.databinding.ActivityMainBinding
import com.melmerel.gamelauncher.ui.login.dialog.LoginDialog
import com.melmerel.gamelauncher.ui.main.activity.MainActivity
import com.melmerel.gamelauncher.ui.user.activity.UserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.UserInfoStore
import unnamed.UserSettings
import unnamed.showDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("facebook.account")
        System.clearProperty("google.account")
    }

    @Test
    fun loginFromHomeShowsTheUserThereAndACancelledSignInChangesNothing() {
        UserSettings.setBaseUrl(backend.url)
        UserSettings.setPrivacyAgreed(true)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = home.contentBinding<ActivityMainBinding>()
        waitUntil("home content") { binding.mMainRl.visibility == View.VISIBLE }
        // Opening home authenticated the device and created the one backend user; single() fails
        // if there are none or several.
        val user = backend.store.users.single()
        assertEquals("a guest counts as upgraded", View.GONE, binding.mLevelIv.visibility)

        binding.mUserCenterIb.performClick()
        waitUntil("login dialog") { home.supportFragmentManager.findFragmentByTag("login")?.view != null }
        val login = home.supportFragmentManager.findFragmentByTag("login")!!
        login.view<View>(R.id.mGoogleCl).performClick()
        // Returns RESULT_CANCELED with no data to the Google login's request, so the app shows the
        // failure toast and stays at login status 0.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        waitUntil("failure toast") { ShadowToast.getLatestToast() != null }
        assertEquals("Login failed, please try again", (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertEquals(0, UserInfoStore.getLoginStatus())
        assertNull(user.thirdPartyKey)

        System.setProperty("facebook.account", "fb-42|Fay Reader|fay@example.com")
        // No activity result is fed back here; the Facebook path finishes with the account from
        // facebook.account, and the backend stores the key as provider 1 and the account id.
        login.view<View>(R.id.mFacebookCl).performClick()
        waitUntil("login dialog closed") { home.supportFragmentManager.findFragmentByTag("login") == null }
        assertEquals("1:fb-42", user.thirdPartyKey)
        assertEquals(listOf(1, "Fay Reader"), listOf(user.status, user.name))
        assertEquals(1, UserInfoStore.getLoginStatus())
        assertEquals(UserActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // The home follows the login: a logged-in user who is not upgraded is shown the upgrade icon.
        waitUntil("home shows the user") { binding.mLevelIv.visibility == View.VISIBLE }

        System.setProperty("google.account", "g-9|Gus|gus@example.com")
        // Shown directly under the same tag, so the waits below find it by that tag.
        LoginDialog.newInstance().showDialog(home.supportFragmentManager, "login")
        waitUntil("login dialog again") { home.supportFragmentManager.findFragmentByTag("login")?.view != null }
        home.supportFragmentManager.findFragmentByTag("login")!!.view<View>(R.id.mGoogleCl).performClick()
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        waitUntil("Google login closed") { home.supportFragmentManager.findFragmentByTag("login") == null }
        // user is the object captured before the first login, so its new key and name show that
        // the Google login updated the same backend record rather than adding one.
        assertEquals(listOf("2:g-9", "Gus"), listOf(user.thirdPartyKey, user.name))
    }
}
