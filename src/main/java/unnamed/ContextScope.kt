/*
 * Wraps a StateList as a scope that always reports inactive and, in debug mode, describes itself
 * through that list.
 */
package unnamed

internal class ContextScope(override val list: StateList) : CoroutineScope {
    override val isActive: Boolean
        get() = false

    override fun toString(): String = if (DebugFlags.isDebugEnabled()) {
        list.describe("New")
    } else super.toString()
}
