package unnamed

object TaskSentinels {
    val removedTask = NamedSymbol("REMOVED_TASK")
    val closedEmpty = NamedSymbol("CLOSED_EMPTY")

    fun getClosedEmpty(): NamedSymbol {
        return closedEmpty
    }

    fun getRemovedTask(): NamedSymbol {
        return removedTask
    }

    // Clamps large delays to Long.MAX_VALUE so the conversion to nanoseconds cannot overflow
    fun delayToNanos(delayMillis: Long): Long {
        // The cutoff is Long.MAX_VALUE / 1,000,000 rounded down, and non-positive delays give 0,
        // so 5 gives 5,000,000.
        return if (delayMillis <= 0) 0L else if (delayMillis >= 9223372036854L) Long.Companion.MAX_VALUE else delayMillis * 1000000
    }
}
