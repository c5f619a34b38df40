package com.lorsatix.sg.solvaza.models.oet.activation.investmentaccount;

/**
 * Request that opens or manages the customer's investment account for trading.
 */
public class InvestmentAccountManagementRequest {
}
