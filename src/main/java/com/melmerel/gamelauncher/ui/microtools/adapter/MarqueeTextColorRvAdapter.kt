/*
 * Binds each ColorItemBean to an rv_color_item row, putting the item's drawable into img_bg and
 * copying its isSelected flag onto that view.
 */
package com.melmerel.gamelauncher.ui.microtools.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.microtools.ColorItemBean

/**
 * 文字跑马灯颜色RecyclerView适配器
 *
 * @param data 颜色列表数据
 */
class MarqueeTextColorRvAdapter(
    data: MutableList<ColorItemBean>
) : BaseQuickAdapter<ColorItemBean, BaseViewHolder>(R.layout.rv_color_item, data) {

    override fun convert(holder: BaseViewHolder, item: ColorItemBean) {
        holder.getView<ImageView>(R.id.img_bg).run {
            setImageDrawable(item.image)
            // This is set on every bind, so a recycled row drops the selected state of the color
            // it showed before.
            isSelected = item.isSelected
        }
    }
}
