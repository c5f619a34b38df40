/*
 * Enum of three constants, RUNTIME, BINARY and SOURCE, with a Kotlin EnumEntries list built from
 * values().
 */
package ik1;

public enum m_2 {
    RUNTIME,

    BINARY,

    SOURCE;

    private static final kotlin.enums.EnumEntries<m_2> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
