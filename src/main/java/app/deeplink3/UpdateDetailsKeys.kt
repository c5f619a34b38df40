/*
 * Maps each of the five channels to its updatedetails service key, prefixed with that channel's
 * lowercase code.
 */
package app.deeplink3

object UpdateDetailsKeys : ChannelKeys {
    override fun getEmlKey(): String = "eml_updatedetails"
    override fun getSmsKey(): String = "sms_updatedetails"
    override fun getOxsKey(): String = "oxs_updatedetails"
    override fun getPnKey(): String = "pn_updatedetails"
    override fun getBotKey(): String = "bot_updatedetails"
}
