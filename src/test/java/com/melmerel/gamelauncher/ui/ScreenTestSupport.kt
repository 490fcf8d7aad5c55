package com.melmerel.gamelauncher.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import backend.Backend
import com.melmerel.gamelauncher.databinding.DialogVirtualErrorBinding
import com.melmerel.gamelauncher.ui.main.viewmodel.MainViewModel
import com.melmerel.gamelauncher.ui.splash.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.UserSettings
import unnamed.await

/** Runs the main looper, its clock beside real time, until cond holds (the backend answers on other threads). */
fun waitUntil(what: String, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (cond()) return
        check(System.currentTimeMillis() < end) { "timed out waiting: $what" }
        Thread.sleep(20)
    }
}

/** Points the app at the backend and authenticates the device, as the home screen does on start. */
fun Backend.authenticateDevice() {
    UserSettings.setBaseUrl(url)
    val home = MainViewModel()
    home.authDevice()
    home.authResult.await().let { check(it.code == 1) { "device authentication: ${it.code} ${it.errorMsg}" } }
}

/** The data binding of an activity's content view. */
fun <T : ViewDataBinding> Activity.contentBinding(): T =
    DataBindingUtil.findBinding(requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

/** A view of a shown dialog fragment. */
fun <T : View> Fragment.view(id: Int): T = requireView().requireViewById(id)

/** The block dialog shows on this screen, counts down, and the app starts again from its splash. */
fun FragmentActivity.blockedAndRestarted() {
    waitUntil("the block dialog") { supportFragmentManager.findFragmentByTag("virtual")?.view != null }
    val dialog = DialogVirtualErrorBinding.bind(supportFragmentManager.findFragmentByTag("virtual")!!.requireView())
    waitUntil("the countdown") { dialog.actionButton.text.endsWith("s") }
    waitUntil("the app leaving and starting again") { isFinishing && shadowOf(application).peekNextStartedActivity() != null }
    assertEquals(SplashActivity::class.java.name, shadowOf(application).nextStartedActivity.component?.className)
}
