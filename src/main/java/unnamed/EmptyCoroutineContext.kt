/*
 * Provides a context with no elements: lookups find nothing, folding returns the initial value,
 * and adding another context yields that context.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

public object EmptyCoroutineContext : CoroutineContext, Serializable {
    private const val serialVersionUID: Long = 0L
    /**
     * Returns the singleton on deserialization so identity checks still hold.
     */
    private fun readResolve(): Any = EmptyCoroutineContext

    override fun <E : Element> get(key: Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial
    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: Key<*>): CoroutineContext = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
