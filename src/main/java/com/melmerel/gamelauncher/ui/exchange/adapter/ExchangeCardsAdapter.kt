package com.melmerel.gamelauncher.ui.exchange.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.exchange.GiftCard
import unnamed.loadImage

/**
 * 兑换卡类型列表适配器
 *
 */
class ExchangeCardsAdapter : BaseQuickAdapter<GiftCard, BaseViewHolder>(R.layout.rv_exchange_card_item) {

    override fun convert(holder: BaseViewHolder, item: GiftCard) {
        // The image is loaded along with the default card icon, which a card without an image
        // shows.
        holder.getView<ImageView>(R.id.mCardIv)
            .loadImage(item.image, R.drawable.image_placeholder)
    }

}
