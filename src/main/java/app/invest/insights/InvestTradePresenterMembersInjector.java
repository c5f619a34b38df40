package app.invest.insights;

import app.portfolio.PortfolioRouter;
import ni1.b_2;

public final class InvestTradePresenterMembersInjector implements b_2<InvestTradePresenterImpl> {
    /**
     * Sets configProvider after construction, since the presenter's constructor leaves it null.
     */
    public static void setConfigProvider(InvestTradePresenterImpl injectedInstance, PortfolioRouter configProvider) {
        injectedInstance.configProvider = configProvider;
    }
}
