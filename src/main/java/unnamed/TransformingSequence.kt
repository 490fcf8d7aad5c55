package unnamed

/**
 * Transformer of a [sequence][Sequence] that is transformed by given transform function.
 */
internal class TransformingSequence<T, R>
constructor(private val sequence: Sequence<T>, private val transformer: (T) -> R) : Sequence<R> {

    /**
     * Lazy: each element is transformed only when next() is called.
     */
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val inner = sequence.iterator()

        override fun hasNext() = inner.hasNext()

        override fun next(): R {
            return transformer(inner.next())
        }
    }
}
