package com.lorsatix.paynow_upi.ui.transfer.input

/**
 * A source account the customer can pay from: its name (displayField1), number, balance text
 * (displayField3) and brand.
 */
data class UPIAccount(
    val displayField1: String? = null,
    val accountNumber: String? = null,
    val displayField3: String? = null,
    val prodBrand: String? = null
)
