/*
 * Binds GameArticleInfo entries as title and author text on type 136 rows, and shows type 153
 * placeholder rows in the compact shimmer container through MainBaseAdapter.bindVeilLayout.
 */
package com.melmerel.gamelauncher.ui.main.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.article.GameArticleInfo
import com.melmerel.gamelauncher.base.bean.multi.BaseMultiEntity

internal class GameArticleItemAdapter :
    MainBaseAdapter(R.layout.item_game_article, R.layout.shimmer_game_article, compactShimmer = true) {

    override fun convert(holder: BaseViewHolder, item: BaseMultiEntity) {
        when (holder.itemViewType) {
            136 -> {
                // Items of any other class are skipped without binding.
                val banner = item as? GameArticleInfo ?: return
                holder.setText(R.id.tvName, banner.title)
                holder.setText(R.id.tvInfo, banner.author)
            }
            153 -> {
                bindVeilLayout(holder, item)
            }
        }
    }
}
