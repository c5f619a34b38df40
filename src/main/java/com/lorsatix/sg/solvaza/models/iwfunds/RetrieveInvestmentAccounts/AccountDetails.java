package com.lorsatix.sg.solvaza.models.iwfunds.RetrieveInvestmentAccounts;

import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList;

/**
 * One of the customer's investment accounts (a portfolio) that a trade can be placed from.
 */
public class AccountDetails extends PortfolioList {
}
