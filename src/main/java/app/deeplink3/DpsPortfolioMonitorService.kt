/*
 * Each of the five ChannelKeys getters returns dps_portfolio_monitor, so a link from any channel
 * carries the same key.
 */
package app.deeplink3

/**
 * Digital portfolio monitor: all channels share one key.
 */
object DpsPortfolioMonitorService : ChannelKeys {
    /**
     * Unlike the prefixed services such as eml_linkcard, this key has no channel prefix.
     */
    override fun getEmlKey(): String = "dps_portfolio_monitor"
    override fun getSmsKey(): String = "dps_portfolio_monitor"
    override fun getOxsKey(): String = "dps_portfolio_monitor"
    override fun getPnKey(): String = "dps_portfolio_monitor"
    override fun getBotKey(): String = "dps_portfolio_monitor"
}
