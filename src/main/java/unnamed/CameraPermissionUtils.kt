/*
 * Checks and requests the CAMERA runtime permission.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * The camera permission: whether it is held, and asking for it with one callback per answer.
 */
object CameraPermissionUtils {

    fun hasPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    fun requestPermission(activity: ComponentActivity, onGranted: () -> Unit, onDenied: () -> Unit) {
        // Declared before it is assigned so that the callback can unregister its own launcher.
        var launcher: ActivityResultLauncher<String>? = null
        // Registering straight on activityResultRegistry, instead of registerForActivityResult,
        // allows this call after the activity is created. The same key is reused on every call,
        // and the launcher unregisters itself once the answer arrives.
        launcher = activity.activityResultRegistry.register("camera_permission", ActivityResultContracts.RequestPermission()) { granted ->
            launcher?.unregister()
            if (granted) onGranted() else onDenied()
        }
        launcher.launch(Manifest.permission.CAMERA)
    }
}
