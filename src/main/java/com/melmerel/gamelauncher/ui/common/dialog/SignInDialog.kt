/*
 * Shows the daily sign-in state held by the activity-scoped MainViewModel and lets the user earn a
 * reward by watching a rewarded ad. onAttached must fetch the view model before initViews runs,
 * because refreshState reads its cached result and asks for fresh info. onViewReady then observes
 * three LiveData streams that update the signed flag, the labels and the loading view. The signed
 * flag decides whether a tap shows an ad or just dismisses.
 */
package com.melmerel.gamelauncher.ui.common.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.signin.SignInBean
import com.melmerel.gamelauncher.base.dialog.BaseDialogFragment
import com.melmerel.gamelauncher.databinding.DialogSignInBinding
import com.melmerel.gamelauncher.ui.main.viewmodel.MainViewModel
import unnamed.RewardAdHelper
import unnamed.ViewBindingDelegate
import unnamed.showDialog

class SignInDialog : BaseDialogFragment() {

    private val bindingDelegate = ViewBindingDelegate(DialogSignInBinding::class.java, this)
    private val binding by bindingDelegate
    /**
     * This is set in onAttached; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: MainViewModel
    private var signed = false
    /**
     * Counts sign-in failures in a row. It is reset by a reward result or after the third failure.
     */
    private var failCount = 0

    override fun beforeCreateView() {
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        refreshState()
        bindClickListener()
    }

    override fun onAttached() {
        mViewModel = getActivityViewModel(MainViewModel::class.java)
    }

    override fun onViewReady() {
        mViewModel.signInResultLiveData.observe(viewLifecycleOwner, ::onSignInLoaded)
        mViewModel.signInLiveData.observe(viewLifecycleOwner, ::onRewardLoaded)
        mViewModel.signInErrorLiveData.observe(viewLifecycleOwner, ::onSignFailed)
    }

    private fun bindClickListener() {
        binding.mActionLl.setOnClickListener(::onSignClick)
    }

    private fun refreshState() {
        // A cached result is shown at once; without one, the loading view stays up until
        // onSignInLoaded hides it. A refresh is requested in both cases.
        mViewModel.signInResultLiveData.value?.let {
            signed = it.signStatus
            showSignStatus(it.signStatus, it.number)
        } ?: let {
            binding.mLottieLoadingView.isVisible = true
        }
        mViewModel.requestSignInInfo()
    }

    fun showSignStatus(status: Boolean, number: Int) {
        binding.mActionTv.text = getString(if (status) R.string.str_signed else R.string.str_rewards)
        // Zero or negative counts leave the label empty: 0 shows nothing, while 5 shows +5.
        binding.mNumTv.text = if (number <= 0) "" else "+$number"
        binding.mTitleTv.text = getString(if (status) R.string.str_sign_ok else R.string.str_rewards_ok)
        binding.mVideoIv.isVisible = status
    }

    private fun onSignClick(view: View) {
        // When signed is true, a tap plays a rewarded ad. Sign-in is requested only from
        // onAwardShow, and a failed ad just hides the loader.
        if (signed) {
            RewardAdHelper.show(
                requireActivity(),
                onShow = { if (it) binding.mLottieLoadingView.isVisible = true },
                onAwardShow = {
                    binding.mLottieLoadingView.isVisible = true
                    mViewModel.requestSignIn()
                },
                onFail = {
                    binding.mLottieLoadingView.isVisible = false
                }
            )
        } else {
            dismiss()
        }
    }

    private fun onSignInLoaded(bean: SignInBean) {
        binding.mLottieLoadingView.isVisible = false
        signed = bean.signStatus
        showSignStatus(bean.signStatus, bean.number)
    }

    private fun onRewardLoaded(bean: SignInBean) {
        failCount = 0
        binding.mLottieLoadingView.isVisible = false
        // After a reward, signed becomes false, so the next tap dismisses the dialog instead of
        // offering another ad.
        signed = false
        showSignStatus(false, bean.rewardNum)
    }

    private fun onSignFailed(x: Unit) {
        // Failures 1 and 2 open the code-137 retry dialog, whose callback asks for sign-in again.
        // The third failure resets the count to 0 and only hides the loader, so the cycle can
        // start again.
        failCount++
        if (failCount < 3) {
            val dialog = AuthDeviceErrorDialog.newInstance(137, null)
            dialog.setCallback { mViewModel.requestSignIn() }
            dialog.showDialog(childFragmentManager, "rewardError")
        } else {
            failCount = 0
            binding.mLottieLoadingView.isVisible = false
        }
    }

    companion object Factory {
        fun create(): SignInDialog {
            return SignInDialog().apply {
                // An empty Bundle is attached, so arguments is not null for dialogs made here.
                arguments = Bundle()
            }
        }
    }
}
