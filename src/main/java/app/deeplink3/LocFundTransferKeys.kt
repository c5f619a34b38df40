/*
 * Supplies per-channel local fund transfer keys, each joining the channel's lowercase prefix to
 * "locfundtransfer" with an underscore.
 */
package app.deeplink3

/** Keys for local fund transfer. */
object LocFundTransferKeys : ChannelKeys {
    override fun getEmlKey(): String = "eml_locfundtransfer"
    override fun getSmsKey(): String = "sms_locfundtransfer"
    override fun getOxsKey(): String = "oxs_locfundtransfer"
    override fun getPnKey(): String = "pn_locfundtransfer"
    override fun getBotKey(): String = "bot_locfundtransfer"
}
