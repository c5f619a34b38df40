package app.deeplink3

/**
 * Digital portfolio level-2 page; links add the portfolio after the key: all channels share one key.
 */
object DpsPortfolioL2Service : ChannelKeys {
    override fun getEmlKey(): String = "dps_portfolio_l2"
    override fun getSmsKey(): String = "dps_portfolio_l2"
    override fun getOxsKey(): String = "dps_portfolio_l2"
    override fun getPnKey(): String = "dps_portfolio_l2"
    override fun getBotKey(): String = "dps_portfolio_l2"
}
