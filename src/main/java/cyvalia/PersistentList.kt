/*
 * Declares a list whose add, remove and set operations each return a PersistentList, plus a
 * mutable builder that gathers edits and yields a PersistentList from build.
 */
package cyvalia

public interface PersistentList<E> : ReadOnlyList<E>, ReadOnlyCollection<E> {
    public interface Builder<E> : MutableList<E> {
        public fun build(): PersistentList<E>
    }

    public fun builder(): Builder<E>
    public fun add(index: Int, element: E): PersistentList<E>
    public fun add(element: E): PersistentList<E>
    public fun addAll(elements: Collection<E>): PersistentList<E>
    public fun filter(predicate: (E) -> Boolean): PersistentList<E>

    public fun remove(element: E): PersistentList<E>
    public fun removeAll(elements: Collection<E>): PersistentList<E>

    public fun set(index: Int, element: E): PersistentList<E>
    public fun removeAt(index: Int): PersistentList<E>
}
