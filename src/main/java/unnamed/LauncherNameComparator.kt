/*
 * Orders LauncherInfo by name with compareValues, so any null name sorts first.
 */
package unnamed

import com.melmerel.gamelauncher.appwidget.bean.LauncherInfo

class LauncherNameComparator : Comparator<LauncherInfo> {
    override fun compare(o1: LauncherInfo, o2: LauncherInfo): Int {
        return compareValues(o1.name, o2.name)
    }
}
