package app.util.lists;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Sets of fixed items.
 */
public final class SetUtils {

    private SetUtils() {
    }

    /** An unmodifiable set of the items, in their order. */
    @SafeVarargs
    public static <T> Set<T> of(T... items) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(items)));
    }
}
