/*
 * Returns the same "dps_my_portfolio" key for every channel, an id that
 * DeeplinkLauncher.openService routes to the INVEST tab.
 */
package app.deeplink3

object DpsMyPortfolioKeys : ChannelKeys {
    override fun getEmlKey(): String = "dps_my_portfolio"
    override fun getSmsKey(): String = "dps_my_portfolio"
    override fun getOxsKey(): String = "dps_my_portfolio"
    override fun getPnKey(): String = "dps_my_portfolio"
    override fun getBotKey(): String = "dps_my_portfolio"
}
