package ui.addpayee.presenter;

import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveBranchDetailsResponse;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveCityDetailsResponse;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveProvinceDetailsResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * View side of the CNY payee bank-branch search screens: each shows the next list once loaded.
 */
public interface CnyAddPayeeView extends AppView {

    void showProvinces(RetrieveProvinceDetailsResponse response);

    void showCities(RetrieveCityDetailsResponse response);

    void showBranches(RetrieveBranchDetailsResponse response);
}
