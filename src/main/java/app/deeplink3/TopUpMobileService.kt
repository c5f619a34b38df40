package app.deeplink3

/**
 * A match routes to the More tab with deeplink_services set.
 */
object TopUpMobileService : ChannelKeys {
    override val oxsKey = "oxs_topupmobile"
    override val smsKey = "sms_topupmobile"
    override val pnKey  = "pn_topupmobile"
    override val emlKey = "eml_topupmobile"
    override val botKey = "bot_topupmobile"
}
