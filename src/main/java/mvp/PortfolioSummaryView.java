package mvp;

import com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response.PortfolioSummaryResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The portfolio summary screen: shown each page of portfolios as it arrives.
 */
public interface PortfolioSummaryView extends AppView {

    void showPortfolioSummary(PortfolioSummaryResponse response);
}
