package com.lorsatix.sg.solvaza.models.portfolio;

/**
 * One of the customer's investment portfolios (trading accounts): an investment account that a
 * trade can be placed from.
 */
public class Portfolio extends com.lorsatix.sg.solvaza.models.iwfunds.RetrieveInvestmentAccounts.AccountDetails {
}
