/*
 * Lists scan records with a title, content, a type icon and a leading img_select checkbox that can
 * be shown or hidden. On a full bind, isExpanded decides the checkbox width: dp_20 when true, 0
 * when false. Partial updates with payload 100 or 200 animate the same width from 0 to dp_20, or
 * back, over 400 ms instead of rebinding the row. The flag and the payloads are set separately, so
 * they should agree, because a later full bind sets the width from the flag alone.
 */
package com.melmerel.gamelauncher.ui.microtools.adapter

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.microtools.ScanCodeRecordBean
import unnamed.DimensionHelper

/**
 * 扫码记录列表适配器
 *
 */
class ScanCodeRecordListAdapter :
    BaseQuickAdapter<ScanCodeRecordBean, BaseViewHolder>(R.layout.rv_scan_code_record) {
    /**
     * Only the full bind below reads this, so changing it affects a row only when that row is next
     * fully bound.
     */
    var isExpanded = false

    /**
     * Calls super first so convert fills the text and icon, then sizes img_select. Reassigning
     * layoutParams makes the view lay itself out again; changing the width in place would not.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (isExpanded) {
            holder.getView<ImageView>(R.id.img_select)?.run {
                layoutParams = layoutParams.apply {
                    width = DimensionHelper.getPixelOffset(R.dimen.dp_20)
                }
                // Selection is cleared on both branches, so a recycled row never keeps a check
                // from an earlier record.
                isSelected = false
            }
        } else {
            holder.getView<ImageView>(R.id.img_select)?.run {
                layoutParams = layoutParams.apply {
                    width = 0
                }
                isSelected = false
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ScanCodeRecordBean) {
        holder.setText(R.id.tv_name, item.title)
            .setText(R.id.tv_content, item.content)
        // Type 0 (text) shows the text icon and 1 (link) the link icon; any other type leaves
        // img_type unchanged.
        when (item.type) {
            0 -> holder.setImageResource(R.id.img_type, R.drawable.icon_scan_record_str)
            1 -> holder.setImageResource(R.id.img_type, R.drawable.icon_scan_record_link)
        }
    }

    /**
     * Handles partial updates. Payloads are matched against the Int codes 100 and 200, and any
     * other payload is ignored. Each matching payload in the list starts its own animator.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: ScanCodeRecordBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        payloads.forEach { payload ->
            when (payload) {
                //SHOW
                100 -> {
                    val chooseImg = holder.getView<ImageView>(R.id.img_select)
                    val layoutParams = chooseImg.layoutParams
                    val animator =
                        ValueAnimator.ofInt(0, DimensionHelper.getPixelOffset(R.dimen.dp_20)).setDuration(400)
                    animator.addUpdateListener {
                        // The same LayoutParams object is reused on every frame and assigned back,
                        // so the row relayouts at each step.
                        applyAnimatedWidth(layoutParams, chooseImg, it)
                    }
                    animator.start()
                }
                //HIDE
                200 -> {
                    val chooseImg = holder.getView<ImageView>(R.id.img_select)
                    val layoutParams = chooseImg.layoutParams
                    val animator =
                        ValueAnimator.ofInt(DimensionHelper.getPixelOffset(R.dimen.dp_20), 0).setDuration(400)
                    animator.addUpdateListener {
                        applyAnimatedWidthReverse(layoutParams, chooseImg, it)
                    }
                    animator.start()
                    // Selection is cleared as soon as hiding starts, not when the animation ends.
                    chooseImg.isSelected = false
                }
            }
        }
    }

    /**
     * The two helpers have the same body, and the direction of the animation comes only from each
     * animator's start and end values.
     */
    companion object {

        /**
         * 应用动画宽度（从 0 到 getPixelOffset(R.dimen.dp_20)）
         */
        private fun applyAnimatedWidth(
            params: ViewGroup.LayoutParams,
            chooseImg: ImageView,
            animator: ValueAnimator
        ) {
            // The cast holds because the animator was built with ofInt.
            val gValue = animator.animatedValue as Int
            params.width = gValue
            chooseImg.layoutParams = params
        }

        /**
         * 应用动画宽度（从 getPixelOffset(R.dimen.dp_20) 到 0）
         */
        private fun applyAnimatedWidthReverse(
            params: ViewGroup.LayoutParams,
            chooseImg: ImageView,
            animator: ValueAnimator
        ) {
            val gValue = animator.animatedValue as Int
            params.width = gValue
            chooseImg.layoutParams = params
        }
    }
}
