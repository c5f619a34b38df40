/*
 * Declares the GBP branch lookups a presenter offers, a detail fetch from a built request and a
 * coded branch search.
 */
package app.payee.gbp;

import com.lorsatix.sg.syviro.models.addpayee.gbp.model.request.GBPRetrieveBankBranchDetailsRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface BranchContract<V extends BranchView> extends AppBaseView<V> {
    void getBranchDetails(GBPRetrieveBankBranchDetailsRequest request);
    void searchBranches(String countryCode,String branchCode, String bankCode);

}
