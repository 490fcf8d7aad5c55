package unnamed

/**
 * A property descriptor whose value is read from a given instance through get.
 */
interface ValueProperty<T, V : Any?> : PropertyDescriptor<V>, Callback<T, V> {
    val getter: Getter<T, V>

    fun get(instance: T): V

    interface Getter<T, V : Any?> : PropertyDescriptor.Getter<V>, Callback<T, V>
}
