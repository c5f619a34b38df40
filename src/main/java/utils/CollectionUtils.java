package utils;

import java.util.Collection;

/**
 * Checks on collections that may be null.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * True for a null or empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True when the collection is not null and holds the item.
     */
    public static boolean contains(Collection<?> collection, Object item) {
        return collection != null && collection.contains(item);
    }
}
