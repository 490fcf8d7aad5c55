/*
 * Shows installed apps as a filterable list, each row with an icon, a label and a selected state.
 * setPackages stores the full set in packageList. The filter searches that set by name, and
 * publishResults swaps in the shown rows via setList, so the rows change only after a filter runs.
 * Each bind starts a coroutine on the activity's lifecycleScope to fetch the icon.
 */
package com.melmerel.gamelauncher.ui.launcher.adapter

import android.widget.Filter
import android.widget.Filterable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.appwidget.bean.LauncherInfo
import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.DbManager

class InstallPackagesAdapter(
    private val activity: AppCompatActivity
) : BaseQuickAdapter<LauncherInfo, BaseViewHolder>(R.layout.rv_packages_item, null),
    Filterable {
    /**
     * The unfiltered source for every search; the rows on screen are whatever the last filter
     * published.
     */
    private val packageList: ArrayList<LauncherInfo> by lazy {
        arrayListOf()
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val result = FilterResults()
            if (constraint.isNullOrEmpty()) {
                // An empty query hands back packageList itself, not a copy.
                result.values = packageList
                result.count = packageList.size
            } else {
                val filterResults = synchronized(packageList) {
                    packageList.filter {
                        // This is a case-insensitive substring match, so "cam" matches "Camera"; a
                        // null name never matches.
                        it.name?.contains(constraint.toString(), ignoreCase = true) ?: false
                    }
                }
                result.values = filterResults
                result.count = filterResults.size
            }
            return result
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            setList(results?.values as? List<LauncherInfo>)
        }
    }


    override fun convert(holder: BaseViewHolder, item: LauncherInfo) {
        // Load the app icon off the main thread, then set it on the UI thread if the row still
        // shows this item
        activity.lifecycleScope.launch(AppDispatchers.background()) {
            item.packageName?.let { packageName ->
                val icon = context.packageManager.getApplicationIcon(packageName)
                icon?.let {
                    activity.runOnUiThread {
                        // Rows are recycled, so the icon is applied only if the holder's current
                        // position still maps to this same item instance. A stale or missing
                        // position drops the icon.
                        if (getItemOrNull(holder.bindingAdapterPosition) === item) holder.setImageDrawable(R.id.package_icon, it)
                    }
                }
            }
        }

        item.packageName?.let {
            // The row is selected when DbManager already has a record for this package.
            holder.getViewOrNull<View>(R.id.root_layout)?.isSelected = DbManager.existsByPackageName(it)
        }
        holder.setText(R.id.label, item.name)
    }

    fun setPackages(list: List<LauncherInfo>) {
        // Held against a filter that reads the list on its worker thread.
        synchronized(packageList) {
            packageList.clear()
            packageList.addAll(list)
        }
    }
}
