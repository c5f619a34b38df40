/*
 * Drives the fund info screen by issuing its requests and routing each outcome back to the view.
 * Eligibility checks, security detail navigation and the web flow go through the injected
 * NavigatorFacade. Saving plan details and list requests go straight to FundsApiInterface, run on
 * the io scheduler and are delivered on the Android main thread. Subscriptions are handed to
 * addDisposable so the base presenter holds them. The two @Inject fields are not set by the
 * constructor, so they must be filled, as FundInfoPresenter_Factory.get does, before a request
 * method runs.
 */
package com.lorsatix.sg.funds.details;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.funds.rspnewflow.models.RspDetailsResponse;
import com.lorsatix.sg.funds.rspnewflow.models.RspFundModel;
import com.lorsatix.sg.funds.rspnewflow.models.RspListRequest;
import com.lorsatix.sg.funds.rspnewflow.models.RspListResponse;
import com.lorsatix.sg.funds.rspnewflow.network.FundsApiInterface;
import com.lorsatix.sg.solvaza.NavigatorFacade;
import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.IsNonAIRequest;
import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.IsNonAIResponse;
import com.lorsatix.sg.solvaza.models.oet.search.model.Security;

import app.api2.ApiDelegate;

import app.funds.rsp.RspRequestFactory;
import app.notice.HeaderUtils;
import app.api3.WealthRepository;
import app.bootstrap.AppContract;
import analytics.AnalyticsTracker2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FundInfoPresenter extends AppBasePresenter<FundInfoContract.View>
        implements FundInfoContract.UserActionListener<FundInfoContract.View> {

    /**
     * Repository handed to every NavigatorFacade call; the ApiDelegate goes into the inherited
     * baseRepository field instead.
     */
    private WealthRepository baseWealthRepository;
    @Inject
    public NavigatorFacade appBridgeProvider;
    @Inject
    FundsApiInterface apiInterface;

    public FundInfoPresenter(ApiDelegate baseRepository, WealthRepository baseWealthRepository) {
        this.baseRepository = baseRepository;
        this.baseWealthRepository = baseWealthRepository;
    }

    public AppContract getDBSAppLoader() {
        return AnalyticsTracker2.getAppComponent(this);
    }

    /**
     * Builds the eligibility request body from the fund's isinDbs code and the portfolio id,
     * passed exactly as given.
     */
    private IsNonAIRequest getEligibleRequest(String isInDbs, String portfolioId) {
        IsNonAIRequest nonAIRequest = new IsNonAIRequest();
        nonAIRequest.setisinDbs(isInDbs);
        nonAIRequest.setportfolioId(portfolioId);
        return nonAIRequest;
    }

    @Override
    public void getIsEligible(Context context, String isInDbs, String portfolioId) {
        // The facade receives the view and the inherited disposable and returns the stream
        // subscribed here; no subscribeOn or observeOn is applied in this method, so threading is
        // whatever the facade's stream uses.
        addDisposable(appBridgeProvider.submitNonAiRequest(context, getEligibleRequest(isInDbs, portfolioId),
                baseWealthRepository, getView(), disposable)
                .subscribe(new BaseResponseConsumer<IsNonAIResponse>(true,getView()) {
                    @Override
                    public void process(@NonNull IsNonAIResponse isNonAIResponse) throws Exception {
                        // Only the exact lowercase string "true" proceeds to purchase; "True",
                        // "false" or any other value sends the full response to showError.
                        if (isNonAIResponse.getIsNonAIEligible().equals("true"))
                            getView().proceedToPurchase();
                        else
                            getView().showError(isNonAIResponse);
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable t) throws Exception {
                        // On failure this method itself only hides progress and makes no other
                        // view callback.
                        getView().hideProgress();
                    }
                }));

    }

    @Override
    public void getRSPDetails(String isInDbs) {
        // Example: isInDbs "X1" gives "investment/mutualfunds/isinDbs/X1/rsp-details", which
        // appendBaseUrl then extends with the base address.
        String rspUrl = String.format("investment/mutualfunds/isinDbs/%s/rsp-details", isInDbs);
        // Headers are built with the version string "2.4.0", separate from the "2.1" headers of
        // the list request.
        Map<String, String> headers = RspRequestFactory.buildHeadersWithVersion("2.4.0");
        // The same full URL is passed as both of the first two arguments.
        addDisposable(apiInterface.getRSPDetails(RspRequestFactory.appendBaseUrl(rspUrl),
                RspRequestFactory.appendBaseUrl(rspUrl), headers)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<RspDetailsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull RspDetailsResponse response) throws Exception {
                        getView().onFetchRSPDetails(response);
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable t) throws Exception {
                        getView().hideProgress();
                        // Failure is reported through the same callback as success, with null, so
                        // the view hears of the failed request in one place.
                        getView().onFetchRSPDetails(null);
                    }
                }));
    }

    @Override
    public void getRSPList(String isin, String portfolioId) {
        // Isin and portfolio id travel as header values built by HeaderUtils, not in the URL; the
        // body is a freshly constructed RspListRequest with nothing set on it here.
        Map<String, String> headers = HeaderUtils.buildHeaders("2.1", null, isin, portfolioId);
        String rspUrl = "investments/mutualfunds/systematic-investments-plans/inquiry";
        addDisposable(apiInterface.getRSPList(RspRequestFactory.appendBaseUrl(rspUrl),
                RspRequestFactory.appendBaseUrl(rspUrl), headers, new RspListRequest())
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<RspListResponse>(true, getView()) {

                    @Override
                    public void process(@NonNull RspListResponse response) throws Exception {
                        getView().onFetchRspList(response);
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable t) throws Exception {
                        getView().hideProgress();
                        // As with details, the view gets null after progress is hidden.
                        getView().onFetchRspList(null);
                    }
                }));
    }

    @Override
    public void invokeAddPriceAlertFromFunds(Context context, Security security) {
        // Delegates fully to the facade with the view and disposable; nothing is subscribed or
        // passed to addDisposable in this method.
        appBridgeProvider.openSecurityDetail(context, baseWealthRepository, getView(), disposable, security);
    }

    @Override
    public boolean isFundHasActiveRSP(String productCode, RspListResponse RspListResponse) {
        // Returns true for the first plan whose product code matches case-insensitively and whose
        // status is "active" in any case; a null response or null plan list gives false. Example:
        // productCode "Abc" with plans {abc, Inactive} then {ABC, ACTIVE} passes over the first on
        // its status and returns true at the second.
        boolean rspActivePlan = false;
        if (RspListResponse != null && RspListResponse.getRegularSavingPlans() != null) {
            for (RspFundModel savingPlan : RspListResponse.getRegularSavingPlans()) {
                if (productCode.equalsIgnoreCase(savingPlan.getProductCode())) {
                    String status = savingPlan.getStatus();
                    if ("active".equalsIgnoreCase(status)) {
                        rspActivePlan = true;
                        // One active matching plan settles the answer, so the remaining plans are
                        // not checked.
                        break;
                    }
                }
            }
        }
        return rspActivePlan;
    }


    @Override
    public void launchTorvoRix(FundInfoActivity fundInfoActivity, String transactionType, HashMap<String, String> customParamsMapLocal) {
        // Hands the activity, transaction type and parameter map to the facade's web flow along
        // with the view; nothing comes back to this presenter.
        appBridgeProvider.launchWebFlow(fundInfoActivity, transactionType, customParamsMapLocal, getView());

    }

}
