package com.lorsatix.sg.solvaza.portfolio.selection;

/**
 * Whose a portfolio is: the customer's own wealth portfolio, or a related (for example joint or
 * family) portfolio the customer may act on.
 */
public enum PortfolioType {
    WEALTH,
    RELATED
}
