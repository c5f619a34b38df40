/*
 * A read-only map edited through a mutable builder whose build returns a PersistentMap.
 */
package cyvalia

public interface PersistentMap<K, V> : Map<K, V> {
    public fun builder(): Builder<K, V>

    public interface Builder<K, V> : MutableMap<K, V> {
        public fun build(): PersistentMap<K, V>
    }
}
