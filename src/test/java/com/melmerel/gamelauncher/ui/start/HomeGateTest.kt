/*
 * Opens MainActivity against a local Backend whose URL is written into UserSettings, then polls
 * with waitUntil for asynchronous results. Each test sets one condition before opening: developer
 * settings, a US locale with a "cn" SIM, a user the server marks with status 2, an unreachable
 * server, or a catalogue demanding an update. Each test gets its own backend; the @After method
 * stops whichever instance the field holds at that moment.
 */
package com.melmerel.gamelauncher.ui.start

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import androidx.fragment.app.DialogFragment
import backend.Backend
import com.google.gson.JsonParser
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.databinding.ActivityMainBinding
import com.melmerel.gamelauncher.databinding.DialogAuthDeviceErrorBinding
import com.melmerel.gamelauncher.ui.blockedAndRestarted
import com.melmerel.gamelauncher.ui.contentBinding
import com.melmerel.gamelauncher.ui.main.activity.MainActivity
import com.melmerel.gamelauncher.ui.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.UpdateDialog
import unnamed.UserSettings
import unnamed.UserInfoStore
import java.io.File
import java.util.Locale

/** Job 3: the home screen's device authentication and the gates in front of it. */
@RunWith(RobolectricTestRunner::class)
class HomeGateTest {
    /**
     * It is a var because the retry and update tests replace it mid-test, and stop() must reach
     * the replacement.
     */
    private var backend = Backend().start()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    /** The user has agreed to the policy on an earlier start; the home screen opens. */
    private fun openHome(): MainActivity {
        UserSettings.setPrivacyAgreed(true)
        // This points the app at this test's backend.
        UserSettings.setBaseUrl(backend.url)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun MainActivity.home() = contentBinding<ActivityMainBinding>()
    private fun MainActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun theHomeScreenAuthenticatesTheDeviceAndShowsItsContent() {
        val home = openHome()
        waitUntil("home content") { home.home().mMainRl.visibility == View.VISIBLE }
        // The token the backend issued to its only user is the one the app stored.
        assertEquals(backend.store.users.single().token, UserSettings.getToken())
    }

    @Test
    fun developerModeIsBlockedWithACountdownAndTheAppLeaves() {
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        openHome().blockedAndRestarted()
    }

    @Test
    fun anUnsupportedRegionIsBlocked() {
        Locale.setDefault(Locale.US)
        // The locale says US but the SIM says "cn". The block comes before authentication, so the
        // backend never creates a user.
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("cn")
        val home = openHome()
        home.blockedAndRestarted()
        assertTrue(backend.store.users.isEmpty())
    }

    @Test
    fun aBannedUserSeesTheBanDialog() {
        // The first open registers the user. Changing the server-side status afterwards means only
        // the second open sees the ban, and it stores login status 2.
        waitUntil("first start") { openHome().home().mMainRl.visibility == View.VISIBLE }
        backend.store.users.single().status = 2
        val home = openHome()
        waitUntil("the ban dialog") { home.dialog("ban") != null }
        assertEquals(2, UserInfoStore.getLoginStatus())
    }

    @Test
    fun anAuthFailureOffersRetry() {
        // The port is taken from the last ":" segment with the trailing "/" trimmed, so a URL
        // ending ":8123/" gives 8123. The new backend reuses it so the stored base URL reaches it
        // again.
        val port = backend.url.substringAfterLast(':').trimEnd('/').toInt()
        backend.stop()
        val home = openHome()
        // It waits for the dialog's view and not just the fragment, because the binding below
        // needs an inflated view.
        waitUntil("the auth error dialog") { home.dialog("authDevice")?.view != null }
        backend = Backend().start(port)
        DialogAuthDeviceErrorBinding.bind(home.dialog("authDevice")!!.requireView()).button.performClick()
        waitUntil("home content") { home.home().mMainRl.visibility == View.VISIBLE }
    }

    @Test
    fun aForcedUpdateTheServerReportsShowsAPromptThatCannotBeDismissed() {
        // The default catalogue is copied, given latestVersion 2.0 and forceUpdate true, and
        // served from a temp file by a new backend.
        val catalogue = JsonParser.parseString(File(Backend.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.getAsJsonObject("config").addProperty("latestVersion", "2.0")
        catalogue.getAsJsonObject("config").addProperty("forceUpdate", true)
        backend.stop()
        backend = Backend(File.createTempFile("catalogue", ".json").apply { writeText(catalogue.toString()); deleteOnExit() }).start()
        openHome()
        waitUntil("the update prompt") { ShadowDialog.getShownDialogs().any { it is UpdateDialog && it.isShowing } }
        val prompt = ShadowDialog.getShownDialogs().first { it is UpdateDialog }
        // A forced prompt shows the force button and hides cancel, and back does not close it.
        assertEquals(listOf(true, false), listOf(R.id.mForceBtn, R.id.mCancelTv).map { prompt.requireViewById<View>(it).isShown })
        prompt.onBackPressed()
        assertTrue(prompt.isShowing)
    }
}
