/*
 * Coroutine that always passes its job exceptions, together with its context, to
 * handleCoroutineException and reports them as handled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class ExceptionReportingTask(
    context: CoroutineContext,
    handleOnCancel: Boolean
) : BaseCoroutine<Unit>(context, true, handleOnCancel) {
    override fun handleJobException(e: Throwable): Boolean {
        handleCoroutineException(context, e)
        return true
    }
}
