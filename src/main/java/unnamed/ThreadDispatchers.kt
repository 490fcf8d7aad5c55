/*
 * create passes the calling thread to v7 and returns the result as eo.
 */
package unnamed

object ThreadDispatchers {
    @JvmStatic
    fun create(): eo {
        return v7(Thread.currentThread())
    }
}
