/*
 * Supplies the token setup service key for each channel, prefixed with the channel's short name.
 */
package app.deeplink3

object TokenSetupKeys : ChannelKeys {
    override fun getEmlKey(): String = "eml_tokensetup"
    override fun getSmsKey(): String = "sms_tokensetup"
    override fun getOxsKey(): String = "oxs_tokensetup"
    override fun getPnKey(): String = "pn_tokensetup"
    override fun getBotKey(): String = "bot_tokensetup"
}
