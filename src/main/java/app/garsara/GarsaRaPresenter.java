/*
 * Contract for the alerts screen's presenter, bound to a GarsaRaView and also carrying the
 * AppBaseView and ScreenView members. Callers load pages of notifications, mark them read, select
 * filters, place offers and trades, and read or reset the cached GarsaRaResponse that paging and
 * filtering depend on.
 */
package app.garsara;

import android.app.Activity;
import android.content.Context;

import com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response.Offers;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.solvaza.models.common.WarningDetails;
import com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest;
import com.lorsatix.sg.solvaza.models.more.garsara.response.Notification;
import com.lorsatix.sg.solvaza.models.more.garsara.response.GarsaRaResponse;

import dialog.DialogHelper;

import offers.ScreenView;

public interface GarsaRaPresenter<V extends GarsaRaView> extends AppBaseView<V>, ScreenView {

    void showDocument(Context context, String doc);

    /**
     * In GarsaRaPresenterImpl, a call made while the cached response reports a next page continues
     * from that page's cursor, and clearAlertsResponse makes the next call start without one.
     */
    void getGarsaRa(String serviceType, String readStatus, String source, boolean refresh, boolean allAlerts);

    void showAllAlerts(Context context);

    void placeOffer(Offers offers, String latestTnc, String contractNumber, String contractDate);

    void initiatePlaceTrade();

    void selectFilter(String selectFilter, String serviceType);

    void setAlertsResponse(GarsaRaResponse alertsResponse);

    /**
     * In GarsaRaPresenterImpl, markAll true updates all alerts and the alert argument is then
     * never read.
     */
    void updateGarsaRa(Notification alert, int adapterPosition, String source, boolean markAll, boolean allAlerts, boolean refresh);

    DialogHelper getDialogHelper(Context context);

    boolean hasNext();

    void initiatePlaceTradeForFx(final InitiatePlaceTradeRequest initiatePlaceTradeRequest);

    GarsaRaResponse getAlertsResponse();

    void submitWarning(WarningDetails warning, Context context);

    void onActivityAttached(Activity activity);

    void clearAlertsResponse();
}
