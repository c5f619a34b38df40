/*
 * Supplies five channel key strings; a link containing any of them, ignoring case, resolves to
 * AISTP_OPT_IN (Invest tab).
 */
package app.deeplink3

object AistpOptInService : ChannelKeys {
    override fun getOxsKey(): String = "oxs_aistpoptin"
    override fun getSmsKey(): String = "sms_aistpoptin"
    override fun getPnKey(): String  = "pn_aistpoptin"
    override fun getEmlKey(): String = "eml_aistpoptin"
    override fun getBotKey(): String = "bot_aistpoptin"
}
