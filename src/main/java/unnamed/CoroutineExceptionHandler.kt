package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

internal fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    try {
        // Invoke an exception handler from the context if present
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            // A handler in the context takes over entirely, so the global handler is not called.
            return
        }
    } catch (t: Throwable) {
        // Report the exception thrown by the exception handler together with the original one
        val mergedException = mergeExceptions(exception, t)
        // The original exception is kept as suppressed, so neither exception is lost.
        handleCoroutineExceptionImpl(context, mergedException)
        return
    }
    // If a handler is not present in the context, fallback to the global handler
    handleCoroutineExceptionImpl(context, exception)
}

/*
 * Wraps the exception thrown by the handler and attaches the original exception as suppressed.
 */
private fun mergeExceptions(originalException: Throwable, thrownException: Throwable): Throwable {
    // If the handler rethrew the same exception, it is reported unchanged rather than wrapped in
    // itself.
    if (originalException === thrownException) return originalException
    val unexpectedException = RuntimeException("Exception while trying to handle coroutine exception", thrownException)
    unexpectedException.addSuppressed(originalException)
    return unexpectedException
}
