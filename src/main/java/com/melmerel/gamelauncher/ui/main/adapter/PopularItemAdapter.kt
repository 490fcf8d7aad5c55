/*
 * Binds RecommendGame items to a single-layout list: the icon goes through loadImage with
 * ic_defalt as the fallback drawable, and the name goes to tvName.
 */
package com.melmerel.gamelauncher.ui.main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.recommend.RecommendGame
import unnamed.loadImage


class PopularItemAdapter : BaseQuickAdapter<RecommendGame, BaseViewHolder>(R.layout.item_popular) {
    override fun convert(holder: BaseViewHolder, item: RecommendGame) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        // With a null appIcon, no image load is started for this row.
        item.appIcon?.let { icon ->
            ivIcon.loadImage(icon, R.drawable.ic_defalt)
        }
        holder.setText(R.id.tvName, item.name)
    }
}
