/*
 * Shows a success dialog that cannot be cancelled. It reuses the sign-in layout to show a +num
 * amount and a heading chosen by whether the success came from a purchase. newInstance stores both
 * values in the arguments Bundle, and they are read lazily on first use. Tapping the action area
 * runs the optional callback and then dismisses.
 */
package com.melmerel.gamelauncher.ui.common.dialog

import android.os.Bundle
import android.view.View
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.dialog.BaseDialogFragment
import com.melmerel.gamelauncher.databinding.DialogSignInBinding
import unnamed.ViewBindingDelegate

class SuccessDialog : BaseDialogFragment() {

    private val bindingDelegate = ViewBindingDelegate(DialogSignInBinding::class.java, this)
    private val binding by bindingDelegate
    /**
     * The type is nullable because arguments can be null; newInstance always attaches a Bundle
     * holding num.
     */
    private val num: Int? by lazy { arguments?.getInt(PARAM_NUM, 0) }
    private val isPurchase: Boolean? by lazy { arguments?.getBoolean(PARAM_IS_PURCHASE, false) }
    private var callback: (() -> Unit)? = null

    override fun beforeCreateView() {
        requireDialog().setCancelable(false)
        requireDialog().setCanceledOnTouchOutside(false)
        requireDialog().window?.apply {
            setWindowAnimations(R.style.DialogAnimation)
            // A dim amount of 0.95 almost blacks out the screen behind the dialog.
            setDimAmount(0.95f)
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        updateViews()
        bindClickListener()
    }

    private fun bindClickListener() {
        binding.mActionLl.setOnClickListener(::onConfirmClick)
    }

    private fun updateViews() {
        binding.apply {
            // The comparison with true treats a null isPurchase as false, so the plain success
            // title is shown.
            mActionTv.text = getString(if (isPurchase == true) R.string.store_purchase_success else R.string.success_title)
            // Zero is not blanked here as it is in showSignStatus: num 0 shows +0, and 12 shows
            // +12.
            mNumTv.text = "+$num"
            mTitleTv.text = getString(R.string.sign_in_success)
        }
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    private fun onConfirmClick(view: View) {
        callback?.invoke()
        dismiss()
    }

    companion object Factory {
        private const val PARAM_NUM = "PARAM_NUM"
        private const val PARAM_IS_PURCHASE = "PARAM_IS_PURCHASE"

        fun newInstance(num: Int, isPurchase: Boolean = false): SuccessDialog {
            return SuccessDialog().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_NUM, num)
                    putBoolean(PARAM_IS_PURCHASE, isPurchase)
                }
            }
        }
    }
}
