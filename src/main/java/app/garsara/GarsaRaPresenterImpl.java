/*
 * Presenter for the alerts list that loads notification pages through WealthRepository, marks them
 * read, and hands each result or failure to the attached GarsaRaView callbacks. The last
 * GarsaRaResponse is cached in alertsResponse, which drives paging (hasNext decides whether the
 * next getGarsaRa sends a cursor), filter selection and first-load detection, and
 * clearAlertsResponse resets it. Each network call is registered with addDisposable, and its
 * errors go to an ErrorConsumer or a place-trade subscriber bound to the view. Offer, trade,
 * document and warning actions are passed to helper classes built with the current view and
 * repositories.
 */
package app.garsara;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.MvpView;
import com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response.Offers;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.solvaza.framework.StatusCodeConsumer;
import com.lorsatix.sg.solvaza.models.common.PCFRequestHeaders;
import com.lorsatix.sg.solvaza.models.common.PageInfo;
import com.lorsatix.sg.solvaza.models.common.WarningDetails;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.more.garsara.request.GarsaRaRequest;
import com.lorsatix.sg.solvaza.models.more.garsara.request.UpdateNotificationRequest;
import com.lorsatix.sg.solvaza.models.more.garsara.response.Notification;
import com.lorsatix.sg.solvaza.models.more.garsara.response.GarsaRaResponse;
import com.lorsatix.sg.solvaza.models.more.garsara.response.UpdateNotificationResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.models.ofx.placement.response.OfxPlacementResponse;

import app.api2.ApiDelegate;
import app.deeplink5.PlaceTradeForFxSubscriber;
import app.deeplink5.PlaceTradeSubscriber;
import app.api3.WealthRepository;
import app.investment.actions.ElriNixTransferHandler;
import app.util.BooleanUtils;
import app.util.CommonUtils;

import apply.wma.ApplyWmaPresenter;

import dialog.DialogHelper;

import io.reactivex.disposables.Disposable;

import logging.Logger;

import notificationfilter.NotificationFilterIndexHelper;

import offers.ScreenViewHelper;

import oip.OipRepository;

import app.viewmodel3.ViewModelFactory;

public class GarsaRaPresenterImpl extends AppBasePresenter<GarsaRaView> implements GarsaRaPresenter<GarsaRaView> {

    /**
     * Set after construction by GarsaRaPresenterMembersInjector and passed to ApplyWmaPresenter in
     * submitWarning, so it is null until injected.
     */
    public ViewModelFactory navigator;

    /**
     * Latest page response from getGarsaRa, kept even when it is not valid; null before the first
     * load and after clearAlertsResponse.
     */
    public GarsaRaResponse alertsResponse;

    public WealthRepository notificationRepository;

    /**
     * Injected after construction like navigator; submitWarning writes request headers into it
     * before opening the sheet.
     */
    public OipRepository analytics;

    /**
     * Only updates read this field. The readStatus parameter of getGarsaRa shadows it.
     */
    public String readStatus = "READ";

    /**
     * Built lazily by getDialogHelper and reused after that.
     */
    public DialogHelper dialogHelper;

    /**
     * Only the two repositories come in here; navigator, analytics and the base helpers are set
     * afterwards by the factory, so they are still null while the constructor runs.
     */
    public GarsaRaPresenterImpl(ApiDelegate baseRepository, WealthRepository notificationRepository) {
        this.baseRepository = baseRepository;
        this.notificationRepository = notificationRepository;
    }

    @Override
    public void onActivityAttached(Activity activity) {

    }

    @Override
    public void showDocument(Context context, String docId) {

        // Each call builds a fresh handler that shares the presenter's disposable, view and
        // repository, then asks it to load with the given document id.
        ElriNixTransferHandler postLoginHandler = new ElriNixTransferHandler(context,
                disposable, getView(), baseRepository);

        postLoginHandler.loadPayees(docId);
    }

    @Override
    public void getGarsaRa(String serviceType, String readStatus, String source,
                                      boolean refresh, boolean allAlerts) {

        // The request carries the readStatus argument, not the field. When the cached response
        // reports more pages, its cursor is attached so this call fetches the next page; with no
        // cached response or hasNext false the request goes without a cursor.
        GarsaRaRequest alertsRequest = new GarsaRaRequest(readStatus, serviceType);
        if (hasNext()) {
            alertsRequest.setCursor(getAlertsResponse().getPageInfo().getCursor());
        }

        addDisposable(notificationRepository.getGarsaRa(alertsRequest)
                .subscribe(new StatusCodeConsumer<GarsaRaResponse>(
                        allAlerts, getView()) {
                    @Override
                    public void processWithStatusCode(
                        @NonNull GarsaRaResponse response) {
                        // Read before setAlertsResponse, since swapping the two lines would make
                        // firstLoad always false. Example: after clearAlertsResponse the cache is
                        // null, so firstLoad is true for the next response.
                        boolean firstLoad = getAlertsResponse() == null;
                        // The response is cached even when invalid, so hasNext and selectFilter
                        // then work on that response's page info and filters.
                        setAlertsResponse(response);
                        if (!response.isValid()) {
                            getView().onGarsaRaError(response, refresh);
                        } else {
                            getView().onGarsaRaLoaded(response,
                                    firstLoad, refresh);
                        }
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void handleException(Throwable throwable) {
                        // The base handler runs first, so the view gets its error handling before
                        // the message is logged.
                        super.handleException(throwable);
                        Logger.error(
                            "getGarsaRa failed:: " + throwable.getLocalizedMessage());
                    }
                }));
    }

    @Override
    public void showAllAlerts(Context context) {

        ElriNixTransferHandler postLoginHandler = new ElriNixTransferHandler(context,
                disposable, getView(), baseRepository);

        // Same path as showDocument, but the handler is given a null id.
        postLoginHandler.loadPayees(null);
    }

    @Override
    public void submitOffer(ApiDelegate apiDelegate, MvpView view, Offers offers, String tncId,
                            String seqNumber, String effDate) {
        // Passes this presenter along so the helper can act on it while placing the offer.
        ScreenViewHelper.placeOffer(this, apiDelegate, view, offers, tncId, seqNumber, effDate);
    }

    @Override
    public void placeOffer(Offers offer, String tncId, String seqNumber, String effDate) {
        // Fills in the presenter's own repository and current view before passing the rest to
        // submitOffer.
        submitOffer(baseRepository,
                getView(), offer, tncId, seqNumber, effDate);
    }

    @Override
    public void initiatePlaceTrade() {
        // Sends a new, empty InitiatePlaceTradeRequest; success goes to
        // onInitiatePlaceTradeSuccess and failures go to PlaceTradeSubscriber.
        addDisposable(notificationRepository.initiatePlaceTrade(new InitiatePlaceTradeRequest())
                .subscribe(new BaseResponseConsumer<InitiatePlaceTradeResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull InitiatePlaceTradeResponse response) {
                        getView().onInitiatePlaceTradeSuccess(response);
                    }
                }, new PlaceTradeSubscriber(getView())));

    }

    @Override
    public void selectFilter(String selectFilter, String serviceType) {

        // "I" marks the entry in the FYI filters, anything else in the FYA filters
        if (selectFilter.equalsIgnoreCase("I")) {

            // Both branches compute the same index from serviceType, the cached filters and
            // selectFilter; only the list it indexes differs. A cached response is required, a
            // null selectFilter throws at the comparison, and an index outside the chosen list
            // makes get throw IndexOutOfBoundsException.
            int index = NotificationFilterIndexHelper.getFilterIndex(serviceType,
                    getAlertsResponse().getFilters(), selectFilter);

            // Only this entry is set to selected; flags already set on other entries stay as they
            // are.
            getAlertsResponse().getFilters().getFyi().get(index).setSelected(true);
        } else {
            int index = NotificationFilterIndexHelper.getFilterIndex(serviceType,
                    getAlertsResponse().getFilters(), selectFilter);

            getAlertsResponse().getFilters().getFya().get(index).setSelected(true);
        }
    }

    @Override
    public void setAlertsResponse(GarsaRaResponse alertsResponse) {
        this.alertsResponse = alertsResponse;
    }

    @Override
    public void updateGarsaRa(Notification alert, int adapterPosition, String source,
                                         boolean markAll, boolean allAlerts, boolean onRefresh) {
        UpdateNotificationRequest updateRequest;
        // Built from the readStatus field, not from a parameter. With markAll true the alert is
        // never read, so it may be null, and the request is (readStatus, "true", "All", "",
        // source); with markAll false it takes the alert's service type and transaction id, and
        // "false".
        updateRequest = new UpdateNotificationRequest(readStatus,
                String.valueOf(markAll),
                markAll ? "All" : alert.getServiceType(),
                markAll ? "" : alert.getTxnId(), source);

        addDisposable(notificationRepository.updateGarsaRa(updateRequest)
                .subscribe(new StatusCodeConsumer<UpdateNotificationResponse>(
                        allAlerts, getView()) {
                    @Override
                    public void processWithStatusCode(
                        @NonNull UpdateNotificationResponse response) {
                        if (!response.isValid()) {
                            getView().onUpdateNotificationFailure(response);
                        } else {
                            // adapterPosition, markAll and onRefresh are passed back unchanged
                            // together with the response.
                            getView().onUpdateNotificationSuccess(response, adapterPosition, markAll,
                                    onRefresh);
                        }
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void handleException(Throwable throwable) {
                        super.handleException(throwable);
                        Logger.error(
                            "updateGarsaRa failed:: " + throwable.getLocalizedMessage());

                    }
                }));
    }

    @Override
    public DialogHelper getDialogHelper(Context context) {
        // Created once with the first context given; later calls return the same helper and ignore
        // their context.
        if (dialogHelper == null) {
            dialogHelper = new DialogHelper(context, notificationRepository,
                    getView(), disposable);
        }
        return dialogHelper;
    }

    @Override
    public void trackDisposable(Disposable disposable) {
        // Lets collaborators register their own subscriptions with the presenter's disposables,
        // the same way its requests are registered.
        addDisposable(disposable);
    }

    @Override
    public boolean hasNext() {
        // False when there is no cached response or no page info; otherwise the page info's
        // hasNext flag as judged by BooleanUtils.isTrue.
        GarsaRaResponse response = getAlertsResponse();
        if (response == null) {
            return false;
        }
        PageInfo notificationPage = alertsResponse.getPageInfo();
        return notificationPage != null && BooleanUtils.isTrue(
            notificationPage.getHasNext());
    }

    @Override
    public void initiatePlaceTradeForFx(InitiatePlaceTradeRequest initiatePlaceTradeRequest) {
        // The caller's request is sent as given; success calls onFxPlacementSuccess and errors go
        // to PlaceTradeForFxSubscriber.
        addDisposable(notificationRepository.initiatePlaceTradeForFx(initiatePlaceTradeRequest)
                .subscribe(
                    new StatusCodeConsumer<OfxPlacementResponse>(true, getView()) {
                        @Override
                        public void processWithStatusCode(
                            @NonNull OfxPlacementResponse response) {
                            getView().onFxPlacementSuccess(response);
                        }
                    }, new PlaceTradeForFxSubscriber(getView())));
    }

    @Override
    public GarsaRaResponse getAlertsResponse() {
        return this.alertsResponse;
    }

    @Override
    public void submitWarning(WarningDetails warningDetails, Context context) {
        // Headers are set on analytics before the sheet is shown; analytics is present only once
        // the factory has injected it.
        analytics.setRequestHeaders(PCFRequestHeaders.getBaseHeaders(),
                PCFRequestHeaders.getDeviceHeaders(context));

        // A new ApplyWmaPresenter is made on each call, using the customer id from CommonUtils and
        // the given warning.
        new ApplyWmaPresenter(context, getView(), navigator)
                .showApplyWmaSheet(CommonUtils.getCustomerSysgenId(), warningDetails);
    }

    /**
     * The next loaded response is reported with firstLoad true, and hasNext returns false until a
     * response arrives.
     */
    @Override
    public void clearAlertsResponse() {
        // After this, the next getGarsaRa sends no cursor. selectFilter needs a new
        // response first.
        this.alertsResponse = null;
    }
}
