/*
 * Drives the app's start flow in Robolectric against a local Backend. The launcher intent must
 * resolve to SplashActivity, and the first start shows the privacy-policy dialog. Agreeing starts
 * MainActivity and finishes the splash, and a later launch skips the dialog. The disagree path is
 * checked through Exit, which swaps in a security manager for one block so System.exit becomes a
 * returned status.
 */
package com.melmerel.gamelauncher.ui.start

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import backend.Backend
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.databinding.ActivityMainBinding
import com.melmerel.gamelauncher.ui.contentBinding
import com.melmerel.gamelauncher.ui.view
import com.melmerel.gamelauncher.ui.main.activity.MainActivity
import com.melmerel.gamelauncher.ui.splash.activity.SplashActivity
import com.melmerel.gamelauncher.ui.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UserSettings

/** Job 2: the launcher activity, the privacy policy on first start, and the home screen behind it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * JUnit builds a fresh instance for each test method, so each test gets its own backend, and
     * stop() shuts it afterwards.
     */
    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    /** Starts the app from its launcher entry, as the home screen's icon does. */
    private fun launch(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test at once if the manifest declares no launcher entry.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component?.className)
        // setup() runs the activity through create, start and resume, so fragments added in those
        // callbacks can be found when this returns.
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * Gives null when no fragment carries the tag; the second launch relies on that to show the
     * dialog was skipped.
     */
    private fun SplashActivity.policy() = supportFragmentManager.findFragmentByTag("PrivacyPolicy") as DialogFragment?

    @Test
    fun firstStartAsksForThePolicyThenOpensTheHomeScreenAndLaterStartsSkipIt() {
        // Set before launch, so every request made from here on reaches this test's loopback
        // backend.
        UserSettings.setBaseUrl(backend.url)
        val splash = launch()
        val dialog = splash.policy()!!
        assertTrue(dialog.view<android.widget.TextView>(R.id.mPrivacyPolicyTv).text.contains("Privacy Policy"))
        dialog.view<View>(R.id.mAgreeTv).performClick()
        // Robolectric records started intents instead of launching them, so the home screen is
        // built by hand from this intent below.
        val home = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        val binding = main.contentBinding<ActivityMainBinding>()
        waitUntil("the home screen") { binding.mMainRl.visibility == View.VISIBLE }

        // Relies on the agreement from the click above persisting within the same test.
        val again = launch()
        assertNull(again.policy())
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeEndsTheApp() {
        val splash = launch()
        val disagree = splash.policy()!!.view<View>(R.id.mDiaAgreeTv)
        // intercept gives the status passed to System.exit, or null if the block returned without
        // exiting.
        val exit = Exit.intercept { disagree.performClick() }
        assertEquals(0, exit)
        assertTrue(!UserSettings.isPolicyAgreed())
    }
}

/** Catches System.exit: a security manager refuses it, so the test JVM lives on. */
object Exit {
    /**
     * Thrown from checkExit, so System.exit unwinds as an exception carrying its status instead of
     * halting the JVM.
     */
    private class Exited(val status: Int) : SecurityException()

    @Suppress("DEPRECATION", "removal")
    fun intercept(block: () -> Unit): Int? {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // The empty check permits everything else, so only exiting is blocked while this
            // manager is installed.
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw Exited(status)
        })
        try {
            block()
        } catch (e: Exited) {
            return e.status
        } finally {
            // Restores the previous manager on every path, including the early return with the
            // status.
            System.setSecurityManager(previous)
        }
        /**
         * Reached only when the block ran to its end without calling System.exit.
         */
        return null
    }
}
