/*
 * Supplies a SmartRefreshLayout with its load-more footer, a view that the layout drives through
 * the RefreshFooter callbacks. Only setNoMoreData does any work: it swaps the loading image for
 * the no-more-data text, or back again. Every other callback is empty or returns a fixed value.
 * The footer keeps no state of its own, and it looks up both child views by id on each call. If
 * either view is missing, the safe call skips it.
 */
package com.melmerel.gamelauncher.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.melmerel.gamelauncher.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * A list's load-more footer (the include_refresh_footer views): the loading image while more pages
 * may come, the "no more data" text after the last page.
 */
class RefreshFooterView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), RefreshFooter {

    /**
     * Calling with true after the last page shows the text and hides the image with GONE, and
     * false reverses both. Returning true tells the layout that this footer supports the
     * no-more-data state.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        findViewById<View>(R.id.mNoMoreDataTv)?.visibility = if (noMoreData) VISIBLE else GONE
        findViewById<View>(R.id.mLoadMoreImg)?.visibility = if (noMoreData) GONE else VISIBLE
        return true
    }

    override fun getView(): View = this
    /**
     * Translate makes the footer move together with the content as the list is pulled up, instead
     * of waiting fixed behind it.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate
    override fun setPrimaryColors(vararg colors: Int) {}
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    /**
     * Zero lets the layout close the footer at once, with no extra delay for a finish animation.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 0
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    /**
     * Horizontal drag and auto-open are both turned down by returning false.
     */
    override fun isSupportHorizontalDrag(): Boolean = false
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}
}
