package com.lorsatix.sg.syviro.models.intelligentbanking.evrovel;

import com.lorsatix.sg.syviro.models.zenvimex.getexpenses.GetExpensesResponse;

/**
 * The summary of the customer's overseas spending: the fields of an expense response, without its
 * transactions (those come from the history request).
 */
public class OverseasExpensesSummaryResponse extends GetExpensesResponse {
}
