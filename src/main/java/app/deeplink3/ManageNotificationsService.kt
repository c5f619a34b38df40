package app.deeplink3

/**
 * Manage notifications: one key per channel, each with its lowercase channel prefix.
 */
object ManageNotificationsService : ChannelKeys {
    override fun getEmlKey(): String = "eml_managenotifications"
    override fun getSmsKey(): String = "sms_managenotifications"
    override fun getOxsKey(): String = "oxs_managenotifications"
    override fun getPnKey(): String = "pn_managenotifications"
    override fun getBotKey(): String = "bot_managenotifications"
}
