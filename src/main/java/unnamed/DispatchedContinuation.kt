/*
 * Wraps a continuation so that this coroutine's completion result goes back to it after
 * CompletionStates.recoverResult converts it. The cancellable path resumes the intercepted
 * continuation through CancellableResumption, while the other path calls resumeWith directly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.Job

open class DispatchedContinuation<T>(
    context: CoroutineContext,
    val continuation: Continuation<T>
) : BaseCoroutine<T>(context, true, true), CoroutineStackFrame {

    final override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame
    /**
     * Returns null because this wrapper adds no stack trace element of its own. Only callerFrame
     * links onward to the wrapped continuation.
     */
    final override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeCancellable(result: Any?) {
        CancellableResumption.resume(continuation.intercepted(), CompletionStates.recoverResult(result, continuation))
    }

    override fun resumeUncancellable(result: Any?) {
        continuation.resumeWith(CompletionStates.recoverResult(result, continuation))
    }

    fun getParentJob(): Job? {
        return parentHandle?.parent
    }

    final override fun isReusable(): Boolean {
        return true
    }
}
