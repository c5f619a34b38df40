package app.deeplink3

/**
 * Every key is matched case-insensitively, anywhere within the link.
 */
object AistpOptInService : ChannelKeys {
    override val oxsKey = "oxs_aistpoptin"
    override val smsKey = "sms_aistpoptin"
    override val pnKey  = "pn_aistpoptin"
    override val emlKey = "eml_aistpoptin"
    override val botKey = "bot_aistpoptin"
}
