/*
 * Declares a continuation that can register a cancellation handler and be resumed through a
 * dispatcher, without dispatch, or by try methods paired with completeResume.
 */
package unnamed

import kotlin.coroutines.Continuation

public interface CancellableContinuation<in T : Any> : Continuation<T> {
    public fun invokeOnCancellation(handler: (Throwable) -> Unit)
    public fun dispatchResume(dispatcher: CoroutineDispatcher, value: T)
    /**
     * Returns Any? rather than Boolean, and a non-null result has the type that completeResume
     * accepts.
     */
    public fun tryResume(value: T, idempotent: Any? = null): Any?
    public fun tryResumeWithException(exception: Throwable): Any?
    public fun tryResumeWithOnCancellation(value: T, idempotent: Any?, onCancellation: ((Throwable) -> Unit)?): Any?
    public fun completeResume(token: Any)
    public fun resumeUndispatched(value: T, onCancellation: ((Throwable) -> Unit)?)
}
