package constants

/**
 * The intent keys and answer codes of the dormant account activation.
 */
object DormancyConstants {
    const val activationResponseKey = "activationResponse"
    const val dormantAccountKey = "dormantAccount"
    const val upliftResponseKey = "upliftResponse"
    const val originKey = "origin"
    const val custSysGenIdKey = "custSysGenId"

    /** The account is activated. */
    const val successStatusCode = "0"

    /** The account was already activated. */
    const val alreadyActivatedStatusCode = "ALREADY_ACTIVATED"
}
