package oet.equity.navigation;

import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList;

/**
 * The portfolio the customer trades from, kept for the process so that every equity screen uses
 * the same one. Null until a screen sets it.
 */
public final class SelectedPortfolioHolder {

    private static final SelectedPortfolioHolder INSTANCE = new SelectedPortfolioHolder();

    private volatile PortfolioList selectedPortfolio;

    private SelectedPortfolioHolder() {
    }

    public static SelectedPortfolioHolder getInstance() {
        return INSTANCE;
    }

    public PortfolioList getSelectedPortfolio() {
        return selectedPortfolio;
    }

    public void setSelectedPortfolio(PortfolioList selectedPortfolio) {
        this.selectedPortfolio = selectedPortfolio;
    }
}
