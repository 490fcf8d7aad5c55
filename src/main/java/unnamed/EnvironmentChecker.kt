package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.LocalServerSocket
import java.io.IOException
import java.util.regex.Pattern

object EnvironmentChecker {
    fun isDebuggerConnected(): Boolean = android.os.Debug.isDebuggerConnected() || android.os.Debug.waitingForDebugger()

    fun isDeveloperModeOn(context: Context): Boolean =
        android.provider.Settings.Global.getInt(context.contentResolver, android.provider.Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0

    /**
     * The bound socket is kept here, so later calls in this process return false without binding
     * again.
     */
    @Volatile
    private var localServerSocket: LocalServerSocket? = null

    // Returns true when the socket name could not be bound, i.e. it is already taken
    fun tryLockSocket(uniqueId: String): Boolean {
        return try {
            if (localServerSocket == null) {
                localServerSocket = LocalServerSocket(uniqueId)
            }
            false
        } catch (e: IOException) {
            true
        }
    }

    fun isX86Device(): Boolean {
        val isInfoX86 = DeviceInfo.getInfoMap()["cpuAbi"].toString().contains("x86", true)
        Logger.log("isInfoX86  ----> $isInfoX86")
        return isInfoX86
    }

    @SuppressLint("SdCardPath")
    fun isVirtualEnvironment(mContext: Context): Boolean {
        // Accepts the fixed data path or a per-user path such as /data/user/0/<package>/files. Any
        // other files path counts as virtual.
        val filesDirPathSame = mContext.filesDir.absolutePath == "/data/data/org.samplehost.hostapp/files"
        val isMatch = filesDirPathSame
                || Pattern.matches(
            "(?i)^/data/user/[^/]+(?:/[0-9]+)?(?:/org.samplehost.hostapp/files)?\$",
            mContext.filesDir.absolutePath
        )
        val hasMagicPackage = hasMagicPackage(mContext)
        // Any files path containing "999" is flagged.
        val hasMagicFilePath = mContext.filesDir.absolutePath.contains("999")
        return !isMatch
                || hasMagicFilePath
                || hasMagicPackage
                || tryLockSocket("virtualsamplehost")
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun hasMagicPackage(mContext: Context): Boolean {
        val installedPackages = mContext.packageManager.getInstalledPackages(0)
        // An empty package list is also treated as a virtual environment.
        if (installedPackages.isEmpty()) {
            return true
        }

        val magicPackage = installedPackages.filter {
            it.packageName.contains("qihoo.magic", false)
        }
        var result: PackageInfo? = null
        if (magicPackage.isNotEmpty()) {
            result = magicPackage.firstOrNull {
                // A matching package is flagged only if it requests this app's permission.
                val permissions = mContext.packageManager.getPackageInfo(it.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
                permissions?.contains("org.samplehost.hostapp.permission") == true
            }
        }

        return result != null
    }

}
