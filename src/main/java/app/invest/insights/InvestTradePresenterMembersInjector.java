/*
 * Dagger members injector that sets the router InvestTradePresenterImpl reads its account id from.
 */
package app.invest.insights;

import app.portfolio.PortfolioRouter;
import dagger.MembersInjector;

public abstract class InvestTradePresenterMembersInjector implements MembersInjector<InvestTradePresenterImpl> {
    public static void setConfigProvider(InvestTradePresenterImpl injectedInstance, PortfolioRouter configProvider) {
        injectedInstance.configProvider = configProvider;
    }
}
