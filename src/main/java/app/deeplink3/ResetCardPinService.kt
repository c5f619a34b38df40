package app.deeplink3

/**
 * Reset card PIN: one key per channel, each with its lowercase channel prefix.
 */
object ResetCardPinService : ChannelKeys {
    override fun getEmlKey(): String = "eml_resetpin"
    override fun getSmsKey(): String = "sms_resetpin"
    override fun getOxsKey(): String = "oxs_resetpin"
    override fun getPnKey(): String = "pn_resetpin"
    override fun getBotKey(): String = "bot_resetpin"
}
