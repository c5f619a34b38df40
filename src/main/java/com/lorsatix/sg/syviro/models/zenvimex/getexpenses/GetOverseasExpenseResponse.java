package com.lorsatix.sg.syviro.models.zenvimex.getexpenses;

/**
 * The customer's overseas spending, in the same shape as their spending overall; expensesByCategory
 * holds the month's categories under "expenseDetails".
 */
public class GetOverseasExpenseResponse extends GetExpensesResponse {
}
