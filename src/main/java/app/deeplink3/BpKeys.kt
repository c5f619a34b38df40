/*
 * Supplies the "bp" deeplink service key for each of the five channels, prefixed by channel.
 */
package app.deeplink3

object BpKeys : ChannelKeys {
    override fun getEmlKey(): String = "eml_bp"
    override fun getSmsKey(): String = "sms_bp"
    override fun getOxsKey(): String = "oxs_bp"
    override fun getPnKey(): String = "pn_bp"
    override fun getBotKey(): String = "bot_bp"
}
