package unnamed

import java.util.concurrent.atomic.AtomicLong

object IdGenerator {
    private val last = AtomicLong()

    /** A new number on every call within the process. */
    fun nextId(): Long = last.incrementAndGet()
}
