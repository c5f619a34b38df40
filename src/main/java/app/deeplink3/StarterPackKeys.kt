/*
 * Gives a prefixed starterPack key per channel, plus a unified key outside the ChannelKeys
 * contract that callers must request from StarterPackKeys directly.
 */
package app.deeplink3

object StarterPackKeys : ChannelKeys {
    override fun getEmlKey(): String = "eml_starterPack"
    override fun getSmsKey(): String = "sms_starterPack"
    override fun getOxsKey(): String = "oxs_starterPack"
    override fun getPnKey(): String = "pn_starterPack"
    override fun getBotKey(): String = "bot_starterPack"
    /** Unified key for Starter Pack. */
    fun getUnifiedKey(): String = "unified_starterPack"
}
