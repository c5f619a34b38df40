package app.deeplink3

/**
 * All five channels share one key, so they resolve identically.
 */
object SrsTopupService : ChannelKeys {
    override val oxsKey = "DLSrsTopup"
    override val smsKey = "DLSrsTopup"
    override val pnKey  = "DLSrsTopup"
    override val emlKey = "DLSrsTopup"
    override val botKey = "DLSrsTopup"
}
