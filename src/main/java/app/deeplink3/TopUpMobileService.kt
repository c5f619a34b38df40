/*
 * Supplies five channel key strings; a link containing any of them, ignoring case, resolves to
 * TOP_UP_MOBILE_PREPAID.
 */
package app.deeplink3

object TopUpMobileService : ChannelKeys {
    override fun getOxsKey(): String = "oxs_topupmobile"
    override fun getSmsKey(): String = "sms_topupmobile"
    override fun getPnKey(): String  = "pn_topupmobile"
    override fun getEmlKey(): String = "eml_topupmobile"
    override fun getBotKey(): String = "bot_topupmobile"
}
