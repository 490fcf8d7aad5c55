/*
 * Descriptor of a property that adds const and lateinit flags and a nested Getter accessor type.
 */
package unnamed

interface PropertyDescriptor<V> : Descriptor<V> {
    val isConst: Boolean
    val isLateinit: Boolean

    interface Getter<V> : Accessor<V>
}
