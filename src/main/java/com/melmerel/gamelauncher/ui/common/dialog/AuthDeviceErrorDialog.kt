/*
 * Shows a one-button error dialog whose text, button label and click behaviour are chosen by an
 * integer code passed through the arguments Bundle by newInstance. The code and optional message
 * are read lazily on first use. beforeCreateView uses the code to decide whether the dialog can be
 * cancelled, and initViews uses it to pick a branch. Code 11 ends the app through ActivityTracker.
 * Every other code runs the callback set by setCallback, if there is one, and then dismisses.
 */
package com.melmerel.gamelauncher.ui.common.dialog

import android.os.Bundle
import android.view.View
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.dialog.BaseDialogFragment
import com.melmerel.gamelauncher.databinding.DialogAuthDeviceErrorBinding
import unnamed.ActivityTracker
import unnamed.ViewBindingDelegate

class AuthDeviceErrorDialog : BaseDialogFragment() {

    private val bindingDelegate = ViewBindingDelegate(DialogAuthDeviceErrorBinding::class.java, this)
    private val binding by bindingDelegate
    /**
     * The value is -1 only when no arguments Bundle is attached; -1 then goes to the else branch
     * and the dialog cannot be cancelled.
     */
    private val code: Int by lazy { arguments?.getInt(PARAM_CODE) ?: -1 }
    private val message: String? by lazy { arguments?.getString(PARAM_MESSAGE) }
    /**
     * The callback is kept only in this field, not in the arguments, so it has to be set through
     * setCallback after the dialog is created. If it is null, the click handlers skip it and still
     * dismiss.
     */
    private var callback: (() -> Unit)? = null

    override fun beforeCreateView() {
        // Only codes 137 and 153 can be closed with back or an outside tap. With code 11, for
        // example, the button is the only way out.
        val isCancel = code == 137 || code == 153
        requireDialog().setCanceledOnTouchOutside(isCancel)
        requireDialog().setCancelable(isCancel)
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        when (code) {
            11 -> {
                // When no message was supplied, the message view keeps the text it already has.
                message?.let { binding.message.text = it }
                binding.button.text = getString(R.string.auth_exit)
                binding.button.setOnClickListener(::onExitClick)
            }
            137 -> {
                binding.message.text = getString(R.string.common_reward_error)
                binding.button.text = getString(R.string.common_auth_device_retry)
                binding.button.setOnClickListener(this@AuthDeviceErrorDialog::onPrimaryClick)
            }
            153 -> {
                message?.let { binding.message.text = it }
                binding.button.text = getString(R.string.common_confirm)
                binding.button.setOnClickListener(this@AuthDeviceErrorDialog::onSecondaryClick)
            }
            else -> {
                // Unknown codes set no text here, so the layout's own texts stay on screen.
                binding.button.setOnClickListener(this@AuthDeviceErrorDialog::onTertiaryClick)
            }
        }
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    private fun onExitClick(view: View) {
        ActivityTracker.getInstance().exitApp()
    }

    private fun onPrimaryClick(view: View) {
        callback?.invoke()
        dismiss()
    }

    private fun onSecondaryClick(view: View) {
        callback?.invoke()
        dismiss()
    }

    private fun onTertiaryClick(view: View) {
        callback?.invoke()
        dismiss()
    }

    companion object Factory {
        private const val PARAM_CODE = "PARAM_CODE"
        private const val PARAM_MESSAGE = "PARAM_MESSAGE"

        fun newInstance(code: Int, message: String?): AuthDeviceErrorDialog {
            return AuthDeviceErrorDialog().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_CODE, code)
                    putString(PARAM_MESSAGE, message)
                }
            }
        }
    }
}
