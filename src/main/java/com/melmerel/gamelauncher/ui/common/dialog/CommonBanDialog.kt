/*
 * Shows a fixed dialog that cannot be cancelled, and its single button closes the whole app
 * through ActivityTracker. beforeCreateView locks both cancel paths and sizes the window.
 * initViews then fills the title and button from string resources and binds the button.
 */
package com.melmerel.gamelauncher.ui.common.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.dialog.BaseDialogFragment
import com.melmerel.gamelauncher.databinding.DialogVirtualErrorBinding
import unnamed.ActivityTracker
import unnamed.DimensionHelper
import unnamed.ViewBindingDelegate

class CommonBanDialog : BaseDialogFragment() {

    private val bindingDelegate = ViewBindingDelegate(DialogVirtualErrorBinding::class.java, this)
    private val binding by bindingDelegate

    override fun beforeCreateView() {
        val window = requireDialog().window
        // With back and outside taps both disabled, the exit button is the only way to leave the
        // dialog.
        requireDialog().setCancelable(false)
        requireDialog().setCanceledOnTouchOutside(false)
        // Clearing the decor padding lets the content fill the width set on the next line: the
        // dp_310 dimension in pixels, with the height wrapping the content.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(DimensionHelper.getPixelOffset(R.dimen.dp_310), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        updateTexts()
        bindClickListener()
    }

    private fun bindClickListener() {
        binding.actionButton.setOnClickListener(this@CommonBanDialog::onCloseClick)
    }

    private fun updateTexts() {
        binding.titleView.text = getString(R.string.common_virtual_title)
        binding.actionButton.text = getString(R.string.auth_exit)
    }

    private fun onCloseClick(view: View) {
        ActivityTracker.getInstance().exitApp()
    }

    companion object Factory {
        fun newInstance(): CommonBanDialog {
            return CommonBanDialog()
        }
    }
}
