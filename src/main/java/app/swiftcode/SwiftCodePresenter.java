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

/**
 * Every subscription is passed to addDisposable. requestBranchDetails and validateSwiftCode send
 * no extra headers and use ErrorConsumer. The other three send named headers and use
 * EapiErrorConsumer.
 */
public class SwiftCodePresenter extends AppBasePresenter<SwiftCodeView> implements SwiftCodePresenterContract<SwiftCodeView> {
    /**
     * The repository is stored in the inherited baseRepository field, which every request here
     * uses.
     */
    public SwiftCodePresenter(ApiDelegate eapiRepository) {
        this.baseRepository = eapiRepository;
    }

    @Override
    public void requestBranchDetails(String str, String str2, String str3, String str4) {
        // The first three strings go to the request constructor, and str4 becomes the payee
        // category.
        SwiftBankBranchDetailsRequest swiftBankBranchDetailsRequest = new SwiftBankBranchDetailsRequest(str, str2, str3);
        swiftBankBranchDetailsRequest.setPayeeCategory(str4);
        addDisposable(this.baseRepository.getSwiftBankBranchDetails(swiftBankBranchDetailsRequest).subscribe(new BaseResponseConsumer<SwiftBankBranchDetailsResponse>(true, getView()) {
            @Override
            public void process(@NonNull SwiftBankBranchDetailsResponse swiftBankBranchDetailsResponse) throws Exception {
                SwiftCodePresenter.this.getView().showBranchDetails(swiftBankBranchDetailsResponse);
            }
        }, new ErrorConsumer(getView())));
    }

    @Override
    public void searchBranchCodes(String str, String str2, String str3, String str4) {
        // Uses the branch-code-search header set. The result is mapped to
        // ValidateSwiftCodeResponse so the view can take the same type it gets from validation.
        addDisposable(this.baseRepository.searchBranchCode(SelectCountryRequests.branchCodeSearchRequest(str, str2, str3, str4), HeaderUtils.buildHeaders("branch-code-search")).subscribe(new BaseResponseConsumer<BranchCodeSearchResponse>(true, getView()) {
            @Override
            public void process(@NonNull BranchCodeSearchResponse branchCodeSearchResponse) {
                SwiftCodePresenter.this.getView().showBranchSearchResult(SelectCountryRequests.toValidateSwiftCodeResponse(branchCodeSearchResponse));
            }
        }, new EapiErrorConsumer(getView())));
    }

    @Override
    public void loadBanks(String str,String str2) {
        addDisposable(this.baseRepository.getBankListFull(SelectCountryRequests.bankListRequest(str,str2), HeaderUtils.buildHeaders("banks")).subscribe(new BaseResponseConsumer<BankResponse>(true, getView()) {
            @Override
            public void process(@NonNull BankResponse bankResponse) {
                SwiftCodePresenter.this.getView().showBanks(SelectCountryRequests.toSwiftBankDetails(bankResponse));
            }
        }, new EapiErrorConsumer(getView())));
    }

    @Override
    public void validateSwiftCode(String str, String str2, String str3) {
        // str is the code to validate, str2 the payee category and str3 the selected currency.
        ValidateSwiftCodeRequest validateSwiftCodeRequest = new ValidateSwiftCodeRequest(str);
        validateSwiftCodeRequest.setPayeeCategory(str2);
        validateSwiftCodeRequest.setCcySelected(str3);
        addDisposable(this.baseRepository.validateSwiftCode(validateSwiftCodeRequest).subscribe(new BaseResponseConsumer<ValidateSwiftCodeResponse>(true, getView()) {
            @Override
            public void process(@NonNull ValidateSwiftCodeResponse validateSwiftCodeResponse) throws Exception {
                SwiftCodePresenter.this.getView().showSwiftValidation(validateSwiftCodeResponse);
            }
        }, new ErrorConsumer(getView())));
    }

    @Override
    public void loadBranches(String str, String str2, String str3) {
        // str is passed to getBranches on its own, while str2 and str3 build the request body. The
        // result is mapped so showBranchDetails handles it the same way as requestBranchDetails.
        addDisposable(this.baseRepository.getBranches(str, SelectCountryRequests.branchListRequest(str2, str3), HeaderUtils.buildHeaders("branches")).subscribe(new BaseResponseConsumer<BranchResponse>(true, getView()) {
            @Override
            public void process(@NonNull BranchResponse branchResponse) throws Exception {
                SwiftCodePresenter.this.getView().showBranchDetails(SelectCountryRequests.toBranchDetailsResponse(branchResponse));
            }
        }, new EapiErrorConsumer(getView())));
    }
}
