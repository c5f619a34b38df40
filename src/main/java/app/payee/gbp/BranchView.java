/*
 * Callbacks through which BranchPresenter shows a country's branch list from searchBranches and
 * one branch's details from getBranchDetails.
 */
package app.payee.gbp;

import com.lorsatix.sg.syviro.models.addpayee.common.eapi.branch.response.BranchResponse;
import com.lorsatix.sg.syviro.models.addpayee.gbp.model.response.GBPRetrieveBankBranchDetailsResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * Branch Search interface related methods.
 **/
public interface BranchView extends AppView {
    void showBranches(BranchResponse searchBranchResponse);
    void showBranchDetails(GBPRetrieveBankBranchDetailsResponse branchResponse);

}
