/*
 * Contract for the fund holdings presenter. It opens the redemption, subscription, purchase, fund
 * action, transaction, detail and equity holdings flows, updates a favorite, loads currencies and
 * checks purchase eligibility, all for a FundHoldingsView.
 */
package app.fund.holdings;

import android.content.Context;

import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.PurchaseFundRequestModel;
import com.lorsatix.sg.solvaza.models.iwfunds.request.FundDetailRequest;
import com.lorsatix.sg.solvaza.models.oet.mystocks.request.ManageFavoriteHoldingsRequest;
import com.lorsatix.sg.solvaza.models.pm.accountdetails.response.Holding;
import com.lorsatix.sg.solvaza.pm.accountdetails.summary.custom.MultiCurrencyAdapter;
import com.lorsatix.sg.solvaza.pm.viewmodel.AccountMetadataModel;

import fundbase.BaseFundPresenter;

import model.CustomerProfile;

public interface FundHoldingsPresenter<V extends FundHoldingsView> extends BaseFundPresenter<V> {

    /**
     * FundHoldingsPresenterImpl treats data as the account number and forwards it to the
     * redemption flow.
     */
    public void openRedemption(Context context, String data, String portfolioId, Holding holding);

    public void openFundAction(Context context, AccountMetadataModel metadataModel,
            boolean isFromHolding, Holding holding);

    public void openPurchase(Context context, PurchaseFundRequestModel purchaseFundRequestModel,
            boolean isFromHolding, Holding holding);


    /**
     * action and indexFromOriginal are not sent with the request. The implementation hands them
     * back unchanged to onFavoriteUpdated on success.
     */
    public void updateFavorite(ManageFavoriteHoldingsRequest manageFavoriteHoldingsRequest,
            MultiCurrencyAdapter.FavoriteActionType action, int indexFromOriginal);

    public void openEquityHoldings(Context context, String portfolioId);

    public void openSubscription(Context context, String data, boolean isFromHolding, Holding holding);

    public void fetchCurrencies(String tab, String portfolioId, String accountSysgenId);

    public void openFundTransaction(Context context, String dbsCode, String accountNumber, Holding holding,boolean shouldShowSwitch, CustomerProfile customerProfile);

    public void openFundDetail(Context mContext, Holding item, FundDetailRequest fundDetailRequest);

    /**
     * In the implementation, accountNumber becomes the request's isinDbs and portfolioId becomes
     * its portfolioId, so the names here do not match how the values are used.
     */
    public void checkPurchaseEligibility(Context mCtx, String accountNumber, String portfolioId, PurchaseFundRequestModel fundRequestModel, boolean isFromHoldings,
            Holding holding);


}
