package app.deeplink3

/**
 * Funds landing page: all channels share one key.
 */
object FundLandingService : ChannelKeys {
    override fun getEmlKey(): String = "DLFundLanding"
    override fun getSmsKey(): String = "DLFundLanding"
    override fun getOxsKey(): String = "DLFundLanding"
    override fun getPnKey(): String = "DLFundLanding"
    override fun getBotKey(): String = "DLFundLanding"
}
