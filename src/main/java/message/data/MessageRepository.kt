/*
 * Turns stored messages into chat groups and quick replies for observers, and inserts new
 * messages. observeMessages takes the first full message list, then later last-message emissions,
 * and folds each into contentList. contentList persists across emissions, so groups build up over
 * the repository's lifetime. observeQuickReplies reads quick replies from the last-message stream
 * on its own.
 */
package message.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import chat.MessageContent
import chat.MessageGroup
import chat.QuickReply
import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.concurrent.atomic.AtomicLong

/**
 * <p>
 *     get or insert message data into repository
 * </p>
 */
class MessageRepository(
        private val dataSource: MessageDataSource,
        val gson: Gson
) {

    /**
     * These private TypeToken subclasses capture the generic list types so Gson can deserialise
     * JSON into typed lists.
     */
    private class ContentListTypeToken : TypeToken<MutableList<MessageContent<*>>>()
    private class QuickReplyListTypeToken : TypeToken<List<QuickReply>?>()

    private val contentListType = ContentListTypeToken().type
    private val quickReplyListType = QuickReplyListTypeToken().type
    /**
     * contentList is shared by every parseMessage call and is returned as-is, so observers receive
     * the same accumulated list each time.
     */
    private val contentList = mutableListOf<MessageGroup>()
    private val nextId = AtomicLong(0)

    /**
     * The first emission of getAllMessages seeds the groups; skip(1) drops the first last-message
     * emission, and later ones add to the groups.
     */
    fun observeMessages(): Flowable<List<MessageGroup>> =
            Flowable.merge(
                    dataSource.getAllMessages().take(1),
                    dataSource.getLastMessage().skip(1))
                    .map {
                        parseMessage(it)
                    }


    @Synchronized
    private fun parseMessage(messages: List<Message>): List<MessageGroup> {
        if(messages.isNotEmpty()){
            messages.forEach { message ->
                StringBuilder().apply {
                    append("message Id ").append(message.id)
                }
                try {
                    val lastItem = gson.fromJson<MutableList<MessageContent<*>>>(
                            message.messageContents, contentListType
                    )

                    val lastGroup = contentList.lastOrNull()

                    // Consecutive messages from one author join a single group. For example,
                    // authors 1, 1, 2 give group 1 holding both contents and group 2 holding one;
                    // new group ids count up from 1.
                    if (lastGroup == null || lastGroup.author != message.author) {
                        val messageGroup = MessageGroup(
                                id = nextId.incrementAndGet(),
                                author = message.author,
                                contents = lastItem
                        )

                        contentList.add(messageGroup)
                    } else {
                        lastGroup.contents!!.addAll(lastItem)
                    }
                } catch (ex: Exception) {
                    //TODO : incase of caught exception, decide what behaviour
                }
            }

        }

        return contentList
    }

    @Synchronized
    private fun parseQuickReply(messages: List<Message>): List<QuickReply> {
        if (messages.isNotEmpty()) {
            // Only the first message in the list is read. Null or empty JSON, or a null Gson
            // result, gives an empty list.
            val message = messages[0]
            val quickReplies = if (message.quickReplies.isNullOrEmpty()) {
                emptyList()
            } else {
                gson.fromJson<List<QuickReply>>(
                        message.quickReplies,
                        quickReplyListType
                )
            }

            return quickReplies ?: emptyList()
        }

        return emptyList()
    }

    fun observeQuickReplies(): Flowable<List<QuickReply>> =
            dataSource.getLastMessage().map {
                parseQuickReply(it)
            }

    fun insertMessage(message: Message): Completable {
        val insert = dataSource.insert(message)
        // The inserted row id is dropped; callers learn only that the insert completed.
        return Completable.fromSingle(insert)
    }
}
