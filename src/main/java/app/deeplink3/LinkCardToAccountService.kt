package app.deeplink3

/**
 * Link accounts to a card: one key per channel, each with its lowercase channel prefix.
 */
object LinkCardToAccountService : ChannelKeys {
    override fun getEmlKey(): String = "eml_linkcard"
    override fun getSmsKey(): String = "sms_linkcard"
    override fun getOxsKey(): String = "oxs_linkcard"
    override fun getPnKey(): String = "pn_linkcard"
    override fun getBotKey(): String = "bot_linkcard"
}
