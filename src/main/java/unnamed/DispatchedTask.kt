/*
 * Runs a dispatched coroutine resumption. run() takes the stored state and decides between
 * cancellation, exception and success. It then resumes the wrapped continuation inside that
 * continuation's context. Subclasses supply the delegate, which run() casts to
 * DispatchedContinuation, and the state. Failures in this machinery, or in afterTask, go to
 * handleCoroutineException wrapped as an internal error.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

public abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : SchedulerTask() {

    /* To be overridden by top-level continuation class */
    public abstract val delegate: Continuation<T>

    /* To be overridden by top-level continuation class */
    public abstract fun takeState(): Any?

    /* To be overridden by top-level continuation class */
    public open fun cancelResult(state: Any?, cause: Throwable) {}

    /**
     * Only a CompletedExceptionally state counts as a failure; any other state, null included, is
     * treated as a success value.
     */
    public open fun getExceptionalResult(state: Any?): Throwable? = (state as? CompletedExceptionally)?.cause

    @Suppress("UNCHECKED_CAST")
    public open fun <T> getSuccessfulResult(state: Any?): T = state as T

    final override fun run() {
        assert { resumeMode != -1 } // should have been set before dispatching
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            @Suppress("UNCHECKED_CAST")
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            withContinuationContext(continuation, delegate.countOrElement) {
                val context = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(state)
                // The job is consulted only for a non-exceptional result in a cancellable mode, so
                // an exception is still delivered even if the job was cancelled.
                val job = if (exception == null && resumeMode.isCancellableMode) context[Job] else null
                if (job != null && !job.isActive) {
                    // cancelled job follows
                    val cause = job.getCancellationException()
                    // Lets the subclass dispose of the already taken state before the continuation
                    // receives the cancellation cause.
                    cancelResult(state, cause)
                    continuation.resumeWithStackTrace(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            }
        } catch (e: Throwable) {
            // Held instead of rethrown so that afterTask still runs and both failures reach a
            // single report.
            fatalException = e
        } finally {
            // a failure while finishing the task is reported together with the task's own failure
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    internal fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            // If the resume threw A and afterTask threw B, A is reported with B attached as
            // suppressed.
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        handleCoroutineException(delegate.context, CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!))
    }
}
