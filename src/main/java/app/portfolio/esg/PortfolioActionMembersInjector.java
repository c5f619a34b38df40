/*
 * Static setters that write the NavigatorFacade and FundService fields of an existing
 * PortfolioActionPresenter. PortfolioActionPresenterFactory.get() calls both after building the
 * presenter, because its constructor leaves them unset.
 */
package app.portfolio.esg;

import fund.FundService;

import com.lorsatix.sg.solvaza.NavigatorFacade;

import dagger.MembersInjector;

public abstract class PortfolioActionMembersInjector implements MembersInjector<PortfolioActionPresenter> {
  public static void injectPortfolioNavigator(PortfolioActionPresenter instance,
      NavigatorFacade portfolioNavigator) {
    instance.portfolioNavigator = portfolioNavigator;
  }

  public static void injectEsgRatingNavigator(PortfolioActionPresenter instance,
      FundService esgRatingNavigator) {
    instance.esgRatingNavigator = esgRatingNavigator;
  }
}
