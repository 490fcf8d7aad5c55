/*
 * Base Android application that exposes a global instance and serves as an app-wide
 * ViewModelStoreOwner. Subclasses supply the instance, early setup and later initialization, which
 * run in attachBaseContext and then onCreate.
 */
package com.melmerel.gamelauncher.base.application

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

abstract class BaseApplication : Application(), ViewModelStoreOwner {

    private lateinit var appViewModelStore: ViewModelStore

    companion object {
        lateinit var instance: BaseApplication

        val isDebuggable: Boolean
            get() = instance.applicationInfo != null && (instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    public override fun attachBaseContext(base: Context) {
        initEarly()

        instance = createInstance()

        super.attachBaseContext(base)
    }

    /**
     * Reading this before onCreate throws, because the lateinit store is only assigned there.
     */
    override val viewModelStore: ViewModelStore get() {
        return appViewModelStore
    }

    override fun onCreate() {
        super.onCreate()

        appViewModelStore = ViewModelStore()

        initialize()
    }

    abstract fun createInstance(): BaseApplication

    abstract fun initEarly()

    abstract fun initialize()
}
