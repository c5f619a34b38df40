package app.deeplink3

/**
 * This is checked before JalviViaService and routes to the More tab.
 */
object SecurityDashboardService : ChannelKeys {
    override val oxsKey = "oxs_secdashboard"
    override val smsKey = "sms_secdashboard"
    override val pnKey  = "pn_secdashboard"
    override val emlKey = "eml_secdashboard"
    override val botKey = "bot_secdashboard"
}
