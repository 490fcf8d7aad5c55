/*
 * Base for the main-screen list adapters: registers a content layout as type 136 and a shimmer
 * container as type 153. bindVeilLayout sets up and starts the VeilLayout in placeholder rows.
 */
package com.melmerel.gamelauncher.ui.main.adapter

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.shimmer.Shimmer
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.multi.BaseMultiEntity
import com.melmerel.gamelauncher.widget.androidveil.VeilLayout

import unnamed.VeilParams

internal abstract class MainBaseAdapter(
    @LayoutRes
    private val itemLayoutRes: Int,
    @LayoutRes
    private val shimmerLayoutRes: Int,
    compactShimmer: Boolean = false
): BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>() {

    init {
        // 136: content item, 153: shimmer placeholder
        addItemType(136, itemLayoutRes)
        // compactShimmer only picks the outer container; the inner shimmer layout comes from
        // shimmerLayoutRes.
        addItemType(153, if (compactShimmer) R.layout.item_shimmer_compat else R.layout.item_shimmer)
    }

    fun bindVeilLayout(holder: BaseViewHolder, item: BaseMultiEntity) {
        // Only items implementing VeilParams carry the settings used below; other items are left
        // unbound.
        if (item !is VeilParams) return

        val veil: VeilLayout = holder.getView(R.id.shimmerLayout)

        // A layout of -1 marks a veil that is not set up yet; it is set up once, from the first
        // item bound to it, and a recycled veil is only reset.
        if (veil.layout == -1) {
            veil.layout = shimmerLayoutRes

            val shimmer = item.shimmer ?: Shimmer.ColorHighlightBuilder()
                .setBaseColor(item.baseColor)
                .setBaseAlpha(item.baseAlpha)
                .setHighlightColor(item.highlightColor)
                .setHighlightAlpha(item.highlightAlpha)
                .setDropoff(item.dropOff)
                .build()

            veil.shimmer = shimmer
            veil.radius = item.radius
            veil.drawable = item.drawable
            veil.isShimmerEnable = item.shimmerEnable
            veil.isDefaultChildVisible = item.defaultChildVisible
        } else {
            veil.reset()
        }

        veil.startShimmer()
    }
}
