package com.melmerel.gamelauncher.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import backend.Backend
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.MainRepository
import unnamed.UiState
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
    val result = UnPeekLiveData<UiState>()
    MainRepository(CoroutineScope(Dispatchers.IO), MutableLiveData()).authDevice(result)
    check(result.await().code == 1)
}

/** The data binding of an activity's content view. */
fun <T : ViewDataBinding> Activity.contentBinding(): T =
    DataBindingUtil.findBinding(requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

/** A view of a shown dialog fragment. */
fun <T : View> Fragment.view(id: Int): T = requireView().requireViewById(id)
