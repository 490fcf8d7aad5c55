/*
 * Launches another installed app or a URI handler, and shows a toast instead of throwing when that
 * cannot be done.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melmerel.gamelauncher.R

object LauncherHelper {
    fun openApp(context: Context, packageName: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            try {
                // The launch intent's action is replaced, and its flags are overwritten rather
                // than added to. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
                intent.action = Intent.ACTION_VIEW
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.show(context.getString(R.string.launcher_open_app_fail))
            }
        } else {
            ToastUtils.show(context.getString(R.string.launcher_open_app_fail))
        }
    }

    fun openUri(context: Context, uriStr: String) {
        try {
            val uri = Uri.parse(uriStr)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Checks that at least one activity can handle the URI before starting it. When none
            // can, the toast uses the URI-specific message. Exceptions get the generic open-app
            // message.
            val list = context.packageManager.queryIntentActivities(intent, 0)
            if (list.isNotEmpty()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                ToastUtils.show(context.getString(R.string.launcher_uri_app_fail))
            }
        } catch (e: Exception) {
            ToastUtils.show(context.getString(R.string.launcher_open_app_fail))
        }
    }
}
