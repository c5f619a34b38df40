/*
 * Supplies prefixed evravanAccount keys per channel, plus a unified key that callers can reach
 * only through TradingAccountKeys itself, not through ChannelKeys.
 */
package app.deeplink3

object TradingAccountKeys : ChannelKeys {
    override fun getEmlKey(): String = "eml_evravanAccount"
    override fun getSmsKey(): String = "sms_evravanAccount"
    override fun getOxsKey(): String = "oxs_evravanAccount"
    override fun getPnKey(): String = "pn_evravanAccount"
    override fun getBotKey(): String = "bot_evravanAccount"
    /** Unified key for the trading account. */
    fun getUnifiedKey(): String = "unified_evravanAccount"
}
