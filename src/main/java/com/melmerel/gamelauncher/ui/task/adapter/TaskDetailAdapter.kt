package com.melmerel.gamelauncher.ui.task.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.task.TaskDetailInfo
import unnamed.loadImage

/**
 * One row per instruction step, numbered by its position in the list rather than by any field of
 * the item.
 */
class TaskDetailAdapter: BaseQuickAdapter<TaskDetailInfo, BaseViewHolder>(R.layout.item_task_detail) {
    override fun convert(holder: BaseViewHolder, item: TaskDetailInfo) {
        // The first ten steps use a text label, later ones their plain number
        val index = when(holder.absoluteAdapterPosition){
            0 -> context.getString(R.string.detail_num1)
            1 -> context.getString(R.string.detail_num2)
            2 -> context.getString(R.string.detail_num3)
            3 -> context.getString(R.string.detail_num4)
            4 -> context.getString(R.string.detail_num5)
            5 -> context.getString(R.string.detail_num6)
            6 -> context.getString(R.string.detail_num7)
            7 -> context.getString(R.string.detail_num8)
            8 -> context.getString(R.string.detail_num9)
            9 -> context.getString(R.string.detail_num10)
            else -> (holder.absoluteAdapterPosition + 1).toString()
        }
        // For example, the row at position 10 reads "11: <content>".
        holder.setText(R.id.tv_step_value,"${index}: ${item.content}")
        val ivStepImage = holder.getView<ImageView>(R.id.iv_step_image)
        // With no image URL the image view is left as it is.
        item.img?.let {
            ivStepImage.loadImage(it, R.drawable.ic_launcher_store)
        }
    }

}
