/*
 * Shows short toasts with a custom view inflated from layout_toast. A call from another thread is
 * reposted to the main thread, where the view is inflated and shown.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Toast
import com.melmerel.gamelauncher.app.App
import com.melmerel.gamelauncher.databinding.LayoutToastBinding

/**
 * Short toasts in the app's own look (layout_toast), from any thread.
 */
object ToastUtils {
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun show(msg: String) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-enters show on the main thread, so the toast appears after the current
            // main-thread work.
            mainHandler.post { show(msg) }
            return
        }
        // A fresh view is inflated for each toast, using the application context.
        val binding = LayoutToastBinding.inflate(LayoutInflater.from(App.instance))
        binding.toastText.text = msg
        Toast(App.instance).apply {
            duration = Toast.LENGTH_SHORT
            // Custom toast views are deprecated, and the suppression covers this assignment.
            @Suppress("DEPRECATION")
            view = binding.root
        }.show()
    }
}
