/*
 * Static setter that fills the NavigatorFacade field of PortfolioDetailPresenter after
 * construction; PortfolioDetailPresenterFactory.get() calls it last.
 */
package app.portfolio.esg;

import com.lorsatix.sg.solvaza.NavigatorFacade;

import dagger.MembersInjector;

public abstract class PortfolioDetailMembersInjector implements MembersInjector<PortfolioDetailPresenter> {
  public static void injectPortfolioNavigator(PortfolioDetailPresenter instance,
      NavigatorFacade portfolioNavigator) {
    instance.portfolioNavigator = portfolioNavigator;
  }
}
