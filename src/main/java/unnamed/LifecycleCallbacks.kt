/*
 * An ActivityLifecycleCallbacks that acts only on destruction by calling the given function. Every
 * other callback does nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Runs [destroyed] when the activity it is registered on is destroyed. */
class LifecycleCallbacks(private val destroyed: () -> Unit) : Application.ActivityLifecycleCallbacks {
    /**
     * The activity is ignored, because the function takes no arguments.
     */
    override fun onActivityDestroyed(activity: Activity) = destroyed()
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
