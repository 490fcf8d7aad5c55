/*
 * Prompts the user about an update, and forceUpdate decides both the layout and whether the prompt
 * can be cancelled. A forced update shows only updateButton and cannot be cancelled. Otherwise the
 * divider and the later/update text area appear instead. Every update action opens updateUrl
 * through LauncherHelper, and does nothing when the URL is null.
 */
package unnamed

import android.content.Context
import android.view.View
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.databinding.DialogUpdateBinding

/**
 * 更新对话框类
 * 该类用于构建一个对话框，提示用户有新版本可用，并允许用户选择稍后更新或立即更新
 *
 */
class UpdateDialog(
    context: Context,
    private val forceUpdate: Boolean,
    private val updateUrl: String?
) : BaseDialog(context) {
    /**
     * 绑定对话框的布局
     */
    private val binding by DialogBindingDelegate(DialogUpdateBinding::class.java)

    override fun initViews() {

        // 设置是否可以取消， forceUpdate为true时UpdateDialog不可取消
        setCancelable(!forceUpdate)

        // 禁止点击周围取消
        setCanceledOnTouchOutside(false)

        // 设置背景变暗程度
        window?.setDimAmount(0.78f)

        // 设置窗口动画
        window?.setWindowAnimations(R.style.DialogAnimation)

        // 根据是否强制更新显示强制更新按钮或普通更新区域
        binding.updateButton.visibility = if (forceUpdate) View.VISIBLE else View.GONE
        // The divider and text area are the exact inverse of updateButton, so only one of the two
        // action layouts is visible.
        binding.divider.visibility = if (forceUpdate) View.GONE else View.VISIBLE
        binding.layoutText.visibility = if (forceUpdate) View.GONE else View.VISIBLE

        // 绑定点击监听器到相应的按钮
        bindListeners()
    }

    /**
     * 绑定点击监听器到对话框的按钮
     */
    private fun bindListeners() {
        // mCancelTv and mUpdateTv are the later and update buttons.
        binding.mCancelTv.setOnClickListener(::onLaterClick)
        // Update taps open the link but do not dismiss the dialog. A forced dialog therefore stays
        // up after the link opens.
        binding.mUpdateTv.setOnClickListener(::onUpdateClick)
        binding.updateButton.setOnClickListener(::onUpdateLinkClick)
    }

    /**
     * 当用户选择“稍后更新”时调用
     */
    private fun onLaterClick(view: View) {
        // Dismissal here is explicit, so it works even when setCancelable(false) is in effect.
        dismiss()
    }

    /**
     * 当用户选择“更新”时调用
     */
    private fun onUpdateClick(view: View) {
        // A null updateUrl makes this a silent no-op.
        updateUrl?.let { LauncherHelper.openUri(context, it) }

    }

    /**
     * 当用户点击强制更新按钮时调用，打开更新链接
     */
    private fun onUpdateLinkClick(view: View) {
        updateUrl?.let { LauncherHelper.openUri(context, it) }

    }

    companion object {
        /**
         * This forwards to the constructor unchanged.
         */
        fun create(context: Context, forceUpdate: Boolean, updateUrl: String?): UpdateDialog {
            return UpdateDialog(context, forceUpdate, updateUrl)
        }
    }
}
