package app.deeplink3

/**
 * The pn key "jalvivia" is contained in the others, so it alone matches all of them.
 */
object JalviViaService : ChannelKeys {
    override fun getOxsKey(): String = "jalviviaOXS"
    override fun getSmsKey(): String = "jalviviaPweb"
    override fun getPnKey(): String  = "jalvivia"
    override fun getEmlKey(): String = "jalviviaPweb"
    override fun getBotKey(): String = "jalviviaPweb"
}
