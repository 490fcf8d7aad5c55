/*
 * Fills each exchange record row with price, card name, time and remark. It then maps the numeric
 * status to a label and colour: 0 is success, 1 is reviewing, 2 is failed, and any other value is
 * invalid, which shares the failed colour.
 */
package com.melmerel.gamelauncher.ui.exchange.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.exchange.ExchangeRecordInfo

/**
 * 兑换记录列表适配器
 *
 */
class ExchangeRecordAdapter : BaseQuickAdapter<ExchangeRecordInfo, BaseViewHolder>(R.layout.rv_exchange_record_item) {

    override fun convert(holder: BaseViewHolder, item: ExchangeRecordInfo) {
        holder.setText(R.id.mPriceTv, item.price)
        holder.setText(R.id.mCardNameTv, item.cardName)
        holder.setText(R.id.mTimeTv, item.time)
        val tvStatus = holder.getView<TextView>(R.id.mStatusTv)

        holder.getView<TextView>(R.id.mRemarkTv).run {
            text = item.remark
            // A TextView only runs a marquee while it is selected, so a layout that sets marquee
            // ellipsizing can scroll a long remark.
            isSelected = true
        }

        val status = item.status
        // Every branch below assigns statusValue, so the empty starting value is never shown.
        var statusValue = ""
        when (status) {
            // 成功
            0 -> {
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
                statusValue = context.getString(R.string.exchange_review_successfully)
            }
            // 审批
            1 -> {
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_exchange_reviewing))
                statusValue = context.getString(R.string.exchange_reviewing)
            }
            // 失败
            2 -> {
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_exchange_review_failed))
                statusValue = context.getString(R.string.exchange_review_failed)
            }
            // 无效
            else -> {
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_exchange_review_failed))
                statusValue = context.getString(R.string.exchange_review_invalid)
            }
        }

        tvStatus.text = statusValue
    }

}
