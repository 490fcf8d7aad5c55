/*
 * Keeps a list of live activities with the newest added last. Callers use it to find the top one,
 * finish them all, end the process, or start again from the launcher activity. Each activity must
 * call addActivity and removeActivity itself, and the plain list has no locking.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Process
import com.melmerel.gamelauncher.app.App

/**
 * The stack of open activities, newest last.
 */
class ActivityTracker private constructor() {
    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities += activity
    }

    fun removeActivity(activity: Activity) {
        activities -= activity
    }

    fun currentActivity(): Activity? = activities.lastOrNull()

    fun finishAll() {
        // The loop runs over a copy because finish() may lead to removeActivity changing the list
        // in the middle of it.
        activities.toList().forEach { it.finish() }
        activities.clear()
    }

    fun exitApp() {
        finishAll()
        // Kills this process, so no code after this call runs.
        Process.killProcess(Process.myPid())
    }

    /**
     * Starts the app again from its launcher activity, on a fresh task.
     */
    fun refreshSplash() {
        val app = App.instance
        // When the package has no launcher intent, the method returns before any activity is
        // finished.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: return
        finishAll()
        // NEW_TASK is required when starting from the application context, and CLEAR_TASK drops
        // the old task so the launcher activity starts alone.
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    companion object {
        private val instance = ActivityTracker()

        fun getInstance(): ActivityTracker = instance
    }
}
