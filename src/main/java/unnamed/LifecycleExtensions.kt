/*
 * Extension helpers that run a callback when a Lifecycle reaches create or destroy, or when an
 * Activity is destroyed.
 */
package unnamed

import android.app.Activity
import android.os.Build
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.LifecycleObserver

/** 当Lifecycle.Event.ON_CREATE时执行 */
internal fun Lifecycle.observerWhenCreated(create: () -> Unit) =
    addObserver(LifecycleObserver(this, onCreateCallback = create))

internal fun Activity.observerWhenDestroyed(destroyed: () -> Unit) {
    // Below Android Q nothing is registered, so destroyed never runs for the Activity form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        registerActivityLifecycleCallbacks(LifecycleCallbacks(destroyed))
    }
}

internal fun Lifecycle.observerWhenDestroyed(destroyed: () -> Unit) =
    addObserver(LifecycleObserver(this, destroyed))
