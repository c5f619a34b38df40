/*
 * Supplies five channel key strings; DeeplinkRouter.matchesService routes any link containing one,
 * ignoring case, to ACTIVATE_CREDIT_CARD.
 */
package app.deeplink3

object ActivateCreditCardService : ChannelKeys {
    override fun getOxsKey(): String = "oxs_activateCC"
    override fun getSmsKey(): String = "sms_activateCC"
    override fun getPnKey(): String  = "pn_activateCC"
    override fun getEmlKey(): String = "eml_activateCC"
    override fun getBotKey(): String = "bot_activateCC"
}
