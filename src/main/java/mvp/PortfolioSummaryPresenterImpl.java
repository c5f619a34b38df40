package mvp;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.solvaza.models.pm.portfoliosummary.request.PortfolioSummaryRequest;
import com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response.IndividualPortfolio;
import com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response.PortfolioSummaryResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.util.ArrayList;
import java.util.List;

import app.api2.ApiDelegate;

/**
 * Loads the portfolio summary. A further page comes with the portfolios of the pages before it,
 * so the screen always gets the whole list loaded so far.
 */
public class PortfolioSummaryPresenterImpl extends AppBasePresenter<PortfolioSummaryView>
        implements PortfolioSummaryPresenter<PortfolioSummaryView> {

    private PortfolioSummaryResponse portfolioSummaryResponse;

    public PortfolioSummaryPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void fetchPortfolioSummary(String portfolioType, boolean isLoadMore) {
        final PortfolioSummaryResponse previous = isLoadMore ? portfolioSummaryResponse : null;
        String cursor = previous != null && previous.getPageInfo() != null ? previous.getPageInfo().getCursor() : null;
        addDisposable(baseRepository.getPortfolioSummary(new PortfolioSummaryRequest(portfolioType, cursor))
                .subscribe(new BaseResponseConsumer<PortfolioSummaryResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull PortfolioSummaryResponse response) {
                        if (previous != null) {
                            prependLoaded(previous, response);
                        }
                        getView().showPortfolioSummary(response);
                    }
                }, new ErrorConsumer(getView())));
    }

    private static void prependLoaded(PortfolioSummaryResponse previous, PortfolioSummaryResponse response) {
        if (previous.getPortfolios() == null || previous.getPortfolios().getIndividual() == null
                || response.getPortfolios() == null) {
            return;
        }
        List<IndividualPortfolio> all = new ArrayList<>(previous.getPortfolios().getIndividual());
        if (response.getPortfolios().getIndividual() != null) {
            all.addAll(response.getPortfolios().getIndividual());
        }
        response.getPortfolios().setIndividual(all);
    }

    @Override
    public void setPortfolioSummaryResponse(PortfolioSummaryResponse response) {
        this.portfolioSummaryResponse = response;
    }

    @Override
    public PortfolioSummaryResponse getPortfolioSummaryResponse() {
        return portfolioSummaryResponse;
    }
}
