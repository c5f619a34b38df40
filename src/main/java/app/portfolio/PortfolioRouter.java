package app.portfolio;

import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList;

import javax.inject.Inject;

import oet.equity.navigation.SelectedPortfolioHolder;

/**
 * Tells the trade screens which investment account they trade from: the account of the portfolio
 * selected in SelectedPortfolioHolder.
 */
public class PortfolioRouter {

    @Inject
    public PortfolioRouter() {
    }

    /**
     * The sysgen id of the selected portfolio's account, or null while none is selected.
     */
    public String getAccountId() {
        PortfolioList portfolio = SelectedPortfolioHolder.getInstance().getSelectedPortfolio();
        return portfolio != null ? portfolio.getAccountSysgenId() : null;
    }
}
