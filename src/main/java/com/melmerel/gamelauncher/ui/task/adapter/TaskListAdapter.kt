package com.melmerel.gamelauncher.ui.task.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.task.TaskInfo
import unnamed.loadImage

class TaskListAdapter: BaseQuickAdapter<TaskInfo, BaseViewHolder>(R.layout.rv_task_item) {
    override fun convert(holder: BaseViewHolder, item: TaskInfo) {
        val ivCover = holder.getView<ImageView>(R.id.mTaskIv)
        // With no image URL the cover shows the placeholder.
        ivCover.loadImage(item.img, R.drawable.image_placeholder)
        // A reward of zero or less empties the gold text.
        if (item.reward > 0) {
            holder.setText(R.id.mGoldNumTv, item.reward.toString())
        } else {
            holder.setText(R.id.mGoldNumTv, "")
        }
    }

}
