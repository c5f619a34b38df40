/*
 * Returns the first argument when non-null; otherwise the fallback, which must itself be non-null.
 */
package com.lorsatix.sg.syviro.ui.base;

import java.util.Objects;

public final class ObjectFallbacks {
    public static Object firstNonNull(Object obj, Object fallbackObj) {
        return (obj != null) ? obj : Objects.requireNonNull(fallbackObj, "defaultObj");
    }
}
