/*
 * Turns account details into a list of expandable portfolio rows for the view, or asks the view
 * for its empty state when there are no portfolios.
 */
package app.casa.details;

import com.lorsatix.javaui.expandablecomponent.model.ExpandableItem;
import com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails.CASADetails;
import com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails.PortfolioDetails;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

import java.util.ArrayList;
import java.util.List;

public class CasaDetailsPresenter extends AppBasePresenter<PortfolioView> implements CasaDetailsView<PortfolioView> {

    /**
     * Only the repository comes through the constructor; the factory sets the other base-presenter
     * dependencies afterwards.
     */
    public CasaDetailsPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void showCasaDetails(CASADetails casaDetails) {
        List<ExpandableItem> portfolioItemList = new ArrayList<>();
        // A null list and an empty list both take the empty-state branch, so showPortfolioList is
        // never called with an empty list.
        if (casaDetails.getPortfolioDetailsList() != null && !casaDetails.getPortfolioDetailsList().isEmpty()) {
            for (PortfolioDetails portfolioDetails : casaDetails.getPortfolioDetailsList()) {
                // Each entry is added as whatever its copy method returns, in the source order.
                portfolioItemList.add(portfolioDetails.copy(portfolioDetails));
            }
            getView().showPortfolioList(portfolioItemList);
        } else {
            getView().showEmptyState();
        }

    }
}
