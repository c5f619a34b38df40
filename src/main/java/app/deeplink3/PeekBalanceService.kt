package app.deeplink3

/**
 * Peek balance: one key per channel, each with its lowercase channel prefix.
 */
object PeekBalanceService : ChannelKeys {
    override fun getEmlKey(): String = "eml_peekbal"
    override fun getSmsKey(): String = "sms_peekbal"
    override fun getOxsKey(): String = "oxs_peekbal"
    override fun getPnKey(): String = "pn_peekbal"
    override fun getBotKey(): String = "bot_peekbal"
}
