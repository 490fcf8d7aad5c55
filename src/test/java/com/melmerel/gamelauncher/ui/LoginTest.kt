package com.melmerel.gamelauncher.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.Backend
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.ui.authorize.activity.AuthorizeActivity
import com.melmerel.gamelauncher.ui.login.dialog.LoginDialog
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
    fun facebookAndGoogleLoginsAttachTheAccountAndACancelledSignInChangesNothing() {
        backend.authenticateDevice()
        val user = backend.store.users.single()
        val activity = Robolectric.buildActivity(AuthorizeActivity::class.java).setup().get()
        lateinit var auth: Fragment
        waitUntil("authorise dialog, step one") {
            auth = activity.supportFragmentManager.findFragmentByTag("auth") ?: return@waitUntil false
            auth.view<View>(R.id.mLoginBtn).visibility == View.VISIBLE
        }
        auth.view<View>(R.id.mLoginBtn).performClick()
        waitUntil("login dialog") { auth.childFragmentManager.findFragmentByTag("login") != null }
        val login = auth.childFragmentManager.findFragmentByTag("login")!!

        login.view<View>(R.id.mGoogleCl).performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        waitUntil("failure toast") { ShadowToast.getLatestToast() != null }
        assertEquals("Login failed, please try again", (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertEquals(0, UserInfoStore.getLoginStatus())
        assertNull(user.thirdPartyKey)

        System.setProperty("facebook.account", "fb-42|Fay Reader|fay@example.com")
        login.view<View>(R.id.mFacebookCl).performClick()
        waitUntil("login dialog closed") { auth.childFragmentManager.findFragmentByTag("login") == null }
        assertEquals("1:fb-42", user.thirdPartyKey)
        assertEquals(listOf(1, "Fay Reader"), listOf(user.status, user.name))
        assertEquals(1, UserInfoStore.getLoginStatus())
        waitUntil("authorise dialog, step two") { auth.view<View>(R.id.mSignInBtn).visibility == View.VISIBLE }

        System.setProperty("google.account", "g-9|Gus|gus@example.com")
        LoginDialog.newInstance().showDialog(activity.supportFragmentManager, "login")
        waitUntil("login dialog again") { activity.supportFragmentManager.findFragmentByTag("login") != null }
        activity.supportFragmentManager.findFragmentByTag("login")!!.view<View>(R.id.mGoogleCl).performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        waitUntil("Google login closed") { activity.supportFragmentManager.findFragmentByTag("login") == null }
        assertEquals(listOf("2:g-9", "Gus"), listOf(user.thirdPartyKey, user.name))
    }
}
