/*
 * Defines the presenter operations for the EPS screens: loading all or per-account individual
 * contracts, building the selected-contracts label, and submitting a payment amount for preview.
 */
package app.eps;

import com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.IndividualContractsList;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.dashboard.investment.eps.AmountInfo;

import java.util.List;

public interface EpsPresenter<V extends EpsView> extends AppBaseView<V> {
    void loadAllContracts();

    void loadIndividualContracts(String accno);

    String getContractsLabel(List<IndividualContractsList> list);

    void submitPayment(AmountInfo amountInfo);
}
