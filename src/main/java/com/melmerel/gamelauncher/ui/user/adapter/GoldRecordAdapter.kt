/*
 * Fills each gold record row of a list by binding its record into the row's data binding.
 */
package com.melmerel.gamelauncher.ui.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.user.GoldRecordInfo
import com.melmerel.gamelauncher.databinding.RvGoldRecordItemBinding

class GoldRecordAdapter : BaseQuickAdapter<GoldRecordInfo, BaseDataBindingHolder<RvGoldRecordItemBinding>>(R.layout.rv_gold_record_item) {
    override fun convert(holder: BaseDataBindingHolder<RvGoldRecordItemBinding>, item: GoldRecordInfo) {
        holder.dataBinding?.apply {
            recordInfo = item
            // Applies the binding now, so a recycled row shows the new record in this pass rather
            // than the old one until the next frame.
            executePendingBindings()
        }
    }
}
