/*
 * Drives the payee bank and SWIFT code lookups. Each method builds a request, calls the
 * ApiDelegate stored by the constructor, and registers the subscription with addDisposable, which
 * ties it to the presenter's disposal. A success hands the result to a SwiftCodeView callback.
 * Calls that send HeaderUtils headers first map the result through SelectCountryRequests and
 * report errors to EapiErrorConsumer; the two calls without headers use ErrorConsumer. getView()
 * is read once when a call starts and again when its result arrives.
 */
package app.swiftcode;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.addpayee.common.eapi.bank.response.BankResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eapi.branch.response.BranchResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eapi.validateswiftcode.response.BranchCodeSearchResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eott.manual.request.SwiftBankBranchDetailsRequest;
import com.lorsatix.sg.syviro.models.addpayee.common.eott.manual.response.SwiftBankBranchDetailsResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eott.request.ValidateSwiftCodeRequest;
import com.lorsatix.sg.syviro.models.addpayee.common.eott.response.ValidateSwiftCodeResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.notice.HeaderUtils;
import eapi.EapiErrorConsumer;
import eapi.SelectCountryRequests;

public class SwiftCodePresenter extends AppBasePresenter<SwiftCodeView> implements SwiftCodePresenterContract<SwiftCodeView> {
    /**
     * Only the repository is supplied here; the factory sets the other base dependencies after
     * construction, so they are not yet set while this constructor runs.
     */
    public SwiftCodePresenter(ApiDelegate eapiRepository) {
        this.baseRepository = eapiRepository;
    }

    @Override
    public void requestBranchDetails(String countryCode, String bankName, String branchName, String payeeCategory) {
        // The first three strings go to the request constructor, and payeeCategory becomes the payee
        // category.
        SwiftBankBranchDetailsRequest swiftBankBranchDetailsRequest = new SwiftBankBranchDetailsRequest(countryCode, bankName, branchName);
        swiftBankBranchDetailsRequest.setPayeeCategory(payeeCategory);
        // Errors from this call go to ErrorConsumer rather than EapiErrorConsumer, and the
        // response reaches the view unmapped.
        addDisposable(this.baseRepository.getSwiftBankBranchDetails(swiftBankBranchDetailsRequest).subscribe(new BaseResponseConsumer<SwiftBankBranchDetailsResponse>(true, getView()) {
            @Override
            public void process(@NonNull SwiftBankBranchDetailsResponse swiftBankBranchDetailsResponse) throws Exception {
                // getView() is read again at delivery, so the result goes to the view attached
                // when the response arrives.
                SwiftCodePresenter.this.getView().showBranchDetails(swiftBankBranchDetailsResponse);
            }
        }, new ErrorConsumer(getView())));
    }

    @Override
    public void searchBranchCodes(String bankCode, String countryCode, String cityName, String branchCode) {
        // The arguments reach branchCodeSearchRequest in the order they were received. The search
        // result is converted to ValidateSwiftCodeResponse but arrives through
        // showBranchSearchResult rather than showSwiftValidation.
        addDisposable(this.baseRepository.searchBranchCode(SelectCountryRequests.branchCodeSearchRequest(bankCode, countryCode, cityName, branchCode), HeaderUtils.buildHeaders("branch-code-search")).subscribe(new BaseResponseConsumer<BranchCodeSearchResponse>(true, getView()) {
            @Override
            public void process(@NonNull BranchCodeSearchResponse branchCodeSearchResponse) {
                SwiftCodePresenter.this.getView().showBranchSearchResult(SelectCountryRequests.toValidateSwiftCodeResponse(branchCodeSearchResponse));
            }
        }, new EapiErrorConsumer(getView())));
    }

    @Override
    public void loadBanks(String countryCode,String currencyCode) {
        // The bank response becomes a list of SwiftBankDetails before it reaches showBanks.
        addDisposable(this.baseRepository.getBankListFull(SelectCountryRequests.bankListRequest(countryCode,currencyCode), HeaderUtils.buildHeaders("banks")).subscribe(new BaseResponseConsumer<BankResponse>(true, getView()) {
            @Override
            public void process(@NonNull BankResponse bankResponse) {
                SwiftCodePresenter.this.getView().showBanks(SelectCountryRequests.toSwiftBankDetails(bankResponse));
            }
        }, new EapiErrorConsumer(getView())));
    }

    @Override
    public void validateSwiftCode(String swiftCode, String payeeCategory, String ccySelected) {
        // swiftCode is the code to validate, payeeCategory the payee category and ccySelected the selected currency.
        ValidateSwiftCodeRequest validateSwiftCodeRequest = new ValidateSwiftCodeRequest(swiftCode);
        validateSwiftCodeRequest.setPayeeCategory(payeeCategory);
        validateSwiftCodeRequest.setCcySelected(ccySelected);
        // Like requestBranchDetails, this call sends no custom headers and passes the response
        // straight to the view.
        addDisposable(this.baseRepository.validateSwiftCode(validateSwiftCodeRequest).subscribe(new BaseResponseConsumer<ValidateSwiftCodeResponse>(true, getView()) {
            @Override
            public void process(@NonNull ValidateSwiftCodeResponse validateSwiftCodeResponse) throws Exception {
                SwiftCodePresenter.this.getView().showSwiftValidation(validateSwiftCodeResponse);
            }
        }, new ErrorConsumer(getView())));
    }

    @Override
    public void loadBranches(String countryCode, String bankCode, String branchCode) {
        // countryCode is passed to getBranches on its own, while bankCode and branchCode build the request body. The
        // result is mapped so showBranchDetails handles it the same way as requestBranchDetails.
        addDisposable(this.baseRepository.getBranches(countryCode, SelectCountryRequests.branchListRequest(bankCode, branchCode), HeaderUtils.buildHeaders("branches")).subscribe(new BaseResponseConsumer<BranchResponse>(true, getView()) {
            @Override
            public void process(@NonNull BranchResponse branchResponse) throws Exception {
                SwiftCodePresenter.this.getView().showBranchDetails(SelectCountryRequests.toBranchDetailsResponse(branchResponse));
            }
        }, new EapiErrorConsumer(getView())));
    }
}
