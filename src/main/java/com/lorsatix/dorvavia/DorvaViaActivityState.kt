package com.lorsatix.dorvavia

/**
 * What the calculator holds when the customer goes on to transfer.
 */
data class DorvaViaActivityState(
    val countryName: String,
    val sourceCcy: String,
    val sourceAmount: String,
    val destinationCcy: String,
    val destinationAmount: String
)
