package sort

/** An item of the table that a column sort orders by its content. */
interface SortableModel {
    val id: String
    val content: Any?
}
