package app.deeplink3

/**
 * NAV planner: one key per channel, each with its lowercase channel prefix.
 */
object NavPlannerService : ChannelKeys {
    override fun getEmlKey(): String = "eml_navplanner"
    override fun getSmsKey(): String = "sms_navplanner"
    override fun getOxsKey(): String = "oxs_navplanner"
    override fun getPnKey(): String = "pn_navplanner"
    override fun getBotKey(): String = "bot_navplanner"
}
