/*
 * Reads the app's label and version name, and checks whether a package is installed, all through
 * PackageManager.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * Returns an empty string when the package info has no version name.
     */
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * On Android 11 and later, package visibility rules hide packages not declared in the
     * manifest's queries, and such packages report false here.
     */
    fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
