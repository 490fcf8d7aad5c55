/*
 * Shows the banned user's avatar and nickname in a fixed-width dialog that back and outside
 * touches cannot cancel. Its only button finishes the host activity and then every activity
 * tracked by ActivityTracker, which closes the app.
 */
package com.melmerel.gamelauncher.ui.authorize.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.dialog.BaseDialogFragment
import com.melmerel.gamelauncher.databinding.DialogAuthorizeBanBinding
import unnamed.ActivityTracker
import unnamed.DimensionHelper
import unnamed.UserInfoStore
import unnamed.loadImage
import unnamed.ViewBindingDelegate

class AuthorizeBanDialog : BaseDialogFragment() {

    private val binding: DialogAuthorizeBanBinding by ViewBindingDelegate(DialogAuthorizeBanBinding::class.java, this)

    companion object {
        /**
         * 创建弹窗实例
         */
        fun newInstance() = AuthorizeBanDialog()
    }

    /**
     * Runs before the content view is created. The width comes from the dp_274 dimension and the
     * height wraps the content.
     */
    override fun beforeCreateView() {
        val window = requireDialog().window
        requireDialog().setCancelable(false)
        requireDialog().setCanceledOnTouchOutside(false)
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
        // With no stored avatar, the icon keeps whatever its layout defines.
        UserInfoStore.getAvatar()?.let {
            binding.icon.loadImage(it)
        }

        binding.message.text = UserInfoStore.getNickname()
        binding.confirmButton.setOnClickListener {
            // 关闭当前页面
            requireActivity().finish()
            // 结束所有页面 退出应用
            ActivityTracker.getInstance().finishAll()
        }
    }
}
