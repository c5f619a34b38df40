package com.lorsatix.sg.pm.models.incomeexpense

/**
 * A page of a holding's transactions.
 */
class TransactionDetails(
    val transactions: List<Transaction>? = null,
    val pageInfo: PageInfo? = null,
)
