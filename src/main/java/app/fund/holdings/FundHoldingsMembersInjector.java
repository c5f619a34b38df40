/*
 * Static setters that write a FundService and a SolvaZaProvider into the public fundService and
 * navigator fields of FundHoldingsPresenterImpl. FundHoldingsPresenterFactory calls both right
 * after construction.
 */
package app.fund.holdings;

import dagger.MembersInjector;

import com.lorsatix.sg.solvaza.SolvaZaProvider;

import fund.FundService;

public abstract class FundHoldingsMembersInjector implements MembersInjector<FundHoldingsPresenterImpl> {
  public static void injectFundService(FundHoldingsPresenterImpl instance,
      FundService fundService) {
    instance.fundService = fundService;
  }

  public static void injectNavigator(FundHoldingsPresenterImpl instance, SolvaZaProvider navigator) {
    instance.navigator = navigator;
  }
}
