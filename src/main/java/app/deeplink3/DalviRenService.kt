/*
 * Supplies five channel key strings that resolve a link to DIGI_VAULT, unless an earlier-checked
 * key matches first.
 */
package app.deeplink3

object DalviRenService : ChannelKeys {
    override fun getOxsKey(): String = "oxs_dalviren"
    override fun getSmsKey(): String = "sms_dalviren"
    override fun getPnKey(): String  = "pn_dalviren"
    override fun getEmlKey(): String = "eml_dalviren"
    override fun getBotKey(): String = "bot_dalviren"
}
