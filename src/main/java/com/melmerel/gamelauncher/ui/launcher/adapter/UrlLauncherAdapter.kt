/*
 * Binds URL launcher rows with title and subtitle text and an icon loaded with a placeholder. The
 * background is selected when DbManager has an entry keyed by the item's id as a string.
 */
package com.melmerel.gamelauncher.ui.launcher.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.launcher.UrlLauncherInfo
import unnamed.DbManager
import unnamed.loadImage

class UrlLauncherAdapter: BaseQuickAdapter<UrlLauncherInfo, BaseViewHolder>(
    R.layout.rv_launcher_uri_item, null) {
    override fun convert(holder: BaseViewHolder, item: UrlLauncherInfo) {
        holder.setText(R.id.title, item.title)
        holder.setText(R.id.sub_title, item.subTitle)
        holder.getViewOrNull<View>(R.id.bg_image)?.isSelected = DbManager.existsByUniqueId(item.id.toString())
        // A null icon leaves the image view untouched, so it keeps what the layout or a previous
        // row set.
        item.icon?.let {
            holder.getViewOrNull<ImageView>(R.id.icon)?.let { iconView ->
                iconView.loadImage(
                    it,
                    defaultImg = R.drawable.image_placeholder
                )
            }
        }
    }
}
