/*
 * Presenter for two AUD bank lookups, a branch-code search and a bank-details fetch, each sent
 * through the injected ApiDelegate. Each method subscribes to a repository stream and registers
 * the subscription with addDisposable. On success, process passes the result to the presenter's
 * attached AudBankView. Both lookups end in the same AUDGetBankDetailsResponse type on the view
 * side. They differ in the headers sent and in how errors reach the view.
 */
package app.payee.aud;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.addpayee.aud.model.AUDGetBankDetailsRequest;
import com.lorsatix.sg.syviro.models.addpayee.aud.model.AUDGetBankDetailsResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eapi.validateswiftcode.response.BranchCodeSearchResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

import app.notice.HeaderUtils;

import app.payee.common.LookupErrorConsumer;
import app.payee.common.SelectCountryRequests;

import timber.log.Timber;

/**
 *  AUDGetBankDetails API Presenter
 **/

public class AudBankPresenter extends AppBasePresenter<AudBankView> implements AudBankContract<AudBankView> {

    /**
     * Attaches Base Repository
     */
    public AudBankPresenter(ApiDelegate baseRepository) {
        // Sets the repository field inherited from the base presenter, not declared here; both
        // lookups below call it, so it must be in place before either runs.
        this.baseRepository = baseRepository;
    }

    /**
     * Builds the search body from the four arguments in the order given and sends it with headers
     * tagged "branch-code-search". The branch result goes through toAudBankDetailsResponse, so
     * showBranchCodeSearch gets the same type as showBankDetails. Failures go to
     * LookupErrorConsumer, not to onError.
     */
    @Override
    public void searchBranchCode(String swiftCode, String countryCode, String cityName, String bankCode) {
        addDisposable(baseRepository.searchBranchCode(SelectCountryRequests.createBranchCodeSearchRequest(swiftCode,countryCode,cityName,bankCode),
                HeaderUtils.buildHeaders("branch-code-search"))
                .subscribe(new BaseResponseConsumer<BranchCodeSearchResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull BranchCodeSearchResponse responseX) {
                        // The view is read from the presenter when the response arrives, not taken
                        // from the consumer built at subscribe time.
                        AudBankView view = AudBankPresenter.this.getView();
                        view.showBranchCodeSearch(SelectCountryRequests.toAudBankDetailsResponse(responseX));
                    }
                }, new LookupErrorConsumer(getView())));
    }

    /**
     * API calling
     *
     * @param request Request Body
     */
    @Override
    public void getBankDetails(AUDGetBankDetailsRequest request) {

        // Sends the caller's request unchanged, with no extra headers, unlike the branch-code
        // search.
        addDisposable(baseRepository.getAudBankDetails(request)
                .subscribe(new BaseResponseConsumer<AUDGetBankDetailsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull AUDGetBankDetailsResponse response) throws Exception  {
                        Timber.d("FindAUDBanksResponse response %s", response.toString());
                        AudBankPresenter.this.getView().showBankDetails(response);
                    }
                }, new ErrorConsumer(getView()) {
                    // Runs the base ErrorConsumer handling first, then forwards the message to
                    // onError, which can receive null when the throwable carries no message.
                    @Override
                    public void failed(Throwable error) throws Exception {
                        super.accept(error);
                        Timber.d("FindCADBanksResponse:: failed ");
                        AudBankPresenter.this.getView().onError(error.getMessage());
                    }
                }));
    }
}
