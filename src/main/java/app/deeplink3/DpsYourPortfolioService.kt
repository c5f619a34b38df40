package app.deeplink3

/**
 * Digital portfolio overview: all channels share one key.
 */
object DpsYourPortfolioService : ChannelKeys {
    override fun getEmlKey(): String = "dps_your_portfolio"
    override fun getSmsKey(): String = "dps_your_portfolio"
    override fun getOxsKey(): String = "dps_your_portfolio"
    override fun getPnKey(): String = "dps_your_portfolio"
    override fun getBotKey(): String = "dps_your_portfolio"
}
