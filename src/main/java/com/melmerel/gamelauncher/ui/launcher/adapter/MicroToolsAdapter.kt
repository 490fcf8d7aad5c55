package com.melmerel.gamelauncher.ui.launcher.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.launcher.LauncherUtil
import unnamed.DbManager

class MicroToolsAdapter : BaseQuickAdapter<LauncherUtil, BaseViewHolder>(R.layout.item_view_micro_tools, null) {
    override fun convert(holder: BaseViewHolder, item: LauncherUtil) {
        // Only ids 3 and 4 set title, subtitle, icon and checkbox state. Any other id sets just
        // price and visibility.
        when(item.id) {
            3 -> {
                holder.setText(R.id.title, context.getString(R.string.special_color))
                holder.setText(R.id.sub_title, context.getString(R.string.set_screen_edge_lighting_properties))
                holder.setImageResource(R.id.icon, R.drawable.bg_color_icon)
                // Selected when a record of type 120 exists. Id 4 checks type 121 instead.
                holder.getViewOrNull<ImageView>(R.id.checkbox_micro_tools)?.isSelected = DbManager.existsByType(120)
            }
            4 -> {
                holder.setText(R.id.title, context.getString(R.string.status_bar_battery_title))
                holder.setText(R.id.sub_title, context.getString(R.string.status_bar_battery_sub_title))
                holder.setImageResource(R.id.icon, R.drawable.bg_status_bar_battery)
                holder.getViewOrNull<ImageView>(R.id.checkbox_micro_tools)?.isSelected = DbManager.existsByType(121)
            }
        }

        // Unlocked tools show the checkbox and locked ones show the price, never both.
        holder.setGone(R.id.price, item.isUnlock)
        holder.setGone(R.id.checkbox_micro_tools, !item.isUnlock)
        // Shown with a leading minus, e.g. price 50 displays as "-50".
        holder.setText(R.id.price, "-${item.price}")
    }
}
