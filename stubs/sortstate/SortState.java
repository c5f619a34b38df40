package sortstate;

/**
 * Stand-in for the table view library's sort state of a column (the library is not on Maven
 * Central).
 */
public enum SortState {
    ASCENDING,
    DESCENDING,
    UNSORTED
}
