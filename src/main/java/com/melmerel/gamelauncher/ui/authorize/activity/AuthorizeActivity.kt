/*
 * Decides on start which authorization dialog to show, and reports the outcome to the caller
 * through setResult. With a stored token it checks the login status at once: status 2 shows the
 * ban dialog, and any other status shows the auth dialog with its timed loading. Without a token
 * it shows the auth dialog in loading-only mode while MainViewModel.authDevice runs, and the
 * authResult observer later makes the same ban check or ends the loading. The auth dialog's
 * confirm and cancel callbacks set the result code and finish the activity.
 */
package com.melmerel.gamelauncher.ui.authorize.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.ui.authorize.dialog.AuthorizeBanDialog
import com.melmerel.gamelauncher.ui.authorize.dialog.AuthorizeDialog
import com.melmerel.gamelauncher.ui.main.viewmodel.MainViewModel
import unnamed.ExtraKeys
import unnamed.UserInfoStore

/**
 * 鉴权页
 *
 * 本地已有登录态：封禁则展示封禁弹窗 否则展示鉴权弹窗
 * 否则先走静默登录 再展示鉴权弹窗
 */
class AuthorizeActivity: BaseActivity() {

    /**
     * 鉴权弹窗
     */
    private val authDialog by lazy {
        // Created on first use. Confirm returns the current token, nested in a Bundle under the
        // TAPX_EXTRA key, with result code 1161. Cancel returns code 2436 with no data.
        AuthorizeDialog.newInstance().apply {
            setOnConfirmCallback {
                val intent = Intent()
                val extra = Bundle().apply {
                    putString(ExtraKeys.key("TAPX_DATA"), UserInfoStore.getToken())
                }
                intent.putExtra(ExtraKeys.key("TAPX_EXTRA"), extra)
                setResult(1161, intent)
                finish()
            }

            setOnCancelCallback {
                setResult(2436)
                finish()
            }
        }
    }

    /**
     * 鉴权类型
     */
    private val authType by lazy { intent?.getIntExtra("AUTH_TYPE", 1640) }

    private lateinit var mViewModel: MainViewModel

    override fun initData(savedInstanceState: Bundle?) {
        // mViewModel must already be assigned by initViews at this point, because reading the
        // lateinit property before that throws.
        val token = UserInfoStore.getToken()

        // 本地登录态无效 需要先静默login 再走鉴权
        if (token.isNullOrEmpty()) {
            // 显示加载
            authDialog.showLoadingOnly(supportFragmentManager)
            // The dialog stays in its loading state until authResult reports code 1 and the
            // observer ends it.
            mViewModel.authDevice()
            return
        } else {
            // 已有登录态，直接检查是否封禁
            if (UserInfoStore.getLoginStatus() == 2)
                showBanDialog()
            else
                authDialog.showAuth(supportFragmentManager)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .transparentBar()
            .init()
    }

    override fun initViews() {
        mViewModel = getViewModel(MainViewModel::class.java)
    }

    override fun initListeners() {
        mViewModel.authResult.observe(this){
            // Results with any other code are ignored, so the dialog keeps showing its loading
            // state.
            if (it.code == 1) {
                // 登录成功，检查封禁
                if (UserInfoStore.getLoginStatus() == 2)
                    showBanDialog()
                else
                    authDialog.finishLoading()      // 结束 loading 并更新 UI
            }
        }
    }

    /** 显示封禁弹窗 */
    private fun showBanDialog() {
        // 如果鉴权弹窗还显示着，先关闭
        val dialog = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_AUTH) as? DialogFragment
        // Tag auth matches the tag AuthorizeDialog passes to show, so this closes an open auth
        // dialog before the ban dialog takes its place.
        dialog?.takeIf { it.isAdded }?.dismiss()
        val banDialog = AuthorizeBanDialog.newInstance()
        banDialog.show(supportFragmentManager, FRAGMENT_TAG_AUTH_BAN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The orientation is set before super.onCreate runs. On API 26 exactly it is locked, and
        // on every other level it is forced to portrait.
        requestedOrientation = if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_LOCKED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_AUTH) as? DialogFragment
        if (fragment != null && fragment.isAdded) {
            fragment.dismiss()
        }
    }

    companion object {
        private const val FRAGMENT_TAG_AUTH = "auth"
        private const val FRAGMENT_TAG_AUTH_BAN = "authBan"
    }
}
