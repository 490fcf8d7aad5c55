/*
 * Two-step authorization dialog whose view state is rebuilt by updateUi from the stored login
 * status. The host shows it with showLoadingOnly or showAuth, both under the tag auth, and may
 * later call finishLoading. Each of these, like setStepTwo, queues its view changes with
 * launchWhenResumed, so they run only once the dialog is resumed and its binding exists. The
 * primary button opens LoginDialog as a child dialog and moves to step two after a successful
 * login. The secondary button fires the confirm callback, while the cancel text and a dialog
 * cancel fire the cancel callback.
 */
package com.melmerel.gamelauncher.ui.authorize.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.dialog.BaseDialogFragment
import com.melmerel.gamelauncher.databinding.DialogAuthorizeBinding
import com.melmerel.gamelauncher.ui.login.dialog.LoginDialog
import kotlinx.coroutines.delay
import unnamed.DimensionHelper
import unnamed.UserInfoStore
import unnamed.showDialog
import unnamed.loadImage
import unnamed.ViewBindingDelegate

/**
 * 鉴权弹窗
 */
class AuthorizeDialog : BaseDialogFragment() {

    private val binding: DialogAuthorizeBinding by ViewBindingDelegate(DialogAuthorizeBinding::class.java, this)
    /**
     * 确认回调
     */
    private var onConfirmCallback: (() -> Unit)? = null
    /**
     * 取消回调
     */
    private var onCancelCallback: (() -> Unit)? = null

    companion object {
        /**
         * 创建弹窗实例
         */
        fun newInstance() = AuthorizeDialog()
    }

    /**
     * 设置确认回调
     */
    fun setOnConfirmCallback(callback: () -> Unit) {
        this.onConfirmCallback = callback
    }

    /**
     * 设置取消回调
     */
    fun setOnCancelCallback(callback: () -> Unit) {
        this.onCancelCallback = callback
    }

    override fun beforeCreateView() {
        val window = requireDialog().window
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(
            DimensionHelper.getPixelOffset(R.dimen.dp_274),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // This button is visible only when the login status is 1. The callback runs before
        // dismiss, so the host has already set its result by the time the dialog closes.
        binding.secondaryButton.setOnClickListener {
            onConfirmCallback?.invoke()
            dismiss()
        }
        binding.primaryButton.setOnClickListener {
            val loginDialog = LoginDialog.newInstance()

            // Only a login status of 1 advances the dialog. With any other status the login dialog
            // is left as it is and step one stays shown.
            loginDialog.setDismissCallback {
                if (UserInfoStore.getLoginStatus() == 1) {
                    loginDialog.dismiss()
                    setStepTwo()
                }
            }
            loginDialog.showDialog(childFragmentManager, "login")
        }
        binding.mCancelTv.setOnClickListener {
            // dismiss does not pass through onCancel, so the cancel callback runs once per tap.
            onCancelCallback?.invoke()
            dismiss()
        }
    }

    fun showLoadingOnly(fragmentManager: FragmentManager) {
        lifecycleScope.launchWhenResumed {
            binding.mProgressBar.visibility = View.VISIBLE
        }
        // show is called after the block is launched. The block waits until the dialog resumes, so
        // the progress bar changes only after the view exists.
        show(fragmentManager, "auth")
    }

    fun showAuth(fragmentManager: FragmentManager) {
        lifecycleScope.launchWhenResumed {
            binding.mProgressBar.visibility = View.VISIBLE
            // The progress bar stays visible for 1800 ms before the status-based UI replaces it.
            delay(1800)
            binding.mProgressBar.visibility = View.GONE
            updateUi(false)
        }
        show(fragmentManager, "auth")
    }

    fun finishLoading() {
        lifecycleScope.launchWhenResumed {
            binding.mProgressBar.visibility = View.GONE
            updateUi(false)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelCallback?.invoke()
    }

    /** 切换到第二步的界面 */
    private fun setStepTwo() {
        lifecycleScope.launchWhenResumed {
            updateUi(true)
        }
    }

    /**
     * ### 鉴权弹窗更新页面
     *
     * 根据登录状态及是否处于第二步更新界面
     */
    private fun updateUi(loading: Boolean) {
        with(binding){
            val isCurrentLogin = UserInfoStore.getLoginStatus() == 1

            // Example: loading false with status 1 selects step two, shows the secondary button
            // and the footer, and hides the header. setStepTwo passes true, which keeps the header
            // visible. With any status other than 1, the primary button and the not-logged-in text
            // show, and step two is selected only when loading is true.
            mStepOneTv.isSelected = !loading && !isCurrentLogin
            mStepTwoTv.isSelected = loading || isCurrentLogin

            secondaryButton.visibility = if (isCurrentLogin) View.VISIBLE else View.GONE
            primaryButton.visibility = if (!isCurrentLogin) View.VISIBLE else View.GONE
            headerLayout.visibility = if (!loading && isCurrentLogin) View.INVISIBLE else View.VISIBLE

            mUnLoginTv.visibility = if (isCurrentLogin) View.GONE else View.VISIBLE
            footerLayout.visibility = if (isCurrentLogin) View.VISIBLE else View.GONE

            bodyLayout.visibility = View.VISIBLE

            UserInfoStore.getAvatar()?.let {
                binding.avatar.loadImage(it, R.drawable.icon_default_avatar, circle = true)
            }
            mUserNameTv.text = UserInfoStore.getNickname()
        }
    }
}
