/*
 * Shows the conditions for an account upgrade and lets the user ask for one. It first draws the
 * condition cached in `UserSettings`, then requests fresh data from `MainViewModel`, showing the
 * spinner until one of three `LiveData` streams reports back. The binding's `selected` flag
 * mirrors `UserSettings.isUpgraded()` and changes the upgrade button from sending a request to
 * closing the dialog. A login sub-dialog refreshes the login flag when it closes, and the
 * lucky-draw entry replaces this dialog with the shared `LuckyDrawDialog`.
 */
package com.melmerel.gamelauncher.ui.common.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.upgrade.UpgradeBean
import com.melmerel.gamelauncher.base.bean.upgrade.UpgradeConditionBean
import com.melmerel.gamelauncher.base.dialog.BaseDialogFragment
import com.melmerel.gamelauncher.databinding.DialogUpgradeConditionBinding
import com.melmerel.gamelauncher.ui.login.dialog.LoginDialog
import com.melmerel.gamelauncher.ui.luckydraw.dialog.LuckyDrawDialog
import com.melmerel.gamelauncher.ui.main.viewmodel.MainViewModel
import unnamed.UserInfoStore
import unnamed.UserSettings
import unnamed.ViewBindingDelegate
import unnamed.ToastUtils
import unnamed.singleClick
import unnamed.showDialog

class UpgradeConditionDialog : BaseDialogFragment() {
    private val binding: DialogUpgradeConditionBinding by ViewBindingDelegate(
        DialogUpgradeConditionBinding::class.java, this)
    private lateinit var mViewModel: MainViewModel

    /**
     * This stays null until a cached or loaded condition arrives. `updateViews` does nothing while
     * it is null, and the login callback edits it in place.
     */
    private var conditionBean: UpgradeConditionBean? = null

    companion object {
        fun create(): UpgradeConditionDialog =
            UpgradeConditionDialog()
    }

    /**
     * A null result overwrites the cached bean, and because `updateViews` then skips, the
     * previously drawn state stays on screen.
     */
    private fun onConditionLoaded(data: UpgradeConditionBean?) {
        binding.mLottieLoadingView.isGone = true
        conditionBean = data
        updateViews()
    }

    /**
     * Any message is toasted whether or not the upgrade succeeded. Only success persists the flag
     * and sets `selected`, so the next button tap dismisses instead of requesting again.
     */
    private fun onUpgradeResult(result: UpgradeBean) {
        binding.mLottieLoadingView.isGone = true
        result.msg?.let { ToastUtils.show(it) }

        if (result.result) {
            UserSettings.setUpgraded(true)
            binding.selected = true
        }
    }

    /**
     * The `Unit` value carries nothing; each emission only hides the spinner.
     */
    private fun onLoadingFinished(loading: Unit) {
        binding.mLottieLoadingView.isGone = true
    }

    override fun beforeCreateView() {
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun createContentView(): View = binding.root

    /**
     * The cached condition is shown at once so the layout is not empty while `loadConditions`
     * fetches. `mViewModel` must have been set in `onAttached` before this runs.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        conditionBean = UserSettings.getUpgradeCondition()

        updateViews()
        bindClickListeners()
        loadConditions()
    }

    override fun onAttached() {
        mViewModel = getActivityViewModel(MainViewModel::class.java)
    }

    override fun onViewReady() {
        mViewModel.upgradeConditionLiveData.observe(viewLifecycleOwner) {
            onConditionLoaded(it)
        }

        mViewModel.upgradeLiveData.observe(viewLifecycleOwner) {
            onUpgradeResult(it)
        }

        mViewModel.upgradeResultLiveData.observe(viewLifecycleOwner) {
            onLoadingFinished(it)
        }
    }

    private fun loadConditions() {
        binding.mLottieLoadingView.isVisible = true
        mViewModel.requestUpgradeCondition()
    }

    private fun bindClickListeners() {
        binding.run {
            mLoginTv.setOnClickListener { onLoginClick(it) }
            mLuckyDrawLl.setOnClickListener { onLuckyDrawClick(it) }
            // `selected` is a nullable `Boolean`, so null is treated the same as not upgraded and
            // sends an upgrade request.
            mUpgradeBtn.singleClick(doAction = {
                if (binding.selected == true) {
                    dismiss()
                } else {
                    binding.mLottieLoadingView.isVisible = true
                    mViewModel.requestUpgrade()
                }
            })
        }
    }

    /**
     * When the login dialog closes, `isLogin` is recomputed as login status `== 1` and the views
     * are redrawn. If no condition is loaded yet, nothing changes.
     */
    private fun onLoginClick(view: View) {
        LoginDialog.newInstance().apply {
            setDismissCallback {
                conditionBean?.isLogin = UserInfoStore.getLoginStatus() == 1
                this@UpgradeConditionDialog.updateViews()
            }
        }.showDialog(childFragmentManager, "login")
    }

    /**
     * The lucky-draw dialog is a shared instance, so it is shown only when it is not already added
     * and its state is not saved, because showing after state save throws. It goes on
     * `parentFragmentManager` so it survives this dialog's `dismiss`.
     */
    private fun onLuckyDrawClick(view: View) {
        if (!LuckyDrawDialog.getInstance().isAdded && !LuckyDrawDialog.getInstance().isStateSaved) {
            LuckyDrawDialog.getInstance().show(parentFragmentManager, "luckyDraw")
            dismiss()
        }
    }

    /**
     * The upgraded flag is re-read from `UserSettings` on every refresh rather than kept locally.
     */
    private fun updateViews() {
        conditionBean?.let {
            binding.run {
                setUpgradeCondition(it)
                selected = UserSettings.isUpgraded()
            }
        }
    }
}
