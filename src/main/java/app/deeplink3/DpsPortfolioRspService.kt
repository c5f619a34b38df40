package app.deeplink3

/**
 * Regular savings plan of a digital portfolio: all channels share one key.
 */
object DpsPortfolioRspService : ChannelKeys {
    override fun getEmlKey(): String = "dps_portfolio_rsp"
    override fun getSmsKey(): String = "dps_portfolio_rsp"
    override fun getOxsKey(): String = "dps_portfolio_rsp"
    override fun getPnKey(): String = "dps_portfolio_rsp"
    override fun getBotKey(): String = "dps_portfolio_rsp"
}
