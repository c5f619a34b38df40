/*
 * Returns one shared key, "dps_portfolio_details", for every channel instead of a per-channel
 * prefixed key.
 */
package app.deeplink3

object DpsPortfolioDetailsKeys : ChannelKeys {
    override fun getEmlKey(): String = "dps_portfolio_details"
    override fun getSmsKey(): String = "dps_portfolio_details"
    override fun getOxsKey(): String = "dps_portfolio_details"
    override fun getPnKey(): String = "dps_portfolio_details"
    override fun getBotKey(): String = "dps_portfolio_details"
}
