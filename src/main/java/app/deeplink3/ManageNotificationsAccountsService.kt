/*
 * All five ChannelKeys getters answer manageNotifications_accounts, whereas
 * ManageNotificationsService gives each channel its own key with an eml_, sms_, oxs_, pn_ or bot_
 * prefix.
 */
package app.deeplink3

/**
 * Notification settings of accounts: all channels share one key.
 */
object ManageNotificationsAccountsService : ChannelKeys {
    /**
     * The channel cannot be told from this key.
     */
    override fun getEmlKey(): String = "manageNotifications_accounts"
    override fun getSmsKey(): String = "manageNotifications_accounts"
    override fun getOxsKey(): String = "manageNotifications_accounts"
    override fun getPnKey(): String = "manageNotifications_accounts"
    override fun getBotKey(): String = "manageNotifications_accounts"
}
