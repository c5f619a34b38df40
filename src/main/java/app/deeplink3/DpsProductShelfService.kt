package app.deeplink3

/**
 * Digital portfolio product shelf: all channels share one key.
 */
object DpsProductShelfService : ChannelKeys {
    override fun getEmlKey(): String = "dps_product_shelf"
    override fun getSmsKey(): String = "dps_product_shelf"
    override fun getOxsKey(): String = "dps_product_shelf"
    override fun getPnKey(): String = "dps_product_shelf"
    override fun getBotKey(): String = "dps_product_shelf"
}
