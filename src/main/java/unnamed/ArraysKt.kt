package unnamed

/**
 * Returns a [List] that wraps the original array.
 */
fun <T> Array<out T>.asList(): List<T> {
    return ArraysUtilJVM.asList(this)
}

/**
 * Copies this array or its subrange into the [destination] array and returns that array.
 *
 * It's allowed for [startIndex] and [endIndex] to be equal, in which cases no elements are copied and [destination] is returned as is.
 *
 * @param destination the array to copy subrange of this array into.
 * @param destinationOffset the position in the [destination] array to copy the subrange to.
 * @param startIndex the start offset (inclusive) of the subrange to be copied.
 * @param endIndex the end offset (exclusive) of the subrange to be copied.
 * @return the [destination] array containing the copied elements.
 */
public fun <T> Array<out T>.copyInto(
    destination: Array<T>,
    destinationOffset: Int = 0,
    startIndex: Int = 0,
    endIndex: Int = size
): Array<T> {
    // Indices are not checked here. System.arraycopy throws IndexOutOfBoundsException for
    // out-of-range indices or when endIndex < startIndex, and ArrayStoreException for incompatible
    // element types. Overlapping ranges in the same array are copied as if through a temporary
    // copy.
    System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
    return destination
}

/**
 * Fills original array with the provided value.
 *
 * @param element the value to be filled.
 * @param fromIndex the start offset (inclusive) of the set elements.
 * @param toIndex the end offset (exclusive) of the set elements.
 * @throws IndexOutOfBoundsException when [fromIndex] or [toIndex] are out of [array][Array.indices] bounds.
 */
public fun <T> Array<T>.fill(element: T, fromIndex: Int = 0, toIndex: Int = size): Unit =
    java.util.Arrays.fill(this, fromIndex, toIndex, element)

/**
 * Returns a new array which is a concatenation of this array and [elements].
 */
public operator fun CharArray.plus(elements: CharArray): CharArray {
    val thisSize = size
    val arraySize = elements.size
    val result = java.util.Arrays.copyOf(this, thisSize + arraySize)
    elements.copyInto(result, destinationOffset = thisSize)
    return result
}

/**
 * Sorts an array of comparable elements in-place.
 *
 * The sort is _stable_: values considered to be "equivalent" by `compareTo` stay in their original order.
 */
public fun <T> Array<out T>.sort(): Unit {
    // Object arrays are sorted with a stable merge sort. Elements that are not mutually Comparable
    // throw ClassCastException.
    if (size > 1) java.util.Arrays.sort(this)
}

/**
 * Sorts an array of any objects in-place with the given [comparator].
 *
 * The sort is _stable_: values considered to be "equivalent" by `compareTo` stay in their original order.
 */
public fun <T> Array<out T>.sortWith(comparator: Comparator<in T>): Unit {
    if (size > 1) java.util.Arrays.sort(this, comparator)
}
