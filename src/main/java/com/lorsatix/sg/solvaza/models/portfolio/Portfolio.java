package com.lorsatix.sg.solvaza.models.portfolio;

/**
 * One of the customer's investment portfolios (trading accounts).
 */
public class Portfolio extends PortfolioList {
}
