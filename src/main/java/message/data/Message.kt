/*
 * Mutable chat message record; messageContents and quickReplies hold JSON text.
 */
package message.data

data class Message(
    var id: Long = 0,
    var author: Int = -1,
    var messageContents: String? = null,
    var quickReplies: String? = null,
    var timeStamp: Long = 0
)
