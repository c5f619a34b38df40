package app.deeplink3

/**
 * This is checked before DalviRenService, so it wins when a link holds both.
 */
object TransactionHistoryService : ChannelKeys {
    override fun getOxsKey(): String = "oxs_txnhistory"
    override fun getSmsKey(): String = "sms_txnhistory"
    override fun getPnKey(): String  = "pn_txnhistory"
    override fun getEmlKey(): String = "eml_txnhistory"
    override fun getBotKey(): String = "bot_txnhistory"
}
