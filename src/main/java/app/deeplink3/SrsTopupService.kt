/*
 * Uses the same key for all five channels, so a link containing it, ignoring case, resolves to
 * DEEP_LINK_SRS_TOPUP.
 */
package app.deeplink3

object SrsTopupService : ChannelKeys {
    override fun getOxsKey(): String = "DLSrsTopup"
    override fun getSmsKey(): String = "DLSrsTopup"
    override fun getPnKey(): String  = "DLSrsTopup"
    override fun getEmlKey(): String = "DLSrsTopup"
    override fun getBotKey(): String = "DLSrsTopup"
}
