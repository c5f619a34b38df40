/*
 * Sets the PortfolioRouter on an InvestmentTradePresenter after construction. The factory runs
 * this as the last step of get().
 */
package app.solvaza.trade;

import app.portfolio.PortfolioRouter;

import dagger.MembersInjector;

public abstract class InvestmentTradeInjector implements MembersInjector<InvestmentTradePresenter> {
  public static void injectInvestmentRepository(InvestmentTradePresenter instance,
      PortfolioRouter investmentRepository) {
    instance.investmentRepository =(investmentRepository);
  }
}
