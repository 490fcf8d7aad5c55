/*
 * Pairs a result with the callback to run if it is cancelled.
 */
package unnamed

public data class CompletedWithCancellation(
    @JvmField public val result: Any?,
    @JvmField public val onCancellation:  (cause: Throwable) -> Unit 
)
