package cyvalia

/**
 * A collection that cannot be changed through this reference.
 */
public interface ReadOnlyCollection<out E> : Collection<E>
