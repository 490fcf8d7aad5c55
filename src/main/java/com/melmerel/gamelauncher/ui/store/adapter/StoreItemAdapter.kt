/*
 * Fills each store row from a SkuItem. Description and price come from skuDetails, and a null
 * skuDetails passes null text to the view. The icon is loaded with Glide using the adapter's
 * context and center-cropped into mIconIv only when iconUrl is not null.
 */
package com.melmerel.gamelauncher.ui.store.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.store.SkuItem

class StoreItemAdapter : BaseQuickAdapter<SkuItem, BaseViewHolder>(R.layout.rv_store_item) {

    override fun convert(holder: BaseViewHolder, item: SkuItem) {
        holder.setText(R.id.mDescriptionTv, item.skuDetails?.description)
            .setText(R.id.mPriceTv, item.skuDetails?.price)
        item.iconUrl?.let {
            Glide.with(context)
                .load(it)
                .centerCrop()
                .into(holder.getView<ImageView>(R.id.mIconIv))
        }
    }
}
