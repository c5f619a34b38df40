/*
 * Presenter for the fund holdings screen that turns view requests into fund service calls,
 * repository requests or navigation. Most open methods forward to either baseFundService or
 * fundService, passing along wealthRepository, the current view and the disposable.
 * updateFavorite, fetchCurrencies and checkPurchaseEligibility subscribe here themselves and route
 * results to FundHoldingsView callbacks, with errors going to an ErrorConsumer for the same view.
 * FundHoldingsMembersInjector fills navigator and fundService after construction, so methods that
 * use them must not run before injection.
 */
package app.fund.holdings;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.solvaza.SolvaZaProvider;
import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.IsNonAIRequest;
import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.IsNonAIResponse;
import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.PurchaseFundRequestModel;
import com.lorsatix.sg.solvaza.models.iwfunds.request.FundDetailRequest;
import com.lorsatix.sg.solvaza.models.oet.mystocks.request.ManageFavoriteHoldingsRequest;
import com.lorsatix.sg.solvaza.models.pm.accountdetails.response.Holding;
import com.lorsatix.sg.solvaza.models.pm.currency.CurrencyRequest;
import com.lorsatix.sg.solvaza.models.pm.currency.response.CurrencyResponse;
import com.lorsatix.sg.solvaza.pm.accountdetails.summary.custom.MultiCurrencyAdapter;
import com.lorsatix.sg.solvaza.pm.viewmodel.AccountMetadataModel;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.support.FeatureFlags2;

import fund.FundService;

import fundbase.BaseFundPresenterImpl;

import model.CustomerProfile;

public class FundHoldingsPresenterImpl extends BaseFundPresenterImpl<FundHoldingsView> implements FundHoldingsPresenter<FundHoldingsView> {
    /**
     * Set only by the constructor. It is passed to each forwarding call and used directly by
     * updateFavorite and fetchCurrencies.
     */
    private WealthRepository wealthRepository;

    public FundHoldingsPresenterImpl(ApiDelegate baseRepository, WealthRepository wealthRepository) {
        this.baseRepository = baseRepository;
        this.wealthRepository = wealthRepository;
    }

    @Override
    public void openRedemption(Context mCtx, String accountNumber, String portfolioId, Holding holding) {
        // Redemption goes through baseFundService, the first injected FundService, while fund
        // action and purchase below go through fundService.
        baseFundService.openRedemption(mCtx, accountNumber, portfolioId, holding, wealthRepository, getView(), disposable);
    }

    @Override
    public void openFundAction(Context mCtx, AccountMetadataModel metadataModel, boolean isFromHoldings,
            Holding holding) {
        fundService.openFundAction(mCtx, metadataModel, isFromHoldings, holding,
                wealthRepository, getView(), disposable);
    }

    @Override
    public void openPurchase(Context mCtx,
            PurchaseFundRequestModel purchaseFundRequestModel, boolean isFromHoldings, Holding holding) {
        fundService.openPurchase(mCtx, purchaseFundRequestModel, isFromHoldings, holding,
                wealthRepository, getView(), disposable);
    }

    @Override
    public void updateFavorite(ManageFavoriteHoldingsRequest manageFavoriteHoldingsRequest,
            MultiCurrencyAdapter.FavoriteActionType action, int indexFromOriginal) {
        // The response goes to onFavoriteUpdated together with the caller's unchanged action and
        // indexFromOriginal, so the view can match it to the row and change it asked for.
        addDisposable(wealthRepository.manageFavoriteHoldings(manageFavoriteHoldingsRequest)
                .subscribe(new BaseResponseConsumer<BaseResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse result) {
                        // getView() is read again when the response arrives, whereas the consumers
                        // received the view that was current at subscribe time.
                        FundHoldingsPresenterImpl.this.getView().onFavoriteUpdated(result, action, indexFromOriginal);
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }

    @Override
    public void openEquityHoldings(Context mContext, String portfolioId) {
        // With the flag on, the portfolio id is stored in settings under selectedPortfolioId
        // before navigating to equityHoldings. The fallback branch does not use portfolioId at
        // all.
        if(FeatureFlags2.isEquityHoldingsEnabled()) {
            MBApplication.getSettings().put("selectedPortfolioId", portfolioId);
            navigator.navigateTo(mContext, "equityHoldings");
        } else {
            // Fall back to the OET flow, entered as an IB L2 quick link
            final Bundle data = new Bundle();
            // Both quick-link flags are written together: marked as coming from the quick link and
            // not yet consumed.
            MBApplication.getSettings().put("IS_FROM_IB_L2_QUICKLINK", true);
            MBApplication.getSettings().put("IS_IB_L2_QUICKLINK_CONSUMED", false);
            data.putString("NAV_BUNDLE_KEY", "NAV_TYPE_OET");
            navigator.navigateWithBundle(mContext, data);
        }
    }


    @Override
    public void openSubscription(Context mCtx, String accountNumber, boolean isFromHoldings, Holding holding) {
        baseFundService.openSubscription(mCtx, accountNumber, isFromHoldings, holding, wealthRepository, getView(), disposable);
    }

    @Override
    public void fetchCurrencies(String tab, String portfolioId, String accountSysgenId) {
        // tab is sent twice, as both the tab and the sub-service id. For example, tab "FUNDS"
        // yields a request whose tab and subServiceId are both "FUNDS".
        CurrencyRequest request = new CurrencyRequest();
        request.setTab(tab);
        request.setPortfolioId(portfolioId);
        request.setAccountSysgenId(accountSysgenId);
        request.setSubServiceId(tab);
        addDisposable(wealthRepository.getCurrencies(request)
                .subscribe(new BaseResponseConsumer<CurrencyResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull CurrencyResponse result) throws Exception {
                        FundHoldingsPresenterImpl.this.getView().showCurrencies(result);
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }

    @Override
    public void openFundTransaction(Context mCtx, String dbsCode, String accountNumber, Holding holding, boolean shouldShowSwitch,
            CustomerProfile customerProfile) {
        // Fund transactions also go through baseFundService, with shouldShowSwitch and the
        // customer profile forwarded unchanged.
        baseFundService.openFundTransaction(mCtx, dbsCode, accountNumber, holding, shouldShowSwitch,customerProfile, wealthRepository,
                getView(), disposable);
    }

    @Override
    public void openFundDetail(Context mContext, Holding item,
            FundDetailRequest fundDetailRequest) {
        fundService.openFundDetail(mContext, item, fundDetailRequest, wealthRepository, getView(),
                disposable);
    }

    @Override
    public void checkPurchaseEligibility(Context mCtx, String dbsCode, String accountNumber,
            PurchaseFundRequestModel fundRequestModel, boolean isFromHoldings, Holding holding) {
        // The eligibility request is built from the second and third arguments. The choice between
        // opening the purchase and showing the non-AI result is made only once its response
        // arrives.
        addDisposable(fundService.checkNonAIEligibility(mCtx, getEligibleRequest(dbsCode, accountNumber))
                .subscribe(new BaseResponseConsumer<IsNonAIResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull IsNonAIResponse isNonAIResponse) {

                        // Eligible customers go straight on to the purchase flow
                        if (isNonAIResponse.getIsNonAIEligible().equals("true")) {
                            // Only the exact lowercase string "true" counts as eligible, so "TRUE"
                            // falls through to showNonAiResult. The purchase reuses fundService
                            // with the original model and flags, the same way openPurchase does.
                            fundService.openPurchase(mCtx, fundRequestModel, isFromHoldings, holding, wealthRepository,
                                    FundHoldingsPresenterImpl.this.getView(), FundHoldingsPresenterImpl.this.disposable);
                        } else {
                            // An ineligible answer is not treated as an error; the whole response
                            // goes to the view.
                            FundHoldingsPresenterImpl.this.getView().showNonAiResult(isNonAIResponse);
                        }
                    }
                }, new ErrorConsumer(getView()) {
                }));

    }

    /**
     * Maps the second argument of checkPurchaseEligibility to isinDbs and the third, named
     * accountNumber, to portfolioId. For example, arguments ("F1", "P9") give isinDbs "F1" and
     * portfolioId "P9".
     */
    private IsNonAIRequest getEligibleRequest(String dbsCode, String accountNumber) {
        IsNonAIRequest request = new IsNonAIRequest();
        request.setisinDbs(dbsCode);
        request.setportfolioId(accountNumber);
        return request;
    }

    /**
     * Filled by FundHoldingsMembersInjector.injectNavigator. Only openEquityHoldings uses it.
     */
    public SolvaZaProvider navigator;

    /**
     * Filled from the factory's second FundService provider and kept separate from the inherited
     * baseFundService.
     */
    public FundService fundService;
}
