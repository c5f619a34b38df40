/*
 * Lists what the presenter asks of the EPS screen: the current contract list and its selection,
 * the contract-type text, and the linkage details, plus callbacks that receive loaded contracts
 * and the built payment preview rows with the amount.
 */
package app.eps;

import com.lorsatix.sg.syviro.models.dashboard.apply.model.ApplyTypeData;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.LinkageDetailsList;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.GetAllContractsResponse;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.IndividualContractsList;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.investment.eps.AmountInfo;

import java.util.List;

public interface EpsView extends AppView {
    List<IndividualContractsList> getContracts();

    String getContractType();

    LinkageDetailsList getLinkageDetails();

    void showAllContracts(GetAllContractsResponse getAllContractsResponse);

    void showIndividualContracts(List<IndividualContractsList> individualContractsLists);

    void showPaymentPreview(List<ApplyTypeData> list, AmountInfo amountInfo);
}
