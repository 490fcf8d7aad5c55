package unnamed

import android.view.View
import java.util.WeakHashMap

/**
 * The time of each view's last accepted click, for ignoring repeated taps.
 */
object ViewClickUtils {
    private val lastClickTimes = WeakHashMap<View, Long>()

    fun getLastClickTime(view: View): Long = lastClickTimes[view] ?: 0L

    fun setLastClickTime(view: View, time: Long) {
        lastClickTimes[view] = time
    }
}

/**
 * A click listener that ignores taps within [interval] ms of the last accepted one.
 */
fun View.singleClick(interval: Long = 1000L, doAction: () -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - ViewClickUtils.getLastClickTime(this) > interval) {
            ViewClickUtils.setLastClickTime(this, now)
            doAction()
        }
    }
}

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}
