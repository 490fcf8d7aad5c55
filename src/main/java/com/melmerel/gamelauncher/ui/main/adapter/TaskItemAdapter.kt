/*
 * Binds TaskInfo rows and shimmer placeholders through MainBaseAdapter. Content rows show an
 * image, a title, an optional reward count and a download indicator that depends on whether the
 * task's package is installed.
 */
package com.melmerel.gamelauncher.ui.main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.multi.BaseMultiEntity
import com.melmerel.gamelauncher.base.bean.task.TaskInfo
import unnamed.AppUtils
import unnamed.loadImage


internal class TaskItemAdapter : MainBaseAdapter(R.layout.item_task, R.layout.shimmer_task) {

    override fun convert(holder: BaseViewHolder, item: BaseMultiEntity) {
        when (holder.itemViewType) {
            136 -> {
                val task = item as? TaskInfo ?: return
                val ivIcon = holder.getView<ImageView>(R.id.ivImage)
                task.img?.let { icon ->
                    ivIcon.loadImage(icon, R.drawable.ic_defalt)
                }
                holder.setText(R.id.tvName, task.title)

                // A zero or negative reward removes the reward text: reward 0 hides it, while
                // reward 5 shows "5".
                if (task.reward > 0) {
                    holder.setText(R.id.tvReward, task.reward.toString())
                    holder.setGone(R.id.tvReward, false)
                } else {
                    holder.setGone(R.id.tvReward, true)
                }

                // True when appPackage is null or AppUtils.isInstalled reports it absent, so
                // ivDownload shows; when hidden, setVisible keeps its space.
                val needShowDeleteIcon = task.appPackage?.let {
                    !AppUtils.isInstalled(context, it)
                } ?: true
                holder.setVisible(R.id.ivDownload, needShowDeleteIcon)
            }
            153 -> {
                bindVeilLayout(holder, item)
            }
        }
    }
}
