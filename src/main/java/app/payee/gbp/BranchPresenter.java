/*
 * Presenter for two GBP branch lookups run through the injected ApiDelegate. It fetches one
 * branch's details from a ready-built request, and it searches a country's branches by bank and
 * branch code. Each method subscribes to a repository stream, registers it with addDisposable and,
 * on success, passes the response unchanged to the attached BranchView. The two differ in headers
 * and in which error consumer handles failures.
 */
package app.payee.gbp;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.addpayee.common.eapi.branch.response.BranchResponse;
import com.lorsatix.sg.syviro.models.addpayee.gbp.model.request.GBPRetrieveBankBranchDetailsRequest;
import com.lorsatix.sg.syviro.models.addpayee.gbp.model.response.GBPRetrieveBankBranchDetailsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

import app.notice.HeaderUtils;

import app.payee.common.LookupErrorConsumer;
import app.payee.common.SelectCountryRequests;

import timber.log.Timber;

/**
 * Branch Search  Presenter
 **/
public class BranchPresenter extends AppBasePresenter<BranchView> implements BranchContract<BranchView> {

    /**
     * @param baseRepository base repository
     **/
    public BranchPresenter(ApiDelegate baseRepository) {
        // Sets the repository field inherited from the base presenter; both lookups depend on it
        // being set here.
        this.baseRepository = baseRepository;
    }

    /**
     * API calling
     *
     * @param request Request Body
     */
    @Override
    public void getBranchDetails(GBPRetrieveBankBranchDetailsRequest request) {

        // Sends the request as given with no extra headers. Failures go to a plain ErrorConsumer
        // rather than the LookupErrorConsumer used by searchBranches.
        addDisposable(baseRepository.retrieveGbpBankBranchDetails(request)
                .subscribe(new BaseResponseConsumer<GBPRetrieveBankBranchDetailsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull GBPRetrieveBankBranchDetailsResponse responseX) throws Exception {
                        Timber.d("FindCADBanksResponse response %s", responseX.toString());
                        BranchPresenter.this.getView().showBranchDetails(responseX);
                    }
                }, new ErrorConsumer(getView())));

    }

    /**
     * The country code is passed to getBranches on its own, outside the body. The second and third
     * arguments build the body and are taken as bank code then branch code, so callers must pass
     * them in that position. Headers are tagged "branches".
     */
    @Override
    public void searchBranches(String countryCode, String bankCode, String branchCode) {
        addDisposable(baseRepository.getBranches(countryCode, SelectCountryRequests.createBranchListRequest(bankCode,branchCode),
                HeaderUtils.buildHeaders("branches"))
                .subscribe(new BaseResponseConsumer<BranchResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull BranchResponse responseX) throws Exception {
                        BranchView view = BranchPresenter.this.getView();
                        view.showBranches(responseX);
                    }
                }, new LookupErrorConsumer(getView())));
    }
}
