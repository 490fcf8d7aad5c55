package unnamed

/**
 * Two-argument function type whose invoke operator lets instances be called directly.
 */
public interface Function2<in P1, in P2, out R> : pt<R> {
    /** Calls the function with two arguments. */
    public operator fun invoke(p1: P1, p2: P2): R
}
