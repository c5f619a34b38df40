/*
 * Lists three kinds of bound flexibility. $ENTRIES wraps values() as Kotlin EnumEntries.
 */
package app.rate.bounds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FlexibilityType {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
