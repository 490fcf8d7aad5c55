package unnamed

/**
 * Combines PropertyReader and PropertyDescriptor with a setter that is also a Callback returning
 * Unit.
 */
interface PropertyHolder<V> : PropertyReader<V>, PropertyDescriptor<V> {

    val setter : Setter<V>

    interface Setter<V> : PropertySetter<V>, Callback<V, Unit>
}
