/*
 * Presenter that turns each view request into a call on one of two injected navigators, or on a
 * fresh ElriNixTransferHandler, and hands over the shared WealthRepository, the currently attached
 * view and the inherited disposable container. callAssetEsgRating is the one path that uses the
 * repository directly: it subscribes to the rating request and routes the response or the error
 * back to the view through its AssetEsgRatingView callbacks. The constructor sets only the
 * repositories. PortfolioActionMembersInjector fills portfolioNavigator and esgRatingNavigator
 * afterwards, so the navigation methods depend on that injection having run.
 */
package app.portfolio.esg;

import android.content.Context;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.investment.actions.ElriNixTransferHandler;

import fund.FundService;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.solvaza.NavigatorFacade;
import com.lorsatix.sg.solvaza.models.PortfolioAccountDetailsModel;
import com.lorsatix.sg.solvaza.models.esgrating.request.AssetEsgRatingRequest;
import com.lorsatix.sg.solvaza.models.esgrating.response.AssetEsgRatingResponse;
import com.lorsatix.sg.solvaza.models.oet.search.model.Security;
import com.lorsatix.sg.solvaza.models.pm.accountdetails.response.Holding;
import com.lorsatix.sg.solvaza.pm.viewmodel.AccountMetadataModel;

import java.util.HashMap;

import logging.Logger;

public class PortfolioActionPresenter extends AppBasePresenter<AssetEsgRatingView> implements PortfolioActionView<AssetEsgRatingView> {

    /**
     * Passed to every navigator call and used for the rating request.
     */
    public WealthRepository service;

    /**
     * Set by PortfolioActionMembersInjector; serves the account detail, holding action and
     * security detail requests.
     */
    public NavigatorFacade portfolioNavigator;

    /**
     * Set by PortfolioActionMembersInjector; serves the account metadata, link and holding detail
     * requests.
     */
    public FundService esgRatingNavigator;

    public PortfolioActionPresenter(ApiDelegate baseRepository, WealthRepository service) {
        this.baseRepository = baseRepository;
        this.service = service;
    }

    @Override
    public void showAccountDetails(Context context, String esgPortfolioNumber, PortfolioAccountDetailsModel viewData,
                                   boolean solvazaDpOpenNumber) {
        portfolioNavigator.openPortfolioDetail(
                context, service, getView(), disposable,
                esgPortfolioNumber, viewData,
                solvazaDpOpenNumber);
    }

    @Override
    public void showAccountLink(Context context, String esgLinkAccount) {
        // A new handler is built on each call and is given the inherited baseRepository rather
        // than service.
        new ElriNixTransferHandler(context, disposable, getView(),
                baseRepository).loadPayees(esgLinkAccount);
    }

    @Override
    public void showAccountMetadata(Context context, AccountMetadataModel esgAccount, boolean esg_linked, Holding holding) {
        esgRatingNavigator.openAccountMetadata(context, esgAccount, esg_linked,
                holding,
                service, getView(), disposable);
    }

    @Override
    public void showLinkWithParams(Context context, String esgDisclaimer, HashMap<String, String> stringStringHashMap) {
        esgRatingNavigator.openLinkWithParams(context, esgDisclaimer, stringStringHashMap, getView());
    }

    @Override
    public void showHoldingDetails(Context context, String esgPftId, boolean isEsgLinked, Holding esgHolding) {
        esgRatingNavigator.openHoldingDetails(context, esgPftId, isEsgLinked,
                esgHolding, service, getView(), disposable);
    }

    @Override
    public void showHoldingAction(Context context, Holding esgHolding, String disclosurescript1,
                                  String disclosurescript2) {
        portfolioNavigator.openHoldingDetail(context, esgHolding,
                disclosurescript1, disclosurescript2, service,
                getView(), disposable);
    }

    @Override
    public void callAssetEsgRating(AssetEsgRatingRequest esgRatingReq) {
        // addDisposable registers the subscription in the presenter's disposable collection, the
        // same collection that is passed to the navigators.
        this.addDisposable(service.retrieveAssetEsgRating(esgRatingReq).subscribe(new BaseResponseConsumer<AssetEsgRatingResponse>(false,getView()) {
            @Override
            public void process(@NonNull AssetEsgRatingResponse assetEsgRatingResponse) {
                // getView() is read again when the response arrives, so the result goes to
                // whichever view is attached at that moment.
                PortfolioActionPresenter.this.getView().onDataReceivedForAssetEsgRating(assetEsgRatingResponse);
            }
        }, new ErrorConsumer(getView()) {

            @Override
            public void handleException(Throwable t) {
                // Only the message is logged; the view gets a bare error signal that carries
                // nothing from the throwable.
                Logger.d("callAssetEsgRating: RetrieveAssetEsgRating failed:: " + t.getLocalizedMessage());
                PortfolioActionPresenter.this.getView().onDataErrorForAssetEsgRating();
            }
        }));
    }

    @Override
    public void showSecurityDetails(Context context, Security security) {
        portfolioNavigator.openSecurityDetail(context, service, getView(), disposable, security);
    }
}
