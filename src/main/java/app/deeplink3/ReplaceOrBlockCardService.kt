package app.deeplink3

/**
 * Replace or block a card: one key per channel, each with its lowercase channel prefix.
 */
object ReplaceOrBlockCardService : ChannelKeys {
    override fun getEmlKey(): String = "eml_repblockcard"
    override fun getSmsKey(): String = "sms_repblockcard"
    override fun getOxsKey(): String = "oxs_repblockcard"
    override fun getPnKey(): String = "pn_repblockcard"
    override fun getBotKey(): String = "bot_repblockcard"
}
