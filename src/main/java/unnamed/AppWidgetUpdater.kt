/*
 * Builds the RemoteViews for one home-screen widget, hands them to AppWidgetManager, and then asks
 * it to reload the grid's data.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.appwidget.broadcast.ControlBroadcast
import com.melmerel.gamelauncher.appwidget.service.UpdateService

/** Draws one widget: its grid is filled by UpdateService, and a tap on a tile goes to ControlBroadcast. */
object AppWidgetUpdater {
    fun updateAppWidget(context: Context, manager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.launcher_app_widget)
        // The grid's rows come from the RemoteViewsFactory of UpdateService, not from these views.
        views.setRemoteAdapter(R.id.launcherGrid, Intent(context, UpdateService::class.java))
        // Each tile fills in this template with its own intent. FLAG_MUTABLE lets those fill-in
        // extras merge into it, and request code 0 means every widget shares one PendingIntent.
        val template = PendingIntent.getBroadcast(context, 0, Intent(context, ControlBroadcast::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        views.setPendingIntentTemplate(R.id.launcherGrid, template)
        manager.updateAppWidget(appWidgetId, views)
        // Without this call, the factory keeps serving its old rows after updateAppWidget.
        manager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.launcherGrid)
    }
}
