package com.lorsatix.sg.solvaza.models.oet.trade.request;

/**
 * Request for the cash and buying power of a trading account.
 */
public class GetCashAndBuyingPowerRequest {
}
