/*
 * Shows a popup ad that loads its picture from imageUrl and opens url when the action button is
 * tapped. initViews styles the window and wires both click handlers, using the view binding
 * supplied by DialogBindingDelegate. The dialog turns off back-press and outside-touch cancelling,
 * so the close icon is the way to dismiss it here.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.databinding.DialogAdBinding

/**
 * 广告弹窗对话框
 * 该对话框用于展示广告，用户可以点击相关按钮与广告进行交互
 */

class AdDialog(
    context: Context,
    private val imageUrl: String,
    private val url: String
) : BaseDialog(context) {
    /**
     * 绑定对话框的布局
     */
    private val binding by DialogBindingDelegate(DialogAdBinding::class.java)

    /**
     * The width is fixed at the dp_310 dimension and the height wraps the content. Padding is
     * removed so the ad layout fills the window.
     */
    override fun initViews() {
        // 设置背景变暗程度
        window?.setDimAmount(0.78f)

        // 设置窗口动画
        window?.setWindowAnimations(R.style.AnimZoom)

        // 强制设置为不可点击外部关闭
        setCanceledOnTouchOutside(false)
        // 设置为不可取消
        setCancelable(false)

        // 去除所有内边距
        window?.decorView?.setPadding(0, 0, 0, 0)

        // 设置对话框的宽度和高度
        window?.setLayout(
            DimensionHelper.getPixelOffset(R.dimen.dp_310),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        /*
         * 使用提供的图片URL对弹窗图片进行加载
         */
        binding.image.loadImage(imageUrl)

        // 为关闭按钮设置点击监听器
        binding.icon.setOnClickListener(::onCloseClick)

        // 为跳转按钮设置点击监听器
        binding.button.setOnClickListener(::onDetailClick)
    }

    /**
     * 关闭按钮点击事件处理
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 跳转按钮点击事件处理
     * 当按钮被点击时，跳转到指定的网址
     */
    private fun onDetailClick(view: View) {
        // Opening the link leaves the dialog showing; only onCloseClick dismisses it.
        LauncherHelper.openUri(context, url)
    }

    companion object {
        /**
         * This forwards to the constructor and adds no setup of its own.
         */
        fun create(context: Context, imageUrl: String, url: String): AdDialog {
            return AdDialog(context, imageUrl, url)
        }
    }
}
