package sort

/** A column's sort state. */
enum class SortingStatus { ASCENDING, DESCENDING, UNSORTED }
