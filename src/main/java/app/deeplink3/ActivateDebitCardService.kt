/*
 * Supplies five channel key strings; a link containing any of them, ignoring case, resolves to
 * ACTIVATE_DEBIT_CARD.
 */
package app.deeplink3

object ActivateDebitCardService : ChannelKeys {
    override fun getOxsKey(): String = "oxs_activateDC"
    override fun getSmsKey(): String = "sms_activateDC"
    override fun getPnKey(): String  = "pn_activateDC"
    override fun getEmlKey(): String = "eml_activateDC"
    override fun getBotKey(): String = "bot_activateDC"
}
