/*
 * Shows a blocking privacy-policy consent dialog built from three string resources. The middle
 * string is made into a link that opens the policy URL in WebViewActivity. Agreeing stores the
 * choice in UserSettings, runs the optional callback and dismisses. Disagreeing reports a refusal
 * to the Umeng SDK and ends the process. Back and outside taps are disabled, so the user must
 * press one of the two buttons.
 */
package com.melmerel.gamelauncher.ui.common.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.app.App
import com.melmerel.gamelauncher.base.dialog.BaseDialogFragment
import com.melmerel.gamelauncher.databinding.DialogPrivacyPolicyBinding
import com.melmerel.gamelauncher.ui.web.WebViewActivity
import com.umeng.commonsdk.UMConfigure
import unnamed.UrlConfig
import unnamed.UserSettings
import unnamed.ViewBindingDelegate
import kotlin.system.exitProcess

class PrivacyPolicyDialog : BaseDialogFragment() {

    private val bindingDelegate = ViewBindingDelegate(DialogPrivacyPolicyBinding::class.java, this)
    private val binding by bindingDelegate
    private var callback: (() -> Unit)? = null

    override fun beforeCreateView() {
        super.beforeCreateView()
        requireDialog().setCanceledOnTouchOutside(false)
        requireDialog().setCancelable(false)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setupPolicyText()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.agreeButton.setOnClickListener(this@PrivacyPolicyDialog::onAgreeClick)
        binding.disagreeButton.setOnClickListener(this@PrivacyPolicyDialog::onDisagreeClick)
    }

    private fun setupPolicyText() {
        val mySpannableStringBuilder = SpannableStringBuilder()
        val start = getString(R.string.privacy_policy_content_top)
        val middle = getString(R.string.privacy_policy_content)
        // For example, with a 10-character start and a 6-character middle, the span covers indices
        // 10 to 15 (end 16 is exclusive). The end text and the trailing zero-width space are not
        // clickable.
        val end = getString(R.string.privacy_policy_content_end)
        // ends with a zero-width space
        mySpannableStringBuilder.append(start).append(middle).append(end).append("\u200b")
        // only the middle part is clickable
        mySpannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Cancels input events still pending on the text view, so the tap that fired the
                // span is not also handled as a click on the view.
                binding.policyText.cancelPendingInputEvents()
                WebViewActivity.start(requireContext(), UrlConfig.getPrivacyPolicyUrl())
            }

            // Draws the linked part anti-aliased and underlined, in common_color_primary.
            override fun updateDrawState(ds: TextPaint) {
                ds.isAntiAlias = true
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.common_color_primary)
            }
        }, start.length, start.length + middle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.policyText.apply {
            text = mySpannableStringBuilder
            // The ClickableSpan receives taps only with LinkMovementMethod set; long-click is
            // turned off on the view.
            movementMethod = LinkMovementMethod.getInstance()
            isLongClickable = false
            // Asks for another layout pass on a later turn of the message loop, after the spanned
            // text and movement method are in place.
            post {
                requestLayout()
            }
        }
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    private fun onAgreeClick(view: View) {
        UserSettings.setPrivacyAgreed(true)
        callback?.invoke()
        dismiss()
    }

    private fun onDisagreeClick(view: View) {
        UMConfigure.submitPolicyGrantResult(App.instance.applicationContext, false)
        // exitProcess(0) stops the process at once, so the dialog is never dismissed and no code
        // after this call runs.
        exitProcess(0)
    }
}
