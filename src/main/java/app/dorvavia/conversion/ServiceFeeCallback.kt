package app.dorvavia.conversion

/**
 * Told the service fee of the transfer whenever the delegate learns it.
 */
interface ServiceFeeCallback {
    fun updateServiceFee(serviceFee: String, serviceFeeInfoMsg: String)
}
