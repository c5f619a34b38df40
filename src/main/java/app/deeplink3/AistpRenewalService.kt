package app.deeplink3

/**
 * A match routes to the Invest tab with deeplink_services set.
 */
object AistpRenewalService : ChannelKeys {
    override val oxsKey = "oxs_aistprenewal"
    override val smsKey = "sms_aistprenewal"
    override val pnKey  = "pn_aistprenewal"
    override val emlKey = "eml_aistprenewal"
    override val botKey = "bot_aistprenewal"
}
