/*
 * Persists launcher entries and scan records with LitePal and answers existence and delete queries
 * on them. saveAppInfo picks the lookup column from the entry's type, then either updates a
 * matching row in place or inserts a fresh one; the exists and delete methods query those same
 * columns. flowAllAppInfo reads every entry only when its flow is collected and emits that list
 * once, sorted by index. The object is also a CoroutineScope whose context comes from
 * AppDispatchers.background().
 */
package unnamed

import com.melmerel.gamelauncher.appwidget.bean.LauncherInfo
import com.melmerel.gamelauncher.base.bean.launcher.UrlLauncherInfo
import com.melmerel.gamelauncher.base.bean.microtools.ScanCodeRecordBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback
import kotlin.coroutines.CoroutineContext

object DbManager : CoroutineScope {
    /**
     * A getter, so the dispatcher is fetched again on each access rather than stored.
     */
    override val coroutineContext: CoroutineContext
        get() = AppDispatchers.background()

    /**
     * The query runs on LitePal's async path, so results arrive later through the listener rather
     * than as a return value.
     */
    fun findAllScanRecordsAsync(listener: FindMultiCallback<ScanCodeRecordBean>) {
        LitePal.findAllAsync(ScanCodeRecordBean::class.java).listen(listener)
    }

    /**
     * Returns the result of the final save or update, or false for any type outside 1, 2, 3, 120
     * and 121 without touching the database. Type 1 is keyed by packageName, 2 and 3 by uniqueId,
     * and 120 and 121 by the type itself, so saving a second type-120 entry updates the existing
     * type-120 row.
     */
    fun saveAppInfo(bean: LauncherInfo): Boolean {
        Logger.log("saveAppInfo -> $bean")
        return when (bean.type) {
            1 -> {
                val data = LitePal.where("packageName=?", bean.packageName).findFirst(LauncherInfo::class.java)
                if (data == null) {
                    // Resetting the id to 0 makes LitePal treat the bean as unsaved, so save()
                    // inserts a new row even if this bean was loaded or saved earlier.
                    bean.assignBaseObjId(0)
                    bean.save()
                } else {
                    // Updates the matching row; if that reports failure, the bean falls through to
                    // being inserted as a new row.
                    if (bean.saveOrUpdate("packageName=?", bean.packageName)) {
                        return true
                    }
                    bean.assignBaseObjId(0)
                    bean.save()
                }
            }

            2,
            3 -> {
                val data = LitePal.where("uniqueId=?", bean.uniqueId).findFirst(LauncherInfo::class.java)
                if (data == null) {
                    bean.assignBaseObjId(0)
                    bean.save()
                } else {
                    if (bean.saveOrUpdate("uniqueId=?", bean.uniqueId)) {
                        return true
                    }
                    bean.assignBaseObjId(0)
                    bean.save()
                }
            }

            // 120: SCAN, 121: LED, one entry per type
            120, 121 -> {
                // The type number is passed as text, e.g. 121 becomes "121".
                val data = LitePal.where("type=?", bean.type.toString()).findFirst(LauncherInfo::class.java)
                if (data == null) {
                    bean.assignBaseObjId(0)
                    bean.save()
                } else {
                    if (bean.saveOrUpdate("type=?", bean.type.toString())) {
                        return true
                    }
                    bean.assignBaseObjId(0)
                    bean.save()
                }
            }

            else -> {
                false
            }
        }
    }

    fun getAllAppInfo(): MutableList<LauncherInfo> {
        return LitePal.findAll(LauncherInfo::class.java)
    }

    suspend fun flowAllAppInfo(): Flow<MutableList<LauncherInfo>> {
        return flow {
            coroutineScope {
                // The flow is cold: findAll runs each time the flow is collected, and one list is
                // emitted per collection.
                val list = LitePal.findAll(LauncherInfo::class.java)
                if (list.size > 1) {
                    // Sorts ascending by index, e.g. indices 3, 1, 2 come out as 1, 2, 3; lists of
                    // zero or one entry skip the sort.
                    list.sortWith { p0, p1 ->
                        p0.index.compareTo(p1.index)
                    }
                }
                emit(list)
            }
        }
    }

    fun existsByPackageName(packageName: String): Boolean {
        return LitePal.where("packageName=?", packageName).findFirst(
            LauncherInfo::class.java
        ) != null
    }

    fun existsByUniqueId(uniqueId: String): Boolean {
        return LitePal.where("uniqueId=?", uniqueId).findFirst(LauncherInfo::class.java) != null
    }

    fun existsByType(type: Int): Boolean {
        return LitePal.where("type=?", type.toString()).findFirst(LauncherInfo::class.java) != null
    }

    /**
     * Only the first row whose packageName matches is deleted; returns false when none matches.
     */
    fun deleteByPackageName(bean: LauncherInfo): Boolean {
        LitePal.where("packageName=?", bean.packageName).findFirst(LauncherInfo::class.java)?.let {
            it.delete()
            return true
        }
        return false
    }

    fun deleteByUniqueId(bean: UrlLauncherInfo): Boolean {
        // The UrlLauncherInfo id is matched against the uniqueId column as text, e.g. id 42 looks
        // up "42".
        LitePal.where("uniqueId=?", bean.id.toString()).findFirst(LauncherInfo::class.java)?.let {
            it.delete()
            return true
        }
        return false
    }

    fun deleteByType(type: Int): Boolean {
        // 3 removes the SCAN entry (120), 4 the LED entry (121)
        val item = when (type) {
            3 -> {
                LitePal.where("type=?", "120").findFirst(LauncherInfo::class.java)
            }

            4 -> {
                LitePal.where("type=?", "121").findFirst(LauncherInfo::class.java)
            }

            else -> {
                null
            }
        }
        // Any type other than 3 or 4 yields null above and so returns false without a query.
        return if (item != null) {
            item.delete()
            true
        } else {
            false
        }
    }

    fun saveScanRecord(bean: ScanCodeRecordBean) {
        // Records are matched by content, so a repeated scan updates its row instead of inserting
        // a second one.
        val data = LitePal.where("content=?", bean.content).findFirst(ScanCodeRecordBean::class.java)
        if (data == null) {
            bean.save()
        } else {
            bean.saveOrUpdate("content=?", bean.content)
        }
    }
}
