package unnamed

import java.io.Closeable
import java.io.IOException

/**
 * Closes this [Closeable], suppressing possible exception or error thrown by [Closeable.close] function when
 * it's being closed due to some other [cause] exception occurred.
 *
 * The suppressed exception is added to the list of suppressed exceptions of [cause] exception.
 * When [cause] is `null`, this function acts exactly like [Closeable.close].
 */
@Throws(IOException::class)
public fun Closeable?.closeFinally(cause: Throwable?): Unit = when {
    // A null receiver is a no-op, even when cause is set.
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // The close failure is attached to cause and not thrown, so cause stays the primary
            // exception. Rethrowing it is left to the caller.
            cause.addSuppressed(closeException)
        }
}
