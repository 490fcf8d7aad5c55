/*
 * Shows each form item as a row with its label and a text field, using the item's placeholder as
 * the hint and its value as the text.
 */
package com.melmerel.gamelauncher.ui.exchange.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.exchange.FormsItem

/**
 * 兑换账号条目适配器
 *
 */
class ExchangeAccountItemAdapter : BaseQuickAdapter<FormsItem, BaseViewHolder>(R.layout.rv_exchange_account_item) {

    /**
     * The row only displays the item; nothing here writes edits in the field back to the item.
     */
    override fun convert(holder: BaseViewHolder, item: FormsItem) {
        holder.setText(R.id.mKeyNameTv, item.label)
        val textView = holder.getView<TextView>(R.id.mKeyNameEt)
        textView.hint = item.placeholder
        // An item without a value empties the field, so the placeholder hint shows.
        textView.text = item.value
    }

}
