package mvp;

import com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response.PortfolioSummaryResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Loads the customer's portfolios of one type page by page and keeps the latest answer.
 */
public interface PortfolioSummaryPresenter<V extends PortfolioSummaryView> extends AppBaseView<V> {

    /**
     * portfolioType is "wealthPortfolios" or "relatedPortfolios"; isLoadMore asks for the page
     * after the last one loaded, otherwise the first page is loaded again.
     */
    void fetchPortfolioSummary(String portfolioType, boolean isLoadMore);

    void setPortfolioSummaryResponse(PortfolioSummaryResponse response);

    PortfolioSummaryResponse getPortfolioSummaryResponse();
}
