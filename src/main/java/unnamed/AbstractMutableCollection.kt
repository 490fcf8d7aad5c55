/*
 * Abstract base class that implements the read-only Collection interface and adds no members.
 */
package unnamed

public abstract class AbstractMutableCollection<E> : Collection<E>
