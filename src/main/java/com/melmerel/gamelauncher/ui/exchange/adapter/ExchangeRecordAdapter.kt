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
class ExchangeRecordAdapter : BaseQuickAdapter<ExchangeRecordInfo, BaseViewHolder>(R.layout.item_exchange_record) {

    override fun convert(holder: BaseViewHolder, item: ExchangeRecordInfo) {
        holder.setText(R.id.tvGold, item.price)
        holder.setText(R.id.tvCardType, item.cardName)
        holder.setText(R.id.tvTime, item.time)
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)

        holder.getView<TextView>(R.id.tvCard).run {
            text = item.remark
            // The selected state is set on every bind, regardless of the remark.
            isSelected = true
        }

        val status = item.status
        var statusValue = ""
        // Status codes are 0 success, 1 under review and 2 failed. Any other code shows as invalid
        // in the error color.
        when (status) {
            // 成功
            0 -> {
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
                statusValue = context.getString(R.string.txt_exchange_success)
            }
            // 审批
            1 -> {
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_yellow))
                statusValue = context.getString(R.string.txt_exchange_apply)
            }
            // 失败
            2 -> {
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_error))
                statusValue = context.getString(R.string.txt_exchange_fail)
            }
            // 无效
            else -> {
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_error))
                statusValue = context.getString(R.string.txt_exchange_invalid)
            }
        }

        // Every branch assigns statusValue, so the text is set once here for all statuses.
        tvStatus.text = statusValue
    }

}
