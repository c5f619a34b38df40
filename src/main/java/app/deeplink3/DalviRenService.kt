package app.deeplink3

/**
 * This is checked after TransactionHistoryService and routes to the More tab.
 */
object DalviRenService : ChannelKeys {
    override val oxsKey = "oxs_dalviren"
    override val smsKey = "sms_dalviren"
    override val pnKey  = "pn_dalviren"
    override val emlKey = "eml_dalviren"
    override val botKey = "bot_dalviren"
}
