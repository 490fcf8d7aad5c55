/*
 * Lists currency items as rows that show the gold amount and its value text. A row's selected look
 * is driven only by string payloads: a full bind always clears it, and a payload bind sets or
 * clears it. Selection changes therefore have to arrive as item-changed notifications that carry
 * one of these payloads.
 */
package com.melmerel.gamelauncher.ui.exchange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.exchange.CurrencyItem

/**
 * 兑换游戏币列表适配器
 *
 */
class ExchangeCurrencyAdapter : BaseQuickAdapter<CurrencyItem, BaseViewHolder>(R.layout.rv_exchange_currency_item) {

    /**
     * 伴生对象
     *
     */
    companion object {

        /**
         * 选中项更新载荷
         *
         */
        const val PAYLOAD_SELECTED_ITEM = "PAYLOAD_SELECTED_ITEM"

        /**
         * 默认项更新载荷
         *
         */
        const val PAYLOAD_NORMAL_ITEM = "PAYLOAD_NORMAL_ITEM"

    } // 伴生对象

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Resetting on every full bind means a recycled row never keeps the highlight of the item
        // it showed before.
        holder.itemView.isSelected = false
    }

    override fun convert(holder: BaseViewHolder, item: CurrencyItem) {
        holder.setText(R.id.mGoldTv, item.gold.toString())
        holder.setText(R.id.mCurrencyTv, item.goldValue)
    }

    override fun convert(holder: BaseViewHolder, item: CurrencyItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Payloads are applied in order, so if both constants come in one bind the last one wins.
        // Any other payload is ignored.
        payloads.forEach {
            if (PAYLOAD_SELECTED_ITEM == it) {
                holder.itemView.isSelected = true
            } else if (PAYLOAD_NORMAL_ITEM == it) {
                holder.itemView.isSelected = false
            }
        }
    }

}
