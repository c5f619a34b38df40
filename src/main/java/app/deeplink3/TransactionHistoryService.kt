package app.deeplink3

/**
 * This is checked before DalviRenService, so it wins when a link holds both.
 */
object TransactionHistoryService : ChannelKeys {
    override val oxsKey = "oxs_txnhistory"
    override val smsKey = "sms_txnhistory"
    override val pnKey  = "pn_txnhistory"
    override val emlKey = "eml_txnhistory"
    override val botKey = "bot_txnhistory"
}
