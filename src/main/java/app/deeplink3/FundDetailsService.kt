/*
 * All five getters return DLFundDetails, a camel-case key with a DL prefix rather than the
 * lowercase dps_ style of the portfolio keys.
 */
package app.deeplink3

/**
 * Fund details: all channels share one key.
 */
object FundDetailsService : ChannelKeys {
    override fun getEmlKey(): String = "DLFundDetails"
    override fun getSmsKey(): String = "DLFundDetails"
    override fun getOxsKey(): String = "DLFundDetails"
    override fun getPnKey(): String = "DLFundDetails"
    override fun getBotKey(): String = "DLFundDetails"
}
