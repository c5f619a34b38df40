package app.deeplink3

/**
 * Pay by instalments: one key per channel, each with its lowercase channel prefix.
 */
object PayByInstallmentsService : ChannelKeys {
    override fun getEmlKey(): String = "eml_payinstalls"
    override fun getSmsKey(): String = "sms_payinstalls"
    override fun getOxsKey(): String = "oxs_payinstalls"
    override fun getPnKey(): String = "pn_payinstalls"
    override fun getBotKey(): String = "bot_payinstalls"
}
