/*
 * Stores resumers and their values in parallel fixed-capacity arrays, then restores each one with
 * a shared context in reverse push order.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class PendingResumes(val context: CoroutineContext, capacity: Int) {
    var size = 0
    val values = kotlin.arrayOfNulls<Any>(capacity)
    val resumers = kotlin.arrayOfNulls<Resumer<Any>>(capacity)

    fun push(element: Resumer<*>, value: Any?) {
        values[size] = value
        @Suppress("UNCHECKED_CAST")
        resumers[size] = element as Resumer<Any>
        size++
    }

    fun resumeAll(restoredContext: CoroutineContext) {
        // This walks every slot up to capacity, not just up to size, so every slot must be filled
        // before this is called.
        for (i in resumers.indices.reversed()) {
            resumers[i]!!.restore(restoredContext, values[i])
        }
    }
}
