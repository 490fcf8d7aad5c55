package com.melmerel.gamelauncher.ui.store.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.store.SkuItem

class StoreItemAdapter : BaseQuickAdapter<SkuItem, BaseViewHolder>(R.layout.item_store) {

    override fun convert(holder: BaseViewHolder, item: SkuItem) {
        // A null skuDetails passes null text to both fields.
        holder.setText(R.id.tv_des, item.skuDetails?.a())
            .setText(R.id.tv_price, item.skuDetails?.c())
        // Items with no iconUrl skip the Glide load and leave img as it is.
        item.iconUrl?.let {
            Glide.with(context)
                .load(it)
                .e()
                .into(holder.getView<ImageView>(R.id.img))
        }
    }
}
