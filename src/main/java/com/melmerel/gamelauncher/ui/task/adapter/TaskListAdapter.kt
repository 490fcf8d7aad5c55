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
        // With no image URL the cover view is left as it is.
        item.img?.let {
            ivCover.loadImage(it, R.drawable.image_placeholder)
        }
        // A reward of zero or less leaves the gold text as it is.
        if (item.reward > 0) {
            holder.setText(R.id.mGoldNumTv, item.reward.toString())
        }
    }

}
