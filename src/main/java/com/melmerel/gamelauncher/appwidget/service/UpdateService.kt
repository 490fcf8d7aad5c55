/*
 * Supplies the rows of the widget's collection view. The service hands the host a
 * ListRemoteViewsFactory, and it acts as a LifecycleOwner by forwarding its own callbacks to a
 * ServiceLifecycleDispatcher. On each onDataSetChanged the factory reloads every LauncherInfo from
 * DbManager, sorted by index, into a list that getCount and getViewAt read. getViewAt builds one
 * item per entry: an icon, a label and a fill-in intent. That intent's "LauncherData" bundle
 * carries PARAM_TYPE plus a package name or URI, the keys ControlBroadcast reads on a tap.
 */
package com.melmerel.gamelauncher.appwidget.service

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher

import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.app.App
import com.melmerel.gamelauncher.appwidget.bean.LauncherInfo

import unnamed.BitmapUtils
import unnamed.DbManager
import unnamed.IconConverter

class UpdateService : RemoteViewsService(), LifecycleOwner {
    /**
     * Each dispatcher call must come before the matching super call so observers see lifecycle
     * events in the right order.
     */
    private val lifecycleDispatcher = ServiceLifecycleDispatcher(this)

    override val lifecycle: Lifecycle
        get() = lifecycleDispatcher.lifecycle

    override fun onBind(intent: Intent): IBinder? {
        lifecycleDispatcher.onServicePreSuperOnBind()
        return super.onBind(intent)
    }

    override fun onCreate() {
        lifecycleDispatcher.onServicePreSuperOnCreate()
        super.onCreate()
        lifecycleDispatcher.onServicePreSuperOnStart()
    }

    override fun onDestroy() {
        lifecycleDispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        // Each factory made here starts with an empty list and shows nothing until
        // onDataSetChanged has loaded data.
        return ListRemoteViewsFactory()
    }

    inner class ListRemoteViewsFactory : RemoteViewsFactory {
        /**
         * Holds a snapshot of the database rows, replaced as a whole on each refresh; widget
         * positions index straight into it.
         */
        private val launcherInfos = ArrayList<LauncherInfo>()

        override fun onCreate() {

        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun onDestroy() {

        }

        override fun getCount(): Int {
            return launcherInfos.size
        }

        override fun hasStableIds(): Boolean {
            // Ids are plain positions (see getItemId), which shift whenever the order changes, so
            // they are not declared stable.
            return false
        }

        override fun onDataSetChanged() {
            // The list is cleared first so a refresh replaces rows instead of appending to them;
            // an empty database leaves an empty widget.
            launcherInfos.clear()

            val allAppInfo = DbManager.getAllAppInfo()
            // Sorts by ascending index, and the sort is stable. For example, rows with index 3, 0
            // and 2 end up at positions 0, 1 and 2 holding 0, 2 and 3.
            val list = allAppInfo.sortedWith { o1, o2 ->
                compareValues(o1.index, o2.index)
            }
            launcherInfos.addAll(list)
        }

        override fun getViewAt(position: Int): RemoteViews? {
            // A position past the end, such as one requested after a refresh shrank the list,
            // yields null.
            if (position < 0 || position >= launcherInfos.size) {
                return null
            }

            val launcherInfo = launcherInfos.getOrNull(position) ?: return null
            // -1 marks an empty slot
            if(launcherInfo.type == -1) {
                return null
            }
            val view = RemoteViews(App.instance.packageName, R.layout.rv_app_widget_item)
            val intent = Intent()
            var icon: Bitmap? = null

            when (launcherInfo.type) {
                1 -> {
                    val pm = applicationContext.packageManager
                    var drawable: Drawable? = null
                    // A package that is not installed throws NameNotFoundException. It is
                    // swallowed so the item still renders, with the placeholder icon.
                    try {
                        launcherInfo.packageName?.let {
                            drawable = pm.getApplicationIcon(it)
                        }
                    } catch (ignored: PackageManager.NameNotFoundException) {

                    }
                    drawable?.let {
                        icon =
                            it.toBitmap(it.intrinsicWidth, it.intrinsicHeight)
                    }
                    val bundle = Bundle().apply {
                        putInt("PARAM_TYPE", launcherInfo.type)
                        putString(
                            "PARAM_PACKAGE_NAME",
                            launcherInfo.packageName
                        )
                    }
                    intent.putExtra("LauncherData", bundle)
                }

                2, 3 -> {
                    // Types 2 and 3 take their icon from the stored data through IconConverter
                    // instead of from the package manager.
                    icon = IconConverter.toBitmap(launcherInfo.icon)
                    val bundle = Bundle().apply {
                        putInt("PARAM_TYPE", launcherInfo.type)
                        putString(
                            "PARAM_URI", launcherInfo.uri
                        )
                    }
                    intent.putExtra("LauncherData", bundle)
                }

                121 -> {
                    view.setTextViewText(R.id.mNameTv, getString(R.string.micro_tools_led_title))
                    icon = ContextCompat.getDrawable(this@UpdateService, R.drawable.icon_led)
                        ?.let {
                            it.toBitmap(it.intrinsicWidth, it.intrinsicHeight)
                        }
                    // Tool entries send only PARAM_TYPE, because the receiver needs nothing else
                    // to choose the activity.
                    intent.putExtra("LauncherData", Bundle().apply { putInt("PARAM_TYPE", launcherInfo.type) })
                }

                120 -> {
                    view.setTextViewText(R.id.mNameTv, getString(R.string.micro_tools_scan_title))
                    icon = ContextCompat.getDrawable(this@UpdateService, R.drawable.icon_scan)
                        ?.let {
                            it.toBitmap(it.intrinsicWidth, it.intrinsicHeight)
                        }
                    intent.putExtra("LauncherData", Bundle().apply { putInt("PARAM_TYPE", launcherInfo.type) })
                }
            }

            // The fill-in intent is merged into the widget's click template. An unmatched type
            // leaves it without LauncherData, so a receiver reading that bundle does nothing.
            view.setOnClickFillInIntent(R.id.mWidgetItem, intent)
            // Every bitmap icon is passed through BitmapUtils.roundCorners; a null icon from any
            // branch falls back to the placeholder resource.
            if (icon != null) {
                view.setImageViewBitmap(R.id.mIconIv,
                    BitmapUtils.roundCorners(icon!!, 15)
                )
            } else {
                view.setImageViewResource(R.id.mIconIv, R.drawable.image_placeholder)
            }
            // This runs after the per-type titles, so a non-empty stored name overrides the
            // built-in tool title.
            if (!launcherInfo.name.isNullOrEmpty()) {
                view.setTextViewText(R.id.mNameTv, launcherInfo.name)
            }

            return view
        }

        override fun getItemId(position: Int): Long {
            // The position serves as the id; see hasStableIds.
            return position.toLong()
        }
    }
}
