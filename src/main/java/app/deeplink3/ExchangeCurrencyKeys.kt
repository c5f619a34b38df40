/*
 * Returns one key, "QLexchangecurrency", for all five channels. Its exact casing matters because
 * openService matches ids case-sensitively.
 */
package app.deeplink3

object ExchangeCurrencyKeys : ChannelKeys {
    override fun getEmlKey(): String = "QLexchangecurrency"
    override fun getSmsKey(): String = "QLexchangecurrency"
    override fun getOxsKey(): String = "QLexchangecurrency"
    override fun getPnKey(): String = "QLexchangecurrency"
    override fun getBotKey(): String = "QLexchangecurrency"
}
