/*
 * Lists user-installed apps as LauncherInfo entries sorted by name, emitted once from a cold flow
 * that runs on the background dispatcher. The latest list is held only through a weak reference,
 * so getCachedApps can return null after garbage collection. The singleton is created lazily
 * through InstanceFactory.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import com.melmerel.gamelauncher.appwidget.bean.LauncherInfo
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InstalledAppsRepository : CoroutineScope {

    private var cachedApps: WeakReference<List<LauncherInfo>>? = null


    override val coroutineContext: CoroutineContext
        get() = AppDispatchers.background()

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory)
    }

    fun getCachedApps() = cachedApps?.get()

    fun loadInstalledApps(context: Context) =
        flow {
            // Drops system apps and this app's own package. The !! throws if any installed package
            // has no applicationInfo.
            val tempLauncher = context.packageManager.getInstalledPackages(0).filterNot {
                (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) != 0//过滤系统应用
                        || it.applicationInfo!!.packageName == context.packageName//排除自己
            }.mapTo(ArrayList()) {
                LauncherInfo(
                    name = it.applicationInfo!!.loadLabel(context.packageManager).toString(),
                    packageName = it.packageName,
                )
            }.apply {
                if (size > 1) {
                    sortWith(LauncherNameComparator())
                }
            }
            // The cache is updated only when the flow is collected, just before the list is
            // emitted.
            cachedApps = WeakReference(tempLauncher)
            emit(tempLauncher)
        }.flowOn(AppDispatchers.background())
}
