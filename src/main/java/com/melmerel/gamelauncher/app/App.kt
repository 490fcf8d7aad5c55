/*
 * Application subclass that stores itself as a static instance, sets up the security provider,
 * key-value storage, database, analytics and services in a fixed order, and registers a
 * process-level lifecycle hook. It also offers a splash countdown that posts the remaining seconds
 * to an event stream from a background thread, then refreshes the splash.
 */
package com.melmerel.gamelauncher.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.melmerel.gamelauncher.base.application.BaseApplication
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import org.litepal.LitePal
import unnamed.ActivityTracker
import unnamed.AppEvents
import unnamed.ProcessStartHandler
import unnamed.ServiceFactory
import unnamed.UserSettings

class App : BaseApplication() {

    companion object{
        /**
         * Assigned in initEarly; reading it before then throws
         * UninitializedPropertyAccessException, which createInstance depends on avoiding.
         */
        lateinit var instance: App
    }

    /**
     * Seconds left; startCountdown resets it to 6 before each new thread.
     */
    private var countdown = 6

    /**
     * The running countdown, if any; each block starts a new one.
     */
    private var countdownThread: Thread? = null

    /**
     * Runs on the countdown thread: posts 6, 5, 4, 3, 2, 1 one second apart with postValue, which
     * may be called off the main thread, then calls refreshSplash once after about six seconds.
     */
    private fun runCountdown() {
        while (countdown > 0) {
            AppEvents.getInstance().getCountLive.postValue(countdown)
            countdown--
            Thread.sleep(1000L)
        }
        ActivityTracker.getInstance().refreshSplash()
    }

    override fun initialize() {
        initProviderInstaller()
        initMmkv()
        initLitePal()
        preInitUmeng()
        initServices()
        initLifecycle()
    }

    override fun initEarly() {
        instance = this
    }

    override fun createInstance(): BaseApplication {
        return instance
    }

    private fun initServices() {
        ServiceFactory.getInstance().initServices(this)
    }

    private fun initLifecycle() {
        // ProcessLifecycleOwner reaches CREATED once per process and addObserver replays onCreate
        // to a late observer, so onProcessCreate runs once here.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                ProcessStartHandler.onProcessCreate()
            }
        })
    }

    private fun initLitePal() {
        LitePal.initialize(this)
    }

    private fun initMmkv() {
        MMKV.initialize(this)
    }

    /**
     * Public entry point; preInitUmeng calls it only when the policy is already agreed.
     */
    fun initUmeng() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Google Play", UMConfigure.DEVICE_TYPE_PHONE, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    private fun initProviderInstaller() {
        // Failures are only printed, so startup continues without the provider update.
        try {
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }
    }

    private fun preInitUmeng() {
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "Google Play")

        // Without agreement only preInit runs, and full analytics init is not started here.
        if (UserSettings.isPolicyAgreed()){
            initUmeng()
        }
    }

    /**
     * The isAlive check keeps a second start from hitting a thread that is already running; a
     * later block counts down from 6 again on a new thread.
     */
    fun startCountdown() {
        if (countdownThread?.isAlive != true) {
            countdown = 6
            countdownThread = Thread {
                runCountdown()
            }.apply { start() }
        }
    }
}
