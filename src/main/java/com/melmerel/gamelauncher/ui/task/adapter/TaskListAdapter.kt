package com.melmerel.gamelauncher.ui.task.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.task.TaskInfo
import unnamed.loadImage

class TaskListAdapter: BaseQuickAdapter<TaskInfo, BaseViewHolder>(R.layout.item_task_list) {
    override fun convert(holder: BaseViewHolder, item: TaskInfo) {
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        // With no image URL the cover view is left as it is.
        item.img?.let {
            ivCover.loadImage(it, R.drawable.ic_launcher_store)
        }
        // A reward of zero or less leaves the gold text as it is.
        if (item.reward > 0) {
            holder.setText(R.id.tv_gold, item.reward.toString())
        }
    }

}
