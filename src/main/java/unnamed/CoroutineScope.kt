/*
 * Declares a scope that exposes its StateList and whether it is active.
 */
package unnamed

public interface CoroutineScope {
    public val list: StateList
    public val isActive: Boolean
}
