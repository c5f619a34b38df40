/*
 * Uses one key for all five channels; a link containing it, ignoring case, resolves to
 * SYVIRO_INBOX_BANKING on the More tab.
 */
package app.deeplink3

object SyviroInboxBankingService : ChannelKeys {
    override fun getOxsKey(): String = "syviroInbox_Banking"
    override fun getSmsKey(): String = "syviroInbox_Banking"
    override fun getPnKey(): String  = "syviroInbox_Banking"
    override fun getEmlKey(): String = "syviroInbox_Banking"
    override fun getBotKey(): String = "syviroInbox_Banking"
}
