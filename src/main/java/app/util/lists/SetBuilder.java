/*
 * Builds a mutable set from the given items, keeping the order each is first seen and dropping
 * repeats.
 */
package app.util.lists;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds sets of items.
 */
public final class SetBuilder {

    private SetBuilder() {
    }

    @SafeVarargs
    public static <T> Set<T> of(T... items) {
        // A LinkedHashSet keeps insertion order, so of("b", "a", "b") gives [b, a].
        Set<T> set = new LinkedHashSet<>();
        java.util.Collections.addAll(set, items);
        return set;
    }
}
