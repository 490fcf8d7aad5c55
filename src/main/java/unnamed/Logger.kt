package unnamed

import android.content.pm.ApplicationInfo
import android.util.Log
import com.melmerel.gamelauncher.app.App

/**
 * The app's debug log: written only in debuggable builds.
 */
object Logger {
    private const val TAG = "GameLauncher"

    fun log(msg: String) {
        if (App.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            Log.d(TAG, msg)
        }
    }
}
