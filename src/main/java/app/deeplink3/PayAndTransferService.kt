package app.deeplink3

/**
 * Pay and transfer: one key per channel, each with its lowercase channel prefix.
 */
object PayAndTransferService : ChannelKeys {
    override fun getEmlKey(): String = "eml_payntransf"
    override fun getSmsKey(): String = "sms_payntransf"
    override fun getOxsKey(): String = "oxs_payntransf"
    override fun getPnKey(): String = "pn_payntransf"
    override fun getBotKey(): String = "bot_payntransf"
}
