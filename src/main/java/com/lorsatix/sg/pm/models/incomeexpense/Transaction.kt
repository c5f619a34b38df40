package com.lorsatix.sg.pm.models.incomeexpense

/**
 * One transaction of a holding: its date, what it was, and its amount in its currency.
 */
class Transaction(
    val date: String? = null,
    val description: String? = null,
    val quantity: String? = null,
    val price: String? = null,
    val amount: String? = null,
    val ccyCode: String? = null,
)
