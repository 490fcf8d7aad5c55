package com.melmerel.gamelauncher.ui

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import backend.Backend
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf
import unnamed.BaseRepository
import unnamed.UserInfoStore
import unnamed.UserSettings
import unnamed.await
import java.io.File
import java.time.Duration

/**
 * The backend stand-in on its catalogue with one row a page, 150 gold for a new user and a script in
 * article a1; the device then authenticates as the home screen does, unless [signIn] is false.
 */
fun startBackend(signIn: Boolean = true): Backend {
    val catalogue = JsonParser.parseString(File(Backend.DEFAULT_CATALOGUE).readText()).asJsonObject
    catalogue.getAsJsonObject("config").addProperty("pageSize", 1)
    catalogue.getAsJsonObject("rewards").addProperty("newUserGold", 150)
    catalogue.getAsJsonArray("articles")[0].asJsonObject.run { addProperty("content", get("content").asString + "<script>alert(1)</script>") }
    val file = File.createTempFile("catalogue", ".json").apply { writeText(catalogue.toString()); deleteOnExit() }
    return Backend(file).start().also {
        UserSettings.setBaseUrl(it.url)
        if (signIn) authenticate()
    }
}

fun authenticate() {
    val done = MutableLiveData<Unit>()
    BaseRepository(CoroutineScope(Dispatchers.IO), null).launchRequest({ service, url, map -> service.authDevice(url, map).apiResult().data },
        { it.requestParamAuthDeviceParam() }, success = {
            UserSettings.saveToken(it!!.token!!)
            UserInfoStore.setUserInfo(it.userInfo)
            done.postValue(Unit)
        })
    done.await()
}

/** Runs the main looper (animations and posted results included) until [condition] holds. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met" }
        Thread.sleep(20)
    }
}
