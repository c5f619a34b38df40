package app.deeplink3

/**
 * PayNow registration: one key per channel, each with its lowercase channel prefix.
 */
object PayNowRegistrationService : ChannelKeys {
    override fun getEmlKey(): String = "eml_paynowreg"
    override fun getSmsKey(): String = "sms_paynowreg"
    override fun getOxsKey(): String = "oxs_paynowreg"
    override fun getPnKey(): String = "pn_paynowreg"
    override fun getBotKey(): String = "bot_paynowreg"
}
