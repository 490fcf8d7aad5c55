package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

/** Redraws the home-screen widgets after the stored tiles change: LauncherAppWidget updates on this broadcast. */
object LauncherWidgets {
    fun refresh(context: Context) {
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName))
    }
}
