package app.deeplink3

/**
 * Manage e-statements: one key per channel, each with its lowercase channel prefix.
 */
object ManageEStatementService : ChannelKeys {
    override fun getEmlKey(): String = "eml_manestatements"
    override fun getSmsKey(): String = "sms_manestatements"
    override fun getOxsKey(): String = "oxs_manestatements"
    override fun getPnKey(): String = "pn_manestatements"
    override fun getBotKey(): String = "bot_manestatements"
}
