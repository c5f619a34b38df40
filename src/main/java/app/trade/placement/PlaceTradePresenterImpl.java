/*
 * Submits place-trade and security-details requests through the wealth repository and forwards
 * each successful response to the PlaceTradeView; errors go to an ErrorConsumer bound to the view.
 * A response given to setTradeResponse is kept with its portfolios, security details and order
 * details, which the getters return. isAgreementRequired checks either response type for a pending
 * US or Canada agreement. showAgreementPrompt and getMarketDataKey map the two per-market status
 * codes to a screen launch or an analytics key.
 */
package app.trade.placement;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.util.AnalyticsTracker;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.solvaza.models.common.SecurityDetails;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.oet.activation.models.DeclarationDetails;
import com.lorsatix.sg.solvaza.models.oet.buysell.model.OrderDetails;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.request.GetSecurityDetailsRequest;
import com.lorsatix.sg.solvaza.models.oet.securitydetails.response.GetSecurityDetailsResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.models.portfolio.Portfolio;

import java.util.List;

import oet.equity.navigation.EquityNavigator;

public class PlaceTradePresenterImpl<V extends PlaceTradeView> extends AppBasePresenter<V> implements PlaceTradePresenter<V> {
    /**
     * Together with orderDetails, tradeResponse and portfolios, this stays null until
     * setTradeResponse runs.
     */
    public SecurityDetails securityDetails;
    public OrderDetails orderDetails;
    public InitiatePlaceTradeResponse tradeResponse;
    public WealthRepository tradeRepository;
    public List<Portfolio> portfolios;

    public PlaceTradePresenterImpl(final ApiDelegate baseRepository, final WealthRepository tradeRepository) {
        // The superclass constructor takes no arguments, so the inherited baseRepository field is
        // assigned here.
        super();
        this.baseRepository = baseRepository;
        this.tradeRepository = tradeRepository;
    }
    @Override
    public SecurityDetails getSecurityDetails() {
        return securityDetails;
    }

    @Override
    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    @Override
    public void showAgreementPrompt(Context context,String trxId, String statusCode, DeclarationDetails declarationDetails) {
        // statusCode must not be null because equalsIgnoreCase is called on it. Matching ignores
        // case. Any other status does nothing and tracks no event.
        if (statusCode.equalsIgnoreCase("caNotCompletedForTrade")) {
            // The event name uses the same key getMarketDataKey returns for this status, giving
            // login:trade:mkt_data_canada:incomplete_prompt.
            AnalyticsTracker.trackEvent(String.format("login:trade:%s:incomplete_prompt", "mkt_data_canada"), "btnProceed");
            EquityNavigator.launchCanadaMarketData(context,declarationDetails,trxId, 1781);
        } else if (statusCode.equalsIgnoreCase("usNotCompletedForTrade")) {
            AnalyticsTracker.trackEvent(String.format("login:trade:%s:incomplete_prompt", "mkt_data_usa"), "btnProceed");
            EquityNavigator.launchUsMarketData(context,declarationDetails,trxId, 1782);
        }
    }

    @Override
    public void setTradeResponse(InitiatePlaceTradeResponse tradeResponse) {
        this.tradeResponse = tradeResponse;
        // tradeResponse must not be null. Its portfolios and details are read once here and
        // cached, and the getters return these cached references.
        this.portfolios = tradeResponse.getPortfolios();
        this.securityDetails = tradeResponse.getSecurityDetails();
        this.orderDetails = tradeResponse.getOrderDetails();
    }

    // True when the response reports a pending US or Canada agreement and carries warning details
    @Override
    public boolean isAgreementRequired(BaseResponse baseResponse) {
        // Only the two handled response types are inspected; null or any other type reaches the
        // final else and yields false.
        InitiatePlaceTradeResponse initiatePlaceTradeResponse = null;
        GetSecurityDetailsResponse getSecurityDetailsResponse = null;
        boolean isCAUSagreementNeeded = true;
        if (baseResponse instanceof InitiatePlaceTradeResponse) {
            initiatePlaceTradeResponse = (InitiatePlaceTradeResponse) baseResponse;
        } else if (baseResponse instanceof GetSecurityDetailsResponse) {
            getSecurityDetailsResponse = (GetSecurityDetailsResponse) baseResponse;
        }
        if (initiatePlaceTradeResponse != null) {
            // All three conditions must hold for true: a non-empty status, that status equal to
            // usOrCanadaAgreementNotCompleted ignoring case, and non-null warning details. For
            // example, that status with null warning details still returns false.
            if (TextUtils.isEmpty(initiatePlaceTradeResponse.statusCode)
                    || !initiatePlaceTradeResponse.statusCode.equalsIgnoreCase("usOrCanadaAgreementNotCompleted")
                    || initiatePlaceTradeResponse.getWarningDetails() == null) {
                isCAUSagreementNeeded = false;
            }
        } else if (getSecurityDetailsResponse != null) {
            // Security-details responses follow the same rule, so both request paths agree on when
            // an agreement is pending.
            if (TextUtils.isEmpty(getSecurityDetailsResponse.statusCode)
                    || !getSecurityDetailsResponse.statusCode.equalsIgnoreCase("usOrCanadaAgreementNotCompleted")
                    || getSecurityDetailsResponse.getWarningDetails() == null) {
                isCAUSagreementNeeded = false;
            }
        } else {
            isCAUSagreementNeeded = false;
        }
        return isCAUSagreementNeeded;
    }

    @Override
    public InitiatePlaceTradeResponse getTradeResponse() {
        return tradeResponse;
    }

    @Override
    public void placeTrade(InitiatePlaceTradeRequest initiatePlaceTradeRequest, final boolean isOdd) {
        // isOdd is captured and passed back to the view unchanged with the response. The
        // subscription goes to addDisposable.
        addDisposable(tradeRepository.initiatePlaceTrade(initiatePlaceTradeRequest)
                .subscribe(new BaseResponseConsumer<InitiatePlaceTradeResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull InitiatePlaceTradeResponse initiatePlaceTradeResponse) {
                        PlaceTradePresenterImpl.this.getView().onTradePlaced(initiatePlaceTradeResponse, isOdd);
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }

    @Override
    public List<Portfolio> getPortfolios() {
        return portfolios;
    }

    @Override
    public void fetchSecurityDetails(GetSecurityDetailsRequest secReq) {
        // Works like placeTrade but for security lookups; the view is looked up again when the
        // response arrives and receives it through onSecurityDetailsLoaded.
        addDisposable(tradeRepository.fetchSecurityDetails(secReq)
                .subscribe(new BaseResponseConsumer<GetSecurityDetailsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull GetSecurityDetailsResponse getSecurityDetailsResponse) {
                        PlaceTradePresenterImpl.this.getView().onSecurityDetailsLoaded(getSecurityDetailsResponse);
                    }
                }, new ErrorConsumer(getView()) {
                }));
    } 

    @Override
    public String getMarketDataKey(String statusCode) {
        // Uses the same two status codes as showAgreementPrompt. statusCode must not be null, and
        // any other code returns an empty string.
        if (statusCode.equalsIgnoreCase("caNotCompletedForTrade")) {
            return "mkt_data_canada";
        } else if (statusCode.equalsIgnoreCase("usNotCompletedForTrade")) {
            return "mkt_data_usa";
        }
        return "";
    }
}
