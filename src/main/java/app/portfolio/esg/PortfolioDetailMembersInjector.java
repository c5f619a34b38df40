package app.portfolio.esg;

import com.lorsatix.sg.solvaza.NavigatorFacade;

import ni1.b_2;

/**
 * Injects only portfolioNavigator. A later call replaces the earlier value.
 */
public final class PortfolioDetailMembersInjector implements b_2<PortfolioDetailPresenter> {
  public static void injectPortfolioNavigator(PortfolioDetailPresenter instance,
      NavigatorFacade portfolioNavigator) {
    instance.portfolioNavigator = portfolioNavigator;
  }
}
