/*
 * Channel queue node for a suspended sender, holding its element and continuation. A successful
 * tryAcquire claims the continuation and yields the token that onStart passes to completeResume.
 * If the channel closes instead, attach resumes the sender with the close exception.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
internal open class SendElement<E>(
    @JvmField val element: E,
    @JvmField val cont: CancellableContinuation<Unit>
) : ChannelNode() {
    override fun onStart() {
        cont.completeResume(RESUME_TOKEN)
    }
    override val pendingValue: E get() = element
    override fun toString(): String = "$classSimpleName@$hexAddress($pendingValue)"
    /**
     * The sender's suspended call fails with the closed channel's send exception.
     */
    override fun attach(closed: ClosedChannelNode<*>) {
        val exception = closed.sendException
        cont.resumeWith(Result.failure(exception))
    }
    /**
     * tryResume gives null when the continuation was already resumed or cancelled, and then this
     * sender cannot be handed off.
     */
    override fun tryAcquire(prepareOp: LockFreeNode.PrepareOp?): Symbol? {
        val token = cont.tryResume(Unit, null)
        if (token != null) {
            // Successfully woken up suspend fun so homogeneously complete the operation
            if (DebugFlags.isAssertionsEnabled() && token !== RESUME_TOKEN) throw AssertionError()
            return RESUME_TOKEN
        } else {
            return null
        }
    }
}
