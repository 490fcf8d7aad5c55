/*
 * Map builders and converters. Empty results share EmptyMap, single entries become singleton maps,
 * and larger inputs are copied into presized, insertion-ordered LinkedHashMaps.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
public fun <K, V> emptyMap(): Map<K, V> = EmptyMap as Map<K, V>

/**
 * Duplicate keys keep the last pair, because putAll calls put in order.
 */
public fun <K, V> hashMapOf(vararg pairs: Pair<K, V>): HashMap<K, V> = HashMap<K, V>(mapCapacity(pairs.size)).apply { putAll(pairs) }

/**
 * Zero pairs return the shared empty map, not a new instance.
 */
public fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> =
    if (pairs.size > 0) pairs.toMap(LinkedHashMap<K, V>(mapCapacity(pairs.size))) else emptyMap()

/**
 * Maps of size two or more are returned as the same instance, not copied.
 */
public fun <K, V> Map<K, V>.optimizeReadOnlyMap() : Map<K, V> {
    return when (size) {
        0 -> emptyMap()
        1 -> toSingletonMap()
        else -> this
    }
}

public fun <K, V> MutableMap<in K, in V>.putAll(pairs: Iterable<Pair<K, V>>) {
    for ((k, v) in pairs) {
        put(k, v)
    }
}

public fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.toMap(destination: M): M = destination.apply { putAll(this@toMap) }

/**
 * Collections are sized up front. Other iterables are collected first and then shrunk by
 * optimizeReadOnlyMap. Example: a one-element List becomes singletonMapOf of its only pair.
 */
public fun <K, V> Iterable<Pair<K, V>>.toMap(): Map<K, V> = when {
    this is Collection -> {
        when (size) {
            0 -> emptyMap()
            1 -> {
                val entry = if (this is List) this[0]
                else iterator().next()
                singletonMapOf(entry)
            }
            else -> toMap(LinkedHashMap<K, V>(mapCapacity(size)))
        }
    }
    else -> toMap(LinkedHashMap<K, V>()).optimizeReadOnlyMap()
}

/**
 * Returns an empty map if the original map is empty,
 * a single-entry map if the original map size is 1,
 * or a new map with a copy of the map's entries otherwise.
 */
public fun <K, V> Map<out K, V>.toMapOrEmpty(): Map<K, V> {
    return when (size) {
        0 -> emptyMap<K, V>()
        1 -> toSingletonMap()
        else -> this.toMutableMap()
    }
}

public fun <K, V, M : MutableMap<in K, in V>> Array<out Pair<K, V>>.toMap(destination: M): M = destination.apply { putAll(this@toMap) }

public fun <K, V> MutableMap<in K, in V>.putAll(pairs: Array<out Pair<K, V>>) {
    for ((k, v) in pairs) {
        put(k, v)
    }
}

/**
 * Always makes a new insertion-ordered copy, even for an empty map.
 */
public fun <K, V> Map<out K, V>.toMutableMap(): MutableMap<K, V> = LinkedHashMap(this)
