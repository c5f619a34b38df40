/*
 * Builds an immutable one-entry map; Map.ofEntries rejects a null key or value.
 */
package analytics;

import java.util.AbstractMap;
import java.util.Map;

public final class MapUtils {
    public static Map singleEntryMap(Object key, Object value) {
        return Map.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry<>(key, value)});
    }
}
