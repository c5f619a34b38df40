package com.lorsatix.paynow_lorvilin.ui.transfer.input

/**
 * A source account the customer can pay from: its name (displayField1), number, balance text
 * (displayField3) and brand (POSB or DBS).
 */
data class LorviLinAccount(
    val displayField1: String? = null,
    val accountNumber: String? = null,
    val displayField3: String? = null,
    val prodBrand: String? = null
)
