package unnamed

import android.os.Build
import android.provider.Settings
import com.melmerel.gamelauncher.app.App
import java.util.Locale

/** What the app tells about the device: its id, model, language and CPU ABI. */
object DeviceInfo {
    fun getInfoMap(): Map<String, String> = mapOf(
        "deviceId" to (Settings.Secure.getString(App.instance.contentResolver, Settings.Secure.ANDROID_ID) ?: ""),
        "model" to Build.MODEL,
        "language" to Locale.getDefault().toLanguageTag(),
        "cpuAbi" to (Build.SUPPORTED_ABIS.firstOrNull() ?: "")
    )
}
