/*
 * Shows a fixed-width error dialog that the user cannot cancel. Its title comes from an
 * `exceptionType` argument, and its button closes every activity through `ActivityTracker`. The
 * binding is held by hand: it is inflated on the first `createContentView` call and released in
 * `onDismiss`. Countdown values from `AppEvents` are written onto the button as seconds through a
 * main-thread post.
 */
package com.melmerel.gamelauncher.ui.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.app.App
import com.melmerel.gamelauncher.base.dialog.BaseDialogFragment
import com.melmerel.gamelauncher.databinding.DialogVirtualErrorBinding
import unnamed.ActivityTracker
import unnamed.AppEvents
import unnamed.DimensionHelper

class VirtualErrorDialog : BaseDialogFragment() {
    /**
     * The binding is nullable so it can be dropped on dismiss, and every later access uses a safe
     * call.
     */
    private var binding: DialogVirtualErrorBinding? = null
    /**
     * This is read once. Without arguments it is null, and `initViews` passes `-1`, which falls
     * through to the package error text.
     */
    private val exceptionType: Int? by lazy { arguments?.getInt("exceptionType") }

    companion object {
        fun newInstance(exceptionType: Int): VirtualErrorDialog {
            val bundle = Bundle()
            bundle.putInt("exceptionType", exceptionType)

            return VirtualErrorDialog().apply {
                arguments = bundle
            }
        }
    }

    private fun onConfirmClick(view: View) {
        ActivityTracker.getInstance().finishAll()
    }

    /**
     * Because the post runs later on the main thread, the binding may already be null by then; the
     * safe calls in `updateCountdownText` then skip the update.
     */
    private fun onCountdownTick(count: Int?) {
        Handler(Looper.getMainLooper()).post {
            updateCountdownText(count)
        }
    }

    /**
     * For example, 5 becomes "5s", and a null count produces "nulls".
     */
    private fun updateCountdownText(count: Int?) {
        try {
            binding?.actionButton?.text = "${count}s"
        } catch (e: Exception) {
            // 静默处理异常
        }
    }

    /**
     * Disabling cancel and outside-touch cancel leaves the button as the only way out. The width
     * is set to `dp_310` and the height wraps the content.
     */
    override fun beforeCreateView() {
        val window = requireDialog().window
        requireDialog().setCancelable(false)
        requireDialog().setCanceledOnTouchOutside(false)
        window?.run {
            decorView?.setPadding(0, 0, 0, 0)
            setLayout(
                DimensionHelper.getPixelOffset(R.dimen.dp_310),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setWindowAnimations(R.style.DialogAnimation)
        }
    }

    override fun createContentView(): View = inflateRootView()

    override fun initViews(savedInstanceState: Bundle?) {
        bindRetryButton()
        updateMessage(exceptionType ?: -1)
    }

    override fun onViewReady() {
        AppEvents.getInstance()
            .getCountLive
            .observe(viewLifecycleOwner) {
                onCountdownTick(it)
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding = null
    }

    /**
     * The existing binding is reused if present, so repeated calls return the same root view.
     */
    private fun inflateRootView(): View {
        if (binding == null) {
            binding =
                DialogVirtualErrorBinding.inflate(layoutInflater, null, false)
        }
        return binding!!.root
    }

    private fun bindRetryButton() {
        binding?.actionButton?.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun updateMessage(type: Int) {
        // Type 2 maps to `err_main_kill` and type 3 maps to `err_all_restart`. Any other value,
        // including `-1` and `0`, maps to `err_package`.
        binding?.titleView?.text = when (type) {
            2 -> App.instance.getString(R.string.err_main_kill)
            3 -> App.instance.getString(R.string.err_all_restart)
            else -> App.instance.getString(R.string.err_package)
        }
    }
}
