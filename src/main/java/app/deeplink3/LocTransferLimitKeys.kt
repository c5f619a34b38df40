/*
 * Supplies per-channel transfer limit keys; of these, only the email key "eml_loctransferlim" has
 * a branch in DeeplinkLauncher.openService.
 */
package app.deeplink3

object LocTransferLimitKeys : ChannelKeys {
    override fun getEmlKey(): String = "eml_loctransferlim"
    override fun getSmsKey(): String = "sms_loctransferlim"
    override fun getOxsKey(): String = "oxs_loctransferlim"
    override fun getPnKey(): String = "pn_loctransferlim"
    override fun getBotKey(): String = "bot_loctransferlim"
}
