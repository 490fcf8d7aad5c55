/*
 * Home-screen widget provider that redraws every instance on each broadcast it receives: onReceive
 * lets the base class dispatch first, then asks the manager for all widget ids of this provider
 * and passes each one to AppWidgetUpdater.
 */
package com.melmerel.gamelauncher.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import unnamed.AppWidgetUpdater

class LauncherAppWidget : AppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val componentName = ComponentName(context, LauncherAppWidget::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        for (appWidgetId in appWidgetManager.getAppWidgetIds(componentName)) {
            AppWidgetUpdater.updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Left empty because onReceive already redraws every widget, including on the update broadcast
     * that super dispatches here.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }
}
