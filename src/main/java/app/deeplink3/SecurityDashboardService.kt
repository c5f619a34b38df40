package app.deeplink3

/**
 * This is checked before JalviViaService and routes to the More tab.
 */
object SecurityDashboardService : ChannelKeys {
    override fun getOxsKey(): String = "oxs_secdashboard"
    override fun getSmsKey(): String = "sms_secdashboard"
    override fun getPnKey(): String  = "pn_secdashboard"
    override fun getEmlKey(): String = "eml_secdashboard"
    override fun getBotKey(): String = "bot_secdashboard"
}
