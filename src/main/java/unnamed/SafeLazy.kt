package unnamed

import java.io.Serializable

/**
 * Lazy value computed on first read, without locking. If the initializer throws, _value stays
 * unset and the next read retries.
 */
internal class SafeLazy<T>(initializer: () -> T) : Lazy<T>, Serializable {

    private var initializer: (() -> T)? = initializer

    private var _value: Any? = UNINITIALIZED_VALUE

    override val value: T
        get() {
            if (_value === UNINITIALIZED_VALUE) {
                _value = initializer!!.invoke()
                // Drops the initializer so that anything it captured can be collected.
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    /**
     * Does not force initialization.
     */
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serialization writes the computed value, which forces initialization first.
     */
    private fun writeReplace(): Any = SerializedValue(value)
}
