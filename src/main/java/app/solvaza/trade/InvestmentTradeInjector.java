package app.solvaza.trade;

import app.portfolio.PortfolioRouter;

import ni1.b_2;

/**
 * Sets investmentRepository after construction, because InvestmentTradePresenter's constructor
 * does not take it.
 */
public final class InvestmentTradeInjector implements b_2<InvestmentTradePresenter> {
  public static void injectInvestmentRepository(InvestmentTradePresenter instance,
      PortfolioRouter investmentRepository) {
    instance.investmentRepository =(investmentRepository);
  }
}
