/*
 * An abstract lock-free list node for channel operations, with hooks to acquire with a prepare
 * token, start, stop, supply a pending value and attach a closed-channel marker.
 */
package unnamed

public abstract class ChannelNode : LockFreeLinkedListNode() {
    public abstract fun tryAcquire(token: LockFreeLinkedListNode.PrepareOp): Symbol

    public abstract fun onStart(): Unit

    public open fun onStop(): Unit {}

    public abstract fun getPendingValue(): Any?

    public abstract fun attach(free: ChannelClosed<*>): Unit
}
