/*
 * Binds launcher entries in a draggable grid, choosing icon and label by item type and loading app
 * or converted icons off the main thread. Each bind stores the item type in the row's view tag,
 * which EditModeDragCallback reads to keep type -1 rows from moving. editMode decides whether a
 * full bind shows the delete marker. The payload overload toggles only that marker. Background
 * icon loads post back to the UI thread and apply only if showsItem still finds the same item at
 * the holder's position.
 */
package com.melmerel.gamelauncher.ui.main.adapter

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.appwidget.bean.LauncherInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import unnamed.IconConverter

class LauncherItemAdapter(private val activity: AppCompatActivity): BaseQuickAdapter<LauncherInfo, BaseViewHolder>(
    R.layout.item_launcher
),
    DraggableModule {
    /** 是否是编辑状态 */
    var editMode = false

    /**
     * Supplies the custom drag module, so all drag handling goes through EditModeDragCallback.
     */
    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule = EditModeDragCallback(baseQuickAdapter)

    // Items tagged -1 (the add entry) can't be dragged
    class EditModeDragCallback(private val adapter: BaseQuickAdapter<*, *>): BaseDraggableModule(adapter) {
        // The base module moves anything only when both source and target carry a tag other than
        // -1; a drag onto or from a -1 row does nothing.
        override fun onItemDragMoving(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
            if (source.itemView.tag != -1 && target.itemView.tag != -1)
                super.onItemDragMoving(source, target)
        }

        // A drag ending on a -1-tagged row returns before the base module's end handling runs.
        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder) {
            if (viewHolder.itemView.tag == -1) return
            super.onItemDragEnd(viewHolder)
        }
    }

    /**
     * Types not matched below get no icon, label or delete setting, only the tag at the end.
     */
    override fun convert(holder: BaseViewHolder, item: LauncherInfo) {
        when (item.type) {
            -1 -> {
                holder.setImageResource(R.id.ivAppIcon, R.drawable.ic_launcher_plus)
                // Type -1 never shows the delete marker, whatever editMode is.
                holder.setGone(R.id.vDelete, true)
            }
            
            // Fixed string and drawable; here and for type 120, the delete marker appears only
            // while editMode is true.
            121 -> {
                holder.setText(R.id.tvLabel, context.getString(R.string.micro_tools_led_title))
                holder.setImageResource(R.id.ivAppIcon, R.drawable.icon_led)
                holder.setGone(R.id.vDelete, !editMode)
            }
            
            120 -> {
                holder.setText(R.id.tvLabel, context.getString(R.string.micro_tools_scan_title))
                holder.setImageResource(R.id.ivAppIcon, R.drawable.icon_scan)
                holder.setGone(R.id.vDelete, !editMode)
            }
            
            2, 3 -> {
                // Decoding runs on the IO dispatcher; Glide is only called back on the UI thread, if
                // the row still shows this item.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val icon = IconConverter.toBitmap(item.icon)
                    if (icon != null) {
                        activity.runOnUiThread { if (showsItem(holder, item)) applyBitmapIcon(this@LauncherItemAdapter, icon, holder) }
                    } else {
                        activity.runOnUiThread { if (showsItem(holder, item)) applyDefaultIcon(this@LauncherItemAdapter, holder) }
                    }
                }

                // The label and the delete marker are set right away, before the asynchronous icon
                // arrives.
                holder.setText(R.id.tvLabel, item.name)
                holder.setGone(R.id.vDelete, !editMode)
            }

            1 -> {
                // A null packageName skips the icon load entirely.
                item.packageName?.let {
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        val drawable: Drawable? = try {
                            activity.packageManager.getApplicationIcon(it)
                        } catch (_: PackageManager.NameNotFoundException) {
                            null
                        }
                        drawable?.also { d ->
                            activity.runOnUiThread {
                                if (showsItem(holder, item)) holder.setImageDrawable(R.id.ivAppIcon, d)
                            }
                        }
                    }
                }
                holder.setText(R.id.tvLabel, item.name)
                holder.setGone(R.id.vDelete, !editMode)
            }
        }
        // Set after every branch, including unmatched types, so the drag callback can tell type -1
        // rows apart from the view alone.
        holder.itemView.tag = item.type
    }

    override fun convert(holder: BaseViewHolder, item: LauncherInfo, payloads: List<Any>) {

        // With no payloads, the call goes to the base implementation; otherwise only the delete
        // marker changes and icons are not reloaded.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            for (payload in payloads) {
                // Payloads are matched by their toString value; unrecognised ones are ignored.
                when (payload.toString()) {
                    "openEdit" -> {
                        if (item.type != -1) {
                            // The marker becomes visible without reading or changing the editMode
                            // field.
                            holder.setVisible(R.id.vDelete, true)
                        } else {
                            holder.setGone(R.id.vDelete, true)
                        }
                    }
                    "closeEdit" -> {
                        holder.setGone(R.id.vDelete, true)
                    }
                }
            }
        }
    }

    /** False once the holder was rebound to another item while its icon loaded. */
    private fun showsItem(holder: BaseViewHolder, item: LauncherInfo) = getItemOrNull(holder.bindingAdapterPosition) === item

    private fun applyBitmapIcon(
        adapter: LauncherItemAdapter,
        icon: Bitmap,
        holder: BaseViewHolder
    ) {
        Glide.with(adapter.context)
            .asBitmap()
            .load(icon)
            .into(holder.getView<ImageView>(R.id.ivAppIcon))
    }

    /**
     * Fallback when IconConverter returns null: shows the ic_defalt mipmap in ivAppIcon.
     */
    private fun applyDefaultIcon(adapter: LauncherItemAdapter, holder: BaseViewHolder) {
        Glide.with(adapter.context)
            .asBitmap()
            .load(R.mipmap.ic_defalt)
            .into(holder.getView<ImageView>(R.id.ivAppIcon))
    }
}
