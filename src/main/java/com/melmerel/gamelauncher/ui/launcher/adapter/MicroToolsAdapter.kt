/*
 * Binds micro-tool rows by item id: id 3 gets the scan strings and icon, and id 4 gets the LED
 * ones. Each of these marks its add_desk view selected when DbManager holds an entry of its own
 * type. Price and checkbox visibility follow the unlock flag for every item.
 */
package com.melmerel.gamelauncher.ui.launcher.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.launcher.LauncherUtil
import unnamed.DbManager

class MicroToolsAdapter : BaseQuickAdapter<LauncherUtil, BaseViewHolder>(R.layout.rv_launcher_micro_tools_item, null) {
    override fun convert(holder: BaseViewHolder, item: LauncherUtil) {
        when(item.id) {
            3 -> {
                holder.setText(R.id.title, context.getString(R.string.micro_tools_scan_title))
                holder.setText(R.id.sub_title, context.getString(R.string.micro_tools_scan_sub_title))
                holder.setImageResource(R.id.icon, R.drawable.icon_scan)
                holder.getViewOrNull<View>(R.id.add_desk)?.isSelected = DbManager.existsByType(120)
            }
            4 -> {
                holder.setText(R.id.title, context.getString(R.string.micro_tools_led_title))
                holder.setText(R.id.sub_title, context.getString(R.string.micro_tools_led_sub_title))
                holder.setImageResource(R.id.icon, R.drawable.icon_led)
                holder.getViewOrNull<View>(R.id.add_desk)?.isSelected = DbManager.existsByType(121)
            }
        }

        // Exactly one of price and checkbox shows: the price while the item is locked, the
        // checkbox once it is unlocked.
        holder.setGone(R.id.price, item.isUnlock)
        holder.setGone(R.id.checkbox_micro_tools, !item.isUnlock)
        // The price text is set even when hidden; a price of 50 reads "-50".
        holder.setText(R.id.price, "-${item.price}")
    }
}
