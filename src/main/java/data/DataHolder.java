package data;

import datacache.DataCache;

/**
 * Data that a screen hands to its presenter and to the screens it opens, kept per owning screen
 * in the {@link DataCache} until that screen releases it.
 */
public class DataHolder {

    public void put(Object owner, String key, Object value) {
        DataCache.put(owner, key, value);
    }

    public Object get(Object owner, String key) {
        return DataCache.get(owner, key);
    }

    /**
     * Drops everything the owner stored; called when the owning screen is destroyed.
     */
    public void release(Object owner) {
        DataCache.release(owner);
    }
}
