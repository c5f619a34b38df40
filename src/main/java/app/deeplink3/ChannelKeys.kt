package app.deeplink3

/**
 * Deeplink service keys per channel (EML/SMS/OXS/PN/BOT).
 */
interface ChannelKeys {
    /**
     * Each method returns the service key for one channel; implementations may return one shared
     * key for all.
     */
    fun getEmlKey(): String
    fun getSmsKey(): String
    fun getOxsKey(): String
    fun getPnKey(): String
    fun getBotKey(): String
}
