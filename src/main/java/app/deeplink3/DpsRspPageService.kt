package app.deeplink3

/**
 * Digital portfolio regular savings plan page: all channels share one key.
 */
object DpsRspPageService : ChannelKeys {
    override fun getEmlKey(): String = "dps_rsp_page"
    override fun getSmsKey(): String = "dps_rsp_page"
    override fun getOxsKey(): String = "dps_rsp_page"
    override fun getPnKey(): String = "dps_rsp_page"
    override fun getBotKey(): String = "dps_rsp_page"
}
