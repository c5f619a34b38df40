/*
 * Read and write contract that MessageRepository uses; MessageDataSourceImpl fulfils it through a
 * MessageDao.
 */
package message.data

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Repository of message
 */
interface MessageDataSource {
    fun insert(message: Message): Single<Long>
    fun getAllMessages(): Flowable<List<Message>>
    fun clear()
    fun getLastMessage(): Flowable<List<Message>>
}
