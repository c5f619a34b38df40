package app.deeplink3

/**
 * This key is identical on every channel and routes to the More tab.
 */
object SyviroInboxBankingService : ChannelKeys {
    override val oxsKey = "syviroInbox_Banking"
    override val smsKey = "syviroInbox_Banking"
    override val pnKey  = "syviroInbox_Banking"
    override val emlKey = "syviroInbox_Banking"
    override val botKey = "syviroInbox_Banking"
}
