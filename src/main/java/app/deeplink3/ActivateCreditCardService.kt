package app.deeplink3

/**
 * Case is ignored when matching, so "activatecc" in a link also matches.
 */
object ActivateCreditCardService : ChannelKeys {
    override val oxsKey = "oxs_activateCC"
    override val smsKey = "sms_activateCC"
    override val pnKey  = "pn_activateCC"
    override val emlKey = "eml_activateCC"
    override val botKey = "bot_activateCC"
}
