package app.deeplink3

/**
 * First purchase of a digital portfolio: all channels share one key.
 */
object DpsPortfolioFirstPurchaseService : ChannelKeys {
    override fun getEmlKey(): String = "dps_portfolio_first_purchase"
    override fun getSmsKey(): String = "dps_portfolio_first_purchase"
    override fun getOxsKey(): String = "dps_portfolio_first_purchase"
    override fun getPnKey(): String = "dps_portfolio_first_purchase"
    override fun getBotKey(): String = "dps_portfolio_first_purchase"
}
