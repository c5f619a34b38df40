package app.casa.details;

import com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails.CASADetails;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * V is the portfolio view type this contract is bound to.
 */
public interface CasaDetailsView<V extends PortfolioView> extends AppBaseView<V> {

    /**
     * Display details of multiple portfolios
     *
     * @param casaDetails instance of {@link CASADetails}
     */
    void showCasaDetails(CASADetails casaDetails);
}
