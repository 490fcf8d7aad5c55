/*
 * Binds each GameArticleInfo to an rv_game_article_item row, filling the title and author text
 * views and tinting the row's tip button black.
 */
package com.melmerel.gamelauncher.ui.article.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.article.GameArticleInfo

class GameArticleAdapter : BaseQuickAdapter<GameArticleInfo, BaseViewHolder>(
    R.layout.rv_game_article_item
) {

    override fun convert(holder: BaseViewHolder, item: GameArticleInfo) {
        holder.run {
            setText(R.id.mTitleTv, item.title)
            setText(R.id.mAuthorTv, item.author)
            // The tint is set again on every bind, so a recycled row shows a black tip button
            // whatever state it held before.
            getView<MaterialButton>(R.id.mTipBtn)
                .backgroundTintList = ColorStateList.valueOf(Color.BLACK)
        }
    }
}
