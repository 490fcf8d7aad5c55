/*
 * BaseChannel subclass whose four buffer queries all return true, so the buffer counts as both
 * always empty and always full.
 */
package unnamed

open class UnlimitedBufferChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    BaseChannel<E>(onUndeliveredElement) {

    final override fun isBufferAlwaysEmpty(): Boolean = true
    final override fun isBufferEmpty(): Boolean = true
    final override fun isBufferAlwaysFull(): Boolean = true
    final override fun isBufferFull(): Boolean = true
}
