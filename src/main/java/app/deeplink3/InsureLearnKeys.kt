/*
 * Gives each channel its own insurelearn service key, built as the channel prefix plus
 * "_insurelearn".
 */
package app.deeplink3

object InsureLearnKeys : ChannelKeys {
    override fun getEmlKey(): String = "eml_insurelearn"
    override fun getSmsKey(): String = "sms_insurelearn"
    override fun getOxsKey(): String = "oxs_insurelearn"
    override fun getPnKey(): String = "pn_insurelearn"
    override fun getBotKey(): String = "bot_insurelearn"
}
