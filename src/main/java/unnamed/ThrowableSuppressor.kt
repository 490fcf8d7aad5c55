/*
 * Attaches exception to cause as a suppressed exception through Throwable.addSuppressed.
 */
package unnamed

open class ThrowableSuppressor : PlatformSupport() {
    override fun suppress(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
