/*
 * Declares channel iteration where hasNext may suspend but next does not.
 */
package unnamed

public interface ChannelIterator<out E : Any> {

    public suspend operator fun hasNext(): Boolean

    public operator fun next(): E
}
