package app.deeplink3

/**
 * Top-up of a digital portfolio: all channels share one key.
 */
object DpsPortfolioTopupService : ChannelKeys {
    override fun getEmlKey(): String = "dps_portfolio_topup"
    override fun getSmsKey(): String = "dps_portfolio_topup"
    override fun getOxsKey(): String = "dps_portfolio_topup"
    override fun getPnKey(): String = "dps_portfolio_topup"
    override fun getBotKey(): String = "dps_portfolio_topup"
}
