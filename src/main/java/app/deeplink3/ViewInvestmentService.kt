package app.deeplink3

/**
 * View investments: one key per channel, each with its lowercase channel prefix.
 */
object ViewInvestmentService : ChannelKeys {
    override fun getEmlKey(): String = "eml_viewinvestment"
    override fun getSmsKey(): String = "sms_viewinvestment"
    override fun getOxsKey(): String = "oxs_viewinvestment"
    override fun getPnKey(): String = "pn_viewinvestment"
    override fun getBotKey(): String = "bot_viewinvestment"
}
