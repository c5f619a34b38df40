package chat

/**
 * Consecutive message contents by one author, shown together.
 */
data class MessageGroup(
    val id: Long,
    val author: Int,
    val contents: MutableList<MessageContent<*>>?
)
