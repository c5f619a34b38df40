/*
 * Persistence contract: insert emits a Long, while the queries stream message lists reactively.
 */
package message.data

import io.reactivex.Flowable
import io.reactivex.Single

interface MessageDao {

    fun insert(message: Message): Single<Long>

    fun clear()

    fun getLastMessage(): Flowable<List<Message>>

    fun getAllMessages(): Flowable<List<Message>>
}
