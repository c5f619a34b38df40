/*
 * Implements MessageDataSource by forwarding every call straight to the given MessageDao.
 */
package message.data

import io.reactivex.Flowable
import io.reactivex.Single

class MessageDataSourceImpl(
    private val dao: MessageDao
) : MessageDataSource {

    override fun insert(message: Message): Single<Long> {
        return dao.insert(message)
    }

    override fun getAllMessages(): Flowable<List<Message>> {
        return dao.getAllMessages()
    }

    override fun clear() {
        dao.clear()
    }

    override fun getLastMessage(): Flowable<List<Message>> {
        // share lets every subscriber to this returned Flowable use one upstream subscription to
        // the dao stream.
        return dao.getLastMessage().share()
    }
}
