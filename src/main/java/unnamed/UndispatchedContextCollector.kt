/*
 * Wraps a downstream collector so that each value is emitted while running in the given context,
 * without a dispatch.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * Emits every value to [downstream] in [context] without dispatching.
 */
internal class UndispatchedContextCollector<T>(
    downstream: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    /**
     * The context state is computed once and reused for every emit.
     */
    private val contextState = threadContextState(context)
    private val emitRef: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T): Unit =
        withContextUndispatched(context, value, contextState, emitRef)
}
