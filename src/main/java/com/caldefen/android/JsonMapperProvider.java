package com.caldefen.android;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Collection helpers for V-Guard's fixed name tables.
 */
final class JsonMapperProvider {

    private JsonMapperProvider() {
    }

    /** An unmodifiable set of the given values. */
    static Set<String> setOf(String... values) {
        return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(values)));
    }
}
