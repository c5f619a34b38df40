package app.deeplink3

/**
 * Digital portfolio education page: all channels share one key.
 */
object DpsEducationService : ChannelKeys {
    override fun getEmlKey(): String = "dps_education"
    override fun getSmsKey(): String = "dps_education"
    override fun getOxsKey(): String = "dps_education"
    override fun getPnKey(): String = "dps_education"
    override fun getBotKey(): String = "dps_education"
}
