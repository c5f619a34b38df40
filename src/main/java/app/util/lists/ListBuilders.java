package app.util.lists;

import java.util.ArrayList;
import java.util.List;

/**
 * Small lists built from single values.
 */
public final class ListBuilders {

    private ListBuilders() {
    }

    public static <T> List<T> singletonList(T item) {
        return java.util.Collections.singletonList(item);
    }

    /**
     * A list of the item, or an empty list when there is none.
     */
    public static <T> List<T> maybe(T item) {
        List<T> list = new ArrayList<>(1);
        if (item != null) {
            list.add(item);
        }
        return list;
    }
}
