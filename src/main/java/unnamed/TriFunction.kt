/*
 * Function type that takes three parameters and returns R through apply.
 */
package unnamed

interface TriFunction<P1, P2, P3, R> : Function<R> {
    fun apply(p1: P1, p2: P2, p3: P3): R
}
