package unnamed

abstract class AbstractImmutableList<out E : Any> : BaseCollection<E>(), List<E> {
    companion object {
        // Validates that startIndex..endIndex is a proper range inside a list of the given size
        fun checkRangeBounds(startIndex: Int, endIndex: Int, size: Int) {
            // Bounds are checked before order, so (-1, -3, 5) throws IndexOutOfBoundsException.
            // Equal indices pass as an empty range.
            if (startIndex < 0 || endIndex > size)
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
            if (startIndex > endIndex)
                throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
        }
    }
}
