/*
 * Small list helpers: array-backed and empty lists, and shrinking a read-only list to a shared
 * form at sizes 0 and 1. lastIndex returns size - 1, which is -1 for an empty list.
 * throwIndexOverflow raises an ArithmeticException.
 */
package unnamed

fun <T> arrayListOf(vararg elements: T): ArrayList<T> = if (elements.isEmpty()) ArrayList() else ArrayList(ArrayAsCollection(
	elements, true))

fun <T> Array<out T>.asCollection(): Collection<T> = ArrayAsCollection(this, false)

fun <T> emptyList(): List<T> = EmptyList


internal fun <T> List<T>.optimizeReadOnlyList() = when (size) {
    0 -> emptyList()
    1 -> listOf(this[0])
    else -> this
}

fun <T> List<T>.lastIndex(): Int = size - 1

fun <T> listOf(vararg elements: T): List<T> = if (elements.isEmpty()) emptyList() else elements.asList()

fun throwIndexOverflow(): Nothing {
	throw ArithmeticException("Index overflow has happened.")
}
