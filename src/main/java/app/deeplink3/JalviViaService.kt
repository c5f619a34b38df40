package app.deeplink3

/**
 * The pn key "jalvivia" is contained in the others, so it alone matches all of them.
 */
object JalviViaService : ChannelKeys {
    override val oxsKey = "jalviviaOXS"
    override val smsKey = "jalviviaPweb"
    override val pnKey  = "jalvivia"
    override val emlKey = "jalviviaPweb"
    override val botKey = "jalviviaPweb"
}
