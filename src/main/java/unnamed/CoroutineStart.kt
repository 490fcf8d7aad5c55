package unnamed

import kotlin.coroutines.Continuation

/**
 * Defines start options for coroutines builders.
 *
 * - [DEFAULT] starts the coroutine in a cancellable way;
 * - [LAZY] does not start the coroutine here;
 * - [ATOMIC] starts the coroutine in a non-cancellable way;
 * - [UNDISPATCHED] starts the coroutine without dispatching it.
 */
public enum class CoroutineStart {
    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED;

    /**
     * Starts the corresponding block as a coroutine with this coroutine start strategy.
     */
    public operator fun <R, T> invoke(block: suspend (R) -> T, receiver: R, completion: Continuation<T>): Unit =
        when (this) {
            // The when is the function's expression, so it must cover every constant. A new
            // constant will not compile until it is handled here.
            DEFAULT -> block.startCoroutineCancellable(receiver, completion)
            ATOMIC -> block.startCoroutineAtomic(receiver, completion)
            UNDISPATCHED -> block.startCoroutineUndispatched(receiver, completion)
            // Nothing runs here. The block only starts when it is started later through another
            // call.
            LAZY -> Unit // will start lazily
        }

    /**
     * Returns `true` when this coroutine start strategy is [LAZY].
     */
    public val isLazy: Boolean get() = this === LAZY
}
