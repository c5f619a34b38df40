package eventbus

/**
 * An event sent between screens through [RxBus]; its type tells the receiver what to do.
 */
data class BusEvent(val eventType: Int)
