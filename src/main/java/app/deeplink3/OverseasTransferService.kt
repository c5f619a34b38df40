package app.deeplink3

/**
 * Overseas transfer: one key per channel, each with its lowercase channel prefix.
 */
object OverseasTransferService : ChannelKeys {
    override fun getEmlKey(): String = "eml_overseastransf"
    override fun getSmsKey(): String = "sms_overseastransf"
    override fun getOxsKey(): String = "oxs_overseastransf"
    override fun getPnKey(): String = "pn_overseastransf"
    override fun getBotKey(): String = "bot_overseastransf"
}
