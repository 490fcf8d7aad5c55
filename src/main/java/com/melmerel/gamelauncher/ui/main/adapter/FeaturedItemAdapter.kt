/*
 * Binds RecommendGame entries in a two-type list built on MainBaseAdapter: type 136 rows show the
 * game icon and name, and type 153 rows are shimmer placeholders set up by bindVeilLayout.
 */
package com.melmerel.gamelauncher.ui.main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.multi.BaseMultiEntity
import com.melmerel.gamelauncher.base.bean.recommend.RecommendGame
import unnamed.loadImage


internal class FeaturedItemAdapter : MainBaseAdapter(R.layout.item_featured, R.layout.shimmer_featured) {

    override fun convert(holder: BaseViewHolder, item: BaseMultiEntity) {
        when (holder.itemViewType) {
            136 -> {
                // If an item in a content-type row is not a RecommendGame, the row is left unbound
                // instead of the cast failing.
                val game = item as? RecommendGame ?: return
                val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
                game.appIcon?.let { icon ->
                    ivIcon.loadImage(icon, R.drawable.ic_defalt)
                }
                holder.setText(R.id.tvName, game.name)
            }
            153 -> {
                bindVeilLayout(holder, item)
            }
        }
    }
}
