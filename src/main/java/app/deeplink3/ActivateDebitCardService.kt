package app.deeplink3

/**
 * These keys differ from the credit-card keys only by "DC" versus "CC".
 */
object ActivateDebitCardService : ChannelKeys {
    override val oxsKey = "oxs_activateDC"
    override val smsKey = "sms_activateDC"
    override val pnKey  = "pn_activateDC"
    override val emlKey = "eml_activateDC"
    override val botKey = "bot_activateDC"
}
