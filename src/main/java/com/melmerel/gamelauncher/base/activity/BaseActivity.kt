/*
 * Serves as the base for the app's activities. onCreate runs the setup steps in a fixed order:
 * immersion bar, tracker registration, views, data, then listeners. The activity is registered
 * with ActivityTracker from onCreate until onDestroy. While it is at least started, it watches
 * AppEvents' virtual error event and answers it by showing a VirtualErrorDialog.
 */
package com.melmerel.gamelauncher.base.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.app.App
import com.melmerel.gamelauncher.ui.common.dialog.VirtualErrorDialog

import unnamed.ActivityTracker
import unnamed.AppEvents
import unnamed.Logger

/**
 * Description:Activity 基类
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * ViewModel工厂
     */
    private var viewModelProvider: ViewModelProvider? = null

    /**
     * 获取ViewModel实例
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        // The provider is created lazily and scoped to this activity, so repeat calls for the same
        // class return the same ViewModel.
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this)
        }
        return viewModelProvider!![modelClass]
    }

    /**
     * 初始化沉浸式
     */
    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_ff5b6ffe)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * 初始化View
     */
    open fun initViews() {}

    /**
     * 初始化数据
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 初始化事件监听
     */
    open fun initListeners() {}



    fun showBlockedDialog(code: Int) {
        Logger.log("DetectExceptionTypes --> $code")
        // Waits until this activity is resumed before showing anything. If the activity is
        // destroyed first, the block never runs.
        lifecycleScope.launchWhenResumed {
            runOnUiThread {
                showErrorDialog(code, this@BaseActivity)
            }
        }
    }

    private fun showErrorDialog(code : Int, activity: BaseActivity) {
        // Shows the dialog on the tracked current activity, which may be a different one, and
        // falls back to this activity when none is tracked. The tracked activity must be a
        // FragmentActivity for the cast.
        val topActivity = ActivityTracker.getInstance().currentActivity()
        topActivity?.apply {
            VirtualErrorDialog.newInstance(code)
                .show((topActivity as FragmentActivity).supportFragmentManager, "virtual")
        }?:run {
            VirtualErrorDialog.newInstance(code)
                .show(activity.supportFragmentManager, "virtual")
        }
        App.instance.startCountdown()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化沉浸式
        initImmersionBar()

        // Paired with removeActivity in onDestroy.
        ActivityTracker.getInstance().addActivity(this)

        //初始化控件
        initViews()
        //初始化数据
        initData(savedInstanceState)
        //初始化事件监听
        initListeners()

        // The observer is bound to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        AppEvents.getInstance().getVirtualErrorEvent.observe(this) {
            handleVirtualError()
        }
    }


    private fun handleVirtualError(){
        showBlockedDialog(3)
        AppEvents.getInstance().getVirtualErrorEvent.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityTracker.getInstance().removeActivity(this)
    }
}
