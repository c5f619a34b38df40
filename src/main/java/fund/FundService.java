/*
 * Declares the fund operations a holdings screen can start, without their implementation. Only the
 * eligibility check hands back a result, as a Flowable that does nothing until the caller
 * subscribes. Every open method is void, so the caller learns nothing from the call itself.
 * Because the caller supplies the CompositeDisposable, it owns the requests the flows make and can
 * end them by clearing it, for example when its screen closes.
 */
package fund;

import android.content.Context;

import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.IsNonAIRequest;
import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.IsNonAIResponse;
import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.PurchaseFundRequestModel;
import com.lorsatix.sg.solvaza.models.iwfunds.request.FundDetailRequest;
import com.lorsatix.sg.solvaza.models.pm.accountdetails.response.Holding;
import com.lorsatix.sg.solvaza.pm.viewmodel.AccountMetadataModel;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.api3.WealthRepository;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import model.CustomerProfile;

/**
 * The fund flows a holdings screen opens (purchase, redemption, subscription, switch, details) and
 * the check before a purchase. Like NavigatorFacade, each flow is given the caller's repository,
 * view and CompositeDisposable for the requests it makes.
 */
public interface FundService {

    /**
     * Whether a non-accredited investor may buy the fund; the caller subscribes.
     */
    Flowable<IsNonAIResponse> checkNonAIEligibility(Context context, IsNonAIRequest request);

    /**
     * Unlike the other open methods, the purchase is described by a PurchaseFundRequestModel
     * instead of loose account or fund fields.
     */
    void openPurchase(Context context, PurchaseFundRequestModel request, boolean isFromHoldings, Holding holding, WealthRepository wealthRepository, AppView view, CompositeDisposable disposable);

    void openRedemption(Context context, String accountNumber, String portfolioId, Holding holding, WealthRepository wealthRepository, AppView view, CompositeDisposable disposable);

    void openSubscription(Context context, String accountNumber, boolean isFromHoldings, Holding holding, WealthRepository wealthRepository, AppView view, CompositeDisposable disposable);

    /**
     * The only method that takes a CustomerProfile. It also takes both an account number and a
     * fund code, plus shouldShowSwitch to choose whether a switch is offered.
     */
    void openFundTransaction(Context context, String dbsCode, String accountNumber, Holding holding, boolean shouldShowSwitch, CustomerProfile customerProfile, WealthRepository wealthRepository, AppView view, CompositeDisposable disposable);

    void openFundAction(Context context, AccountMetadataModel metadataModel, boolean isFromHoldings, Holding holding, WealthRepository wealthRepository, AppView view, CompositeDisposable disposable);

    void openFundDetail(Context context, Holding holding, FundDetailRequest request, WealthRepository wealthRepository, AppView view, CompositeDisposable disposable);

    /**
     * openAccountMetadata and openHoldingDetails differ in what identifies the account: the
     * metadata model here, and a bare portfolio id in openHoldingDetails.
     */
    void openAccountMetadata(Context context, AccountMetadataModel metadataModel, boolean isEsgLinked, Holding holding, WealthRepository wealthRepository, AppView view, CompositeDisposable disposable);

    void openHoldingDetails(Context context, String portfolioId, boolean isEsgLinked, Holding holding, WealthRepository wealthRepository, AppView view, CompositeDisposable disposable);

    /**
     * Opens the link with the given parameters.
     */
    void openLinkWithParams(Context context, String link, HashMap<String, String> params, AppView view);
}
