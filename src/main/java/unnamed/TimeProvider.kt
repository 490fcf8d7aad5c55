/*
 * Abstract source of a time value in milliseconds, left for each subclass to supply.
 */
package unnamed

internal abstract class TimeProvider {
    abstract fun getTimeMillis(): Long
}
