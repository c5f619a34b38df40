package com.lorsatix.sg.solvaza.models.portfolio;

/**
 * The customer's investment portfolios.
 */
public class PortfolioList {
}
