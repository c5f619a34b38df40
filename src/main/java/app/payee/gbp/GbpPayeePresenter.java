/*
 * Presenter for the GBP payee screen's four lookups, each sent through the injected ApiDelegate.
 * Each method subscribes to a repository stream, registers the subscription with addDisposable
 * and, on success, hands the response to the attached GbpPayeeView. The bank list and branch-code
 * search send tagged headers and report failures through LookupErrorConsumer. Country selection
 * and bank details send none and use a plain ErrorConsumer. Arguments are read by position as
 * named in this class.
 */
package app.payee.gbp;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.addpayee.common.countryselection.request.SelectCountryForAddPayeeRequest;
import com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response.SelectCountryForAddPayeeResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eapi.bank.response.BankResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eapi.validateswiftcode.response.BranchCodeSearchResponse;
import com.lorsatix.sg.syviro.models.addpayee.gbp.model.request.GBPGetBankDetailsRequest;
import com.lorsatix.sg.syviro.models.addpayee.gbp.model.response.GBPGetBankDetailsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

import app.notice.HeaderUtils;

import app.payee.common.LookupErrorConsumer;
import app.payee.common.SelectCountryRequests;

import timber.log.Timber;

/**
 * GBPPayeeScreen Presenter
 */
public class GbpPayeePresenter extends AppBasePresenter<GbpPayeeView> implements GbpPayeeContract<GbpPayeeView> {

    /**
     * @param baseRepository base repository
     **/
    public GbpPayeePresenter(ApiDelegate baseRepository) {
        // Sets the repository field inherited from the base presenter, which all four lookups
        // call.
        this.baseRepository = baseRepository;

    }

    @Override
    public void getBanks(String countryCode, String currencyCode) {

        // The first argument goes into the request as country code and the second as currency
        // code, whatever names the contract uses. Headers are tagged "banks".
        addDisposable(baseRepository.getBankListFull(SelectCountryRequests.createBankListRequest(countryCode,currencyCode),
                HeaderUtils.buildHeaders("banks"))
                .subscribe(new BaseResponseConsumer<BankResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull BankResponse responseX) {
                        GbpPayeeView view = GbpPayeePresenter.this.getView();
                        view.showBanks(responseX);
                    }
                }, new LookupErrorConsumer(getView())));

    }

    @Override
    public void selectCountry(String bankCode, String countryCode, boolean isSearchBankList) {

        // Maps the flag to the string the request carries: true sends "Y", and false sends an
        // empty string rather than null.
        String searchBankList = (isSearchBankList) ? "Y" : "";

        // Positions follow this method's names, bankCode first and countryCode second. The third
        // argument is always null here, and the flag string goes last.
        SelectCountryForAddPayeeRequest request = new SelectCountryForAddPayeeRequest(bankCode, countryCode, null, searchBankList);
        addDisposable(baseRepository.selectCountryForAddPayee(request).subscribe(new BaseResponseConsumer<SelectCountryForAddPayeeResponse>(true, getView()) {
            @Override
            public void process(@NonNull SelectCountryForAddPayeeResponse response) {
                // Echoes the original bank and country codes back to the view with the currency
                // fixed to "GBP", since the response alone is passed with them.
                GbpPayeePresenter.this.getView().showCountrySelected(response, bankCode, countryCode, "GBP");
                Timber.d(" response received: " + response);

            }
        }, new ErrorConsumer(getView())));

    }


    @Override
    public void getBankDetails(GBPGetBankDetailsRequest request) {

        // Sends the caller's request unchanged, with no extra headers, and shows the response as
        // received.
        addDisposable(baseRepository.getGbpBankDetails(request)
                .subscribe(new BaseResponseConsumer<GBPGetBankDetailsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull GBPGetBankDetailsResponse responseX) {
                        GbpPayeeView view = GbpPayeePresenter.this.getView();
                        view.showBankDetails(responseX);
                        Timber.d(" response received: " + responseX);

                    }
                }, new ErrorConsumer(getView())));
    }

    @Override
    public void searchBranchCode(String bankCode, String countryCode, String cityName, String branchCode) {

        // Builds the search body from the four arguments in order and sends it with headers tagged
        // "branch-code-search". Unlike the AUD presenter, the branch response reaches the view
        // unconverted.
        addDisposable(baseRepository.searchBranchCode(SelectCountryRequests.createBranchCodeSearchRequest(bankCode,countryCode,cityName,branchCode),
                HeaderUtils.buildHeaders("branch-code-search"))
                .subscribe(new BaseResponseConsumer<BranchCodeSearchResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull BranchCodeSearchResponse responseX) {
                        GbpPayeeView view = GbpPayeePresenter.this.getView();
                        view.showBranchCodeSearch(responseX);
                    }
                }, new LookupErrorConsumer(getView())));
    }
}
