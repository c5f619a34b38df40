/*
 * Supplies five channel key strings; a link containing any of them, ignoring case, resolves to
 * AISTP_RENEWAL (Invest tab).
 */
package app.deeplink3

object AistpRenewalService : ChannelKeys {
    override fun getOxsKey(): String = "oxs_aistprenewal"
    override fun getSmsKey(): String = "sms_aistprenewal"
    override fun getPnKey(): String  = "pn_aistprenewal"
    override fun getEmlKey(): String = "eml_aistprenewal"
    override fun getBotKey(): String = "bot_aistprenewal"
}
