package message.data

import io.reactivex.Flowable
import io.reactivex.Single

class MessageDataSourceImpl(
    private val dao: MessageDao
) : MessageDataSource {

    override fun insert(message: Message): Single<Long> {
        val single = dao.insert(message)
        return single
    }

    override fun getAllMessages(): Flowable<List<Message>> {
        val flowable = dao.getAllMessages()
        return flowable
    }

    override fun clear() {
        dao.clear()
    }

    override fun getLastMessage(): Flowable<List<Message>> {
        // share() lets several subscribers use one dao subscription while at least one of them
        // stays subscribed.
        val flowable = dao.getLastMessage().share()
        return flowable
    }
}
