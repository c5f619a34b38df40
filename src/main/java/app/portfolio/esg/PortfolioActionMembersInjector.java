package app.portfolio.esg;

import fund.FundService;

import com.lorsatix.sg.solvaza.NavigatorFacade;

import ni1.b_2;

/**
 * Assigns the public navigator fields directly. A later call overwrites the earlier value, and
 * null is stored as given.
 */
public final class PortfolioActionMembersInjector implements b_2<PortfolioActionPresenter> {
  public static void injectPortfolioNavigator(PortfolioActionPresenter instance,
      NavigatorFacade portfolioNavigator) {
    instance.portfolioNavigator = portfolioNavigator;
  }

  public static void injectEsgRatingNavigator(PortfolioActionPresenter instance,
      FundService esgRatingNavigator) {
    instance.esgRatingNavigator = esgRatingNavigator;
  }
}
