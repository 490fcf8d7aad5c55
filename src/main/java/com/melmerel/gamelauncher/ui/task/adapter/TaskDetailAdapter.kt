/*
 * Fills each row of the task detail list with a step label, the step's text and its image. The
 * label comes only from the holder's absolute adapter position, not from any field of the item, so
 * each row is numbered by where it sits in the adapter.
 */
package com.melmerel.gamelauncher.ui.task.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.task.TaskDetailInfo
import unnamed.loadImage

class TaskDetailAdapter: BaseQuickAdapter<TaskDetailInfo, BaseViewHolder>(R.layout.rv_task_detail_item) {
    override fun convert(holder: BaseViewHolder, item: TaskDetailInfo) {
        // The first ten steps use a text label, later ones their plain number
        val index = when(holder.absoluteAdapterPosition){
            0 -> context.getString(R.string.circle_one)
            1 -> context.getString(R.string.circle_two)
            2 -> context.getString(R.string.circle_three)
            3 -> context.getString(R.string.circle_four)
            4 -> context.getString(R.string.circle_five)
            5 -> context.getString(R.string.circle_six)
            6 -> context.getString(R.string.circle_seven)
            7 -> context.getString(R.string.circle_eight)
            8 -> context.getString(R.string.circle_nine)
            9 -> context.getString(R.string.circle_ten)
            else -> (holder.absoluteAdapterPosition + 1).toString()
        }
        // Label and content are joined with a colon, so position 2 gives the circle_three string,
        // then ': ' and the content, while position 12 gives '13: ' and the content.
        holder.setText(R.id.mContentTv,"${index}: ${item.content}")
        val ivStepImage = holder.getView<ImageView>(R.id.mContentIv)
        // With no image URL the image view shows the placeholder.
        ivStepImage.loadImage(item.img, R.drawable.image_placeholder)
    }

}
